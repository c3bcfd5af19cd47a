/*
 * Places a scroll-position thumb inside a box whose constraints are known. From the box's maximum
 * height and the visible and total item counts it derives a thumb height and a track length. It
 * offsets the thumb by the current scroll position and attaches a coroutine object built from the
 * same range, density, state, scope and track length. k only unboxes the change flags and forwards
 * them to renderBoxContent. Variant 0 treats the state as a t.l0_2 and attaches a
 * ComposeLayoutCoroutine. Any other variant treats it as an s.i0_2 and attaches an ApplyEffectJob.
 * Both branches use the same arithmetic.
 */
package app.chat2;

public final class BoxConstraintsLambda extends p4.i_2 implements o4.f_2 {
    public final d2.b_2 $density;

    public final int $totalCount;

    public final int $visibleCount;

    public final z4.x_2 $scope;

    public final long $color;

    /**
     * The field is declared as p.t2_2 but is cast to t.l0_2 in variant 0 and to s.i0_2 otherwise.
     * The caller must pass the type that matches the variant, or the cast throws
     * ClassCastException.
     */
    public final p.t2_2 $scrollState;

    public final int variant;

    public BoxConstraintsLambda(int visibleCount, int totalCount, p.t2_2 scrollState, long color, d2.b_2 density, z4.x_2 scope, int variant) {
        super(3);
        this.variant = variant;
        this.$visibleCount = visibleCount;
        this.$totalCount = totalCount;
        this.$scrollState = scrollState;
        this.$color = color;
        this.$density = density;
        this.$scope = scope;
    }

    @Override
    public final Object k(Object boxScope, Object composer, Object changed) {
        d4.v_2 unit = d4.v_2.a;
        // Both arms make the same call, because the real split by variant happens inside
        // renderBoxContent.
        switch (this.variant) {
            case 0:
                renderBoxContent((r.s_2) boxScope, (d0.m_2) composer, ((Number) changed).intValue());
                return unit;
            default:
                renderBoxContent((r.s_2) boxScope, (d0.m_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    public final void renderBoxContent(r.s_2 boxScope, d0.m_2 composer, int changed) {
        v0.e0_2 shape = v0.f0_2.a;
        switch (this.variant) {
            case 0: {
                f4.b_2.t1(boxScope, "$this$BoxWithConstraints");
                // When the box scope's change bits (mask 0xe) are unset, they are filled in as 4
                // or 2 depending on composer.g(boxScope). If the flags masked with 0x5b then equal
                // 18 and the composer's G() holds, U() is called and nothing is laid out.
                if ((((changed & 0xe) == 0 ? changed | (((d0.q_2) composer).g(boxScope) ? 4 : 2) : changed) & 0x5b) == 18) {
                    d0.q_2 composerImpl = (d0.q_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                long constraints = boxScope.b;
                float maxHeight;
                // A bounded height is converted through the scope's n0 before use. If the height
                // is unbounded, the sizes derived below stop being finite numbers.
                if (d2.a_2.c(constraints)) {
                    int boundedHeight = d2.a_2.g(constraints);
                    maxHeight = boxScope.a.n0(boundedHeight);
                } else {
                    maxHeight = Float.POSITIVE_INFINITY;
                }
                // Thumb size follows the visible share of the items, but never drops below 26.
                d2.e_2 thumbSize = new d2.e_2((float) this.$visibleCount / this.$totalCount * maxHeight);
                d2.e_2 minThumbSize = new d2.e_2(26);
                // Worked example: 10 of 100 items visible in a height of 200 gives 20. That is
                // below the minimum, so the thumb height is 26 and the track length is 174.
                float thumbHeight = (thumbSize.compareTo(minThumbSize) < 0 ? minThumbSize : thumbSize).h;
                float trackLength = maxHeight - thumbHeight;
                // The range is clamped to at least 1 so the division by scrollRange below never
                // divides by zero when every item fits.
                int scrollRange = this.$totalCount - this.$visibleCount;
                if (scrollRange < 1) {
                    scrollRange = 1;
                }
                t.l0_2 listState = (t.l0_2) this.$scrollState;
                // The vertical offset is g() of the state divided by scrollRange, clamped to [0,
                // 1], times trackLength. For example, a position of 45 with a range of 90 gives
                // 0.5 × 174 = 87. The color goes through v0.r_2.b with 0.45 before being combined
                // with the shape.
                r.n_2.a(f1.i0_2.a(androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.b_2.o(0.0F,
                        h4.h_2.s0((float) listState.g() / scrollRange, 0.0F, 1.0F) * trackLength, 1), 8), thumbHeight), w.f_2.a(4)),
                        v0.r_2.b(this.$color, 0.45F), shape), this.$totalCount, this.$visibleCount, new ComposeLayoutCoroutine(scrollRange, this.$density, listState, this.$scope, trackLength, null)), composer, 0);
                return;
            }
            default: {
                f4.b_2.t1(boxScope, "$this$BoxWithConstraints");
                if ((((changed & 0xe) == 0 ? changed | (((d0.q_2) composer).g(boxScope) ? 4 : 2) : changed) & 0x5b) == 18) {
                    d0.q_2 composerImpl = (d0.q_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                long constraints = boxScope.b;
                float maxHeight;
                if (d2.a_2.c(constraints)) {
                    int boundedHeight = d2.a_2.g(constraints);
                    maxHeight = boxScope.a.n0(boundedHeight);
                } else {
                    maxHeight = Float.POSITIVE_INFINITY;
                }
                d2.e_2 thumbSize = new d2.e_2((float) this.$visibleCount / this.$totalCount * maxHeight);
                d2.e_2 minThumbSize = new d2.e_2(26);
                float thumbHeight = (thumbSize.compareTo(minThumbSize) < 0 ? minThumbSize : thumbSize).h;
                float trackLength = maxHeight - thumbHeight;
                int scrollRange = this.$totalCount - this.$visibleCount;
                if (scrollRange < 1) {
                    scrollRange = 1;
                }
                s.i0_2 scrollState = (s.i0_2) this.$scrollState;
                // This follows the same steps as variant 0; only the state type read for g() and
                // the attached ApplyEffectJob differ.
                r.n_2.a(f1.i0_2.a(androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.b_2.o(0.0F,
                        h4.h_2.s0((float) scrollState.g() / scrollRange, 0.0F, 1.0F) * trackLength, 1), 8), thumbHeight), w.f_2.a(4)),
                        v0.r_2.b(this.$color, 0.45F), shape), this.$totalCount, this.$visibleCount, new ApplyEffectJob(scrollRange, this.$density, scrollState, this.$scope, trackLength, null)), composer, 0);
                return;
            }
        }
    }
}
