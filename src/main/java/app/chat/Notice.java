/*
 * Immutable upload event that carries one text message; two Notice objects are equal when their
 * texts match, and the hash is taken from that text.
 */
package app.chat;

public final class Notice extends UploadEvent {
    public final java.lang.String text;

    public Notice(java.lang.String text) {
        this.text = text;
    }

    /**
     * Only another Notice can be equal, and the texts are compared through areEqual rather than by
     * reference.
     */
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Notice)) {
            return false;
        }
        Notice other = (Notice) obj;
        if (!util.ComposeExtensions.areEqual(text, other.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return text.hashCode();
    }

    public final java.lang.String toString() {
        // The builder starts with "Notice(text=", and the text and the closing parenthesis are
        // passed to appendTwoStrings to finish the string.
        return ChatUtils.appendTwoStrings(new java.lang.StringBuilder("Notice(text="), this.text, ")");
    }
}
