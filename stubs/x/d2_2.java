package x;

/** Stand-in: R8's name for foundation's TextLayoutResultProxy (internal there): a is its value. */
public class d2_2 {
    public r1.a0_2 a;
}
