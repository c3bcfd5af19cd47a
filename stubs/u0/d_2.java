package u0;

/** Stand-in: R8's name for compose ui's geometry Rect: a left, b top, c right, d bottom; g(offset) is translate. */
public class d_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public d_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** translate(offset): the rectangle moved by a packed Offset. */
    public d_2 g(long offset) {
        float x = c_2.d(offset);
        float y = c_2.e(offset);
        return new d_2(a + x, b + y, c + x, d + y);
    }
}
