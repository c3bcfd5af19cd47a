/*
 * Draws on top of its wrapped content. First it draws the content itself. Then it draws through
 * x0.g_2.u0 with a color whose alpha factor is the product of two State values. If highlight
 * bounds are given, it also draws a framed rectangle around them with x0.g_2.w0. The frame's
 * geometry comes from the separate left, top, right and bottom floats; the Rect is only checked
 * for null. The caller must therefore keep those four values in step with the Rect.
 */
package app.chat2;

public final class ProgressOverlayDraw extends p4.i_2 implements o4.c_2 {
    public final float $bottom;

    public final androidx.compose.runtime.State $contentAlpha$delegate;

    public final androidx.compose.runtime.State $overlayFade$delegate;

    public final float $left;

    public final androidx.compose.ui.geometry.Rect $highlightBounds;

    public final float $right;

    public final float $top;

    public ProgressOverlayDraw(androidx.compose.ui.geometry.Rect highlightBounds, float left, float top, float right, float bottom, androidx.compose.runtime.State contentAlphaState, androidx.compose.runtime.State overlayFadeState) {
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
        androidx.compose.ui.graphics.drawscope.ContentDrawScope drawScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) receiver;
        f4.b_2.t1(drawScope, "$this$drawWithContent");
        androidx.compose.ui.graphics.drawscope.ContentDrawScope contentDrawScope = drawScope;
        // The content is drawn first so that the tint and the frame land on top of it rather than
        // under it.
        contentDrawScope.drawContent();
        long baseColor = v0.r_2.b;
        float floatValue = ((Number) this.$contentAlpha$delegate.getValue()).floatValue();
        // For example, a content alpha of 0.8 and a fade of 0.5 give 0.4 as the factor applied to
        // the base color.
        x0.g_2.u0(drawScope, v0.r_2.b(baseColor, ((Number) this.$overlayFade$delegate.getValue()).floatValue() * floatValue), 0L, 0L, 126);
        if (this.$highlightBounds != null) {
            // Frame around the highlighted bounds, padded by 8 on every side.
            float padding = x0.g_2.R(contentDrawScope, 8);
            long frameColor = v0.r_2.f;
            float left = this.$left;
            float top = this.$top;
            long topLeft = h4.h_2.J(left - padding, top - padding);
            float width = this.$right - left;
            float doublePadding = padding * 2;
            // With padding p, the frame starts at (left − p, top − p) and each side grows by 2p.
            // For example, p = 8 on a span from 100 to 300 gives a width of 216 starting at x 92.
            long size = f4.b_2.l0(width + doublePadding, this.$bottom - top + doublePadding);
            // The same radius is given for both corner axes through f4.b_2.Q.
            float radius = x0.g_2.R(contentDrawScope, 14);
            x0.g_2.w0(drawScope, frameColor, topLeft, size, f4.b_2.Q(radius, radius), null, 112);
        }
        return d4.v_2.a;
    }
}
