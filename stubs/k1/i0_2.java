package k1;

/**
 * Stand-in: R8's name for compose ui's LayoutNodeDrawScope (internal there): b() draws the content,
 * R(dp) is toPx, h its canvas scope (h.f() its size), d(...) drawLine with a brush.
 */
public abstract class i0_2 implements x0.e_2 {
    public x0.e_2 h;

    public abstract void b();

    public abstract float R(float dp);

    public abstract void d(v0.n_2 brush, long start, long end, float strokeWidth, int cap, float alpha, Object colorFilter, int blendMode);
}
