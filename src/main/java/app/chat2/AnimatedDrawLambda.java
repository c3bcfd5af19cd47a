/*
 * Toggles a zoom when called with a position. It reads the current scale from a shared state
 * holder and builds an AnimateAndSetCoroutine with a target scale and a target offset. It hands
 * that coroutine to f4.b_2.v2 on the captured scope, along with the three animation objects and
 * the scale and translation holders it was built with. The size holder is read only to find the
 * center of the area.
 */
package app.chat2;

public final class AnimatedDrawLambda extends p4.i_2 implements o4.c_2 {
    public final n.d_2 $detentAnim;

    public final n.d_2 $offsetAnim;

    public final z4.x_2 $scope;

    public final n.d_2 $scaleAnim;

    public final d0.g1_2 $scale$delegate;

    public final d0.g1_2 $size$delegate;

    public final d0.g1_2 $translation$delegate;

    public AnimatedDrawLambda(n.d_2 detentAnim, n.d_2 offsetAnim, n.d_2 scaleAnim, d0.g1_2 scaleState, d0.g1_2 translationState, d0.g1_2 sizeState, z4.x_2 scope) {
        super(1);
        this.$scale$delegate = scaleState;
        this.$scope = scope;
        this.$detentAnim = detentAnim;
        this.$offsetAnim = offsetAnim;
        this.$scaleAnim = scaleAnim;
        this.$translation$delegate = translationState;
        this.$size$delegate = sizeState;
    }

    @Override
    public final Object m(Object offset) {
        long position = ((u0.c_2) offset).a;
        float floatValue = ((Number) this.$scale$delegate.getValue()).floatValue();
        z4.x_2 scope = this.$scope;
        // Zoomed in: animate back to 1x; otherwise zoom to 2.5x around the given position.
        if (floatValue > 1.001F) {
            long zero = u0.c_2.b;
            f4.b_2.v2(scope, null, 0, new AnimateAndSetCoroutine(1.0F, zero, this.$detentAnim, this.$offsetAnim, this.$scaleAnim, this.$scale$delegate, this.$translation$delegate, null), 3);
        } else {
            d0.g1_2 sizeState = this.$size$delegate;
            // The size value packs the width in its high 32 bits and the height in its low 32
            // bits. Each is halved to get the center.
            float centerX = (int) (((d2.k_2) sizeState.getValue()).a >> 32) / 2.0F;
            float centerY = (int) (((d2.k_2) sizeState.getValue()).a & 0xffffffffL) / 2.0F;
            // The offset pulls the tapped point toward the center. For example, a width of 1000
            // and a tap at x 300 give centerX 500 and offsetX (500 − 300) × 1.5 = 300.
            float offsetX = (centerX - u0.c_2.d(position)) * 1.5F;
            float offsetY = (centerY - u0.c_2.e(position)) * 1.5F;
            // The raw offset goes through f4.b_2.C0 together with the size holder and the 2.5
            // target scale before it becomes the target offset.
            long targetOffset = f4.b_2.C0(sizeState, h4.h_2.J(offsetX, offsetY), 2.5F);
            f4.b_2.v2(scope, null, 0, new AnimateAndSetCoroutine(2.5F, targetOffset, this.$detentAnim, this.$offsetAnim, this.$scaleAnim, this.$scale$delegate, this.$translation$delegate, null), 3);
        }
        return d4.v_2.a;
    }
}
