package app.model;

/** Stand-in: R8's name for compose ui-text's TextFieldValue: b is its selection (a packed TextRange). */
public class a0_2 {
    public long b;
}
