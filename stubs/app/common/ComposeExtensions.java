package app.common;

/** Another R8 name of the holder f4.b_2. */
public class ComposeExtensions extends f4.b_2 {
}
