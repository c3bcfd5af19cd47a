package k1;

/** Stand-in: R8's name for compose ui's layout-pass markers (internal there): k before a pass lays out the children, l after. */
public final class f_2 {
    public static final f_2 k = new f_2();
    public static final f_2 l = new f_2();
}
