package app.chat2;

/**
 * Draws the content, then a tinted overlay on top, then an optional rounded frame.
 */
public final class ProgressOverlayDraw extends p4.i_2 implements o4.c_2 {
    public final float $bottom;

    public final d0.h3_2 $contentAlpha$delegate;

    public final d0.h3_2 $overlayFade$delegate;

    public final float $left;

    public final u0.d_2 $highlightBounds;

    public final float $right;

    public final float $top;

    public ProgressOverlayDraw(u0.d_2 highlightBounds, float left, float top, float right, float bottom, d0.h3_2 contentAlphaState, d0.h3_2 overlayFadeState) {
        super(1);
        this.$highlightBounds = highlightBounds;
        this.$left = left;
        this.$top = top;
        this.$right = right;
        this.$bottom = bottom;
        this.$contentAlpha$delegate = contentAlphaState;
        this.$overlayFade$delegate = overlayFadeState;
    }

    @Override
    public final Object m(Object receiver) {
        x0.e_2 drawScope = (x0.e_2) receiver;
        f4.b_2.t1(drawScope, "$this$drawWithContent");
        k1.i0_2 contentDrawScope = (k1.i0_2) drawScope;
        // Content is drawn first so the overlay fill and frame land over it.
        contentDrawScope.b();
        long baseColor = v0.r_2.b;
        float floatValue = ((Number) this.$contentAlpha$delegate.getValue()).floatValue();
        // Overlay strength is the product of the two states: fade 0.5 with content alpha 0.8 gives
        // 0.4.
        x0.g_2.u0(drawScope, v0.r_2.b(baseColor, ((Number) this.$overlayFade$delegate.getValue()).floatValue() * floatValue), 0L, 0L, 126);
        // highlightBounds only decides whether a frame is drawn. Its edges come from the separate
        // left, top, right and bottom values.
        if (this.$highlightBounds != null) {
            // Frame around the highlighted bounds, padded by 8 on every side.
            float padding = contentDrawScope.R(8);
            long frameColor = v0.r_2.f;
            float left = this.$left;
            float top = this.$top;
            long topLeft = h4.h_2.J(left - padding, top - padding);
            float width = this.$right - left;
            float doublePadding = padding * 2;
            // With padding p the frame spans right - left + 2p. For p = 8, edges 10 and 110 give
            // 116.
            long size = f4.b_2.l0(width + doublePadding, this.$bottom - top + doublePadding);
            float radius = contentDrawScope.R(14);
            x0.g_2.w0(drawScope, frameColor, topLeft, size, f4.b_2.Q(radius, radius), null, 112);
        }
        return d4.v_2.a;
    }
}
