/*
 * Three outcome values; their declaration order fixes each value's ordinal.
 */
package app.chat;

public enum Verdict {
    OK, INVALID, TEMPORARY
}
