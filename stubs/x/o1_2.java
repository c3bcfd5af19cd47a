package x;

/** Stand-in: R8's name for foundation's TextFieldCursor: b is DefaultCursorThickness, 2 dp. */
public class o1_2 {
    public static final float b = 2.0F;
}
