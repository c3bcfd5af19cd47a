package r1;

/** Stand-in: R8's name for compose ui-text's TextRange, here only its companion's static c. */
public class b0_2 {
    public static int c;
}
