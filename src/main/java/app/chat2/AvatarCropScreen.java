package app.chat2;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.HorizontalAlignElement;

/**
 * Crop card body: a column with the title, a gesture-driven preview, a hint, a scale slider and a
 * reset/confirm row. The gesture handler, slider, reset and confirm actions all get the same three
 * state holders, so they read and write one scale and one pair of offsets.
 */
public final class AvatarCropScreen extends p4.i_2 implements o4.e_2 {
    public final ChatColors avatarState;
    public final d0.g1_2 scaleState;
    public final d0.g1_2 offsetXState;
    public final d0.g1_2 offsetYState;
    public final v0.y_2 cropPainter;
    public final Bitmap bitmap;
    public final float cropSize;
    public final SettingsViewModel onCropped;
    public final o4.a_2 onCancel;

    public AvatarCropScreen(ChatColors colors, d0.g1_2 mutableState, d0.g1_2 mutableState2, d0.g1_2 mutableState3, v0.y_2 y_2Var, Bitmap bitmap, float f, SettingsViewModel settingsViewModel, o4.a_2 clickHandler) {
        super(2);
        this.avatarState = colors;
        this.scaleState = mutableState;
        this.offsetXState = mutableState2;
        this.offsetYState = mutableState3;
        this.cropPainter = y_2Var;
        this.bitmap = bitmap;
        this.cropSize = f;
        this.onCropped = settingsViewModel;
        this.onCancel = clickHandler;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        d0.m_2 composer = (d0.m_2) obj;
        // Only the low changed bits of the second argument matter. A value of 2 means nothing
        // changed, so when G() allows, the body is skipped and nothing is emitted.
        int intValue = ((Number) obj2).intValue() & 11;
        d4.v_2 unit = d4.v_2.a;
        if (intValue == 2) {
            d0.q_2 skippingComposer = (d0.q_2) composer;
            if (skippingComposer.G()) {
                skippingComposer.U();
                return unit;
            }
        }
        p0.n_2 modifier = p0.n_2.b;
        p0.q_2 m2 = androidx.compose.foundation.layout.c_2.r(modifier, 0.0F, 360, 1);
        float cardInset = 16;
        p0.q_2 a5 = androidx.compose.ui.draw.a_2.b(m2, w.f_2.a(cardInset));
        ChatColors colors = this.avatarState;
        long j5 = colors.surface;
        v0.e0_2 e0_2Var = v0.f0_2.a;
        p0.q_2 padding2 = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.a_2.e(a5, j5, e0_2Var), cardInset);
        Bitmap bitmap = this.bitmap;
        float size = this.cropSize;
        SettingsViewModel settingsViewModel = this.onCropped;
        o4.a_2 clickHandler = this.onCancel;
        d0.q_2 composerImpl = (d0.q_2) composer;
        composerImpl.Z(-483455358);
        i1.k0_2 a6 = r.t_2.a(r.i_2.c, p0.b_2.s, composerImpl);
        composerImpl.Z(-1323940314);
        int i7 = composerImpl.P;
        d0.s1_2 p5 = composerImpl.p();
        k1.l_2.e.getClass();
        k1.j_2 layoutNodeFactory = k1.k_2.b;
        l0.b_2 layoutApplierI = androidx.compose.ui.layout.a_2.i(padding2);
        // Checked once and reused for every nested layout below, since they all use the same
        // composer.
        boolean hasApplier = composerImpl.a instanceof d0.d_2;
        if (!hasApplier) {
            h4.h_2.O1();
            throw null;
        }
        composerImpl.c0();
        // O set means nodes are being inserted, so a new node comes from the factory. Otherwise
        // the existing node is reused.
        if (composerImpl.O) {
            composerImpl.o(layoutNodeFactory);
        } else {
            composerImpl.o0();
        }
        k1.i_2 measurePolicySetter = k1.k_2.e;
        f4.b_2.X2(composerImpl, a6, measurePolicySetter);
        k1.i_2 localsSetter = k1.k_2.d;
        f4.b_2.X2(composerImpl, p5, localsSetter);
        k1.i_2 layoutNodeSetter = k1.k_2.f;
        // Written only on insert or when the stored key differs from i7, which avoids a redundant
        // write on recomposition.
        if (composerImpl.O || !f4.b_2.c1(composerImpl.P(), i7)) {
            a4.p_2.t(i7, composerImpl, i7, layoutNodeSetter);
        }
        a4.p_2.u(0, layoutApplierI, new d0.l2_2(composerImpl), composerImpl, 2058660585);
        long iG1 = h4.h_2.G1(15);
        w1.m_2 fontWeight = w1.m_2.l;
        b0.p3_2.b("调整头像", null, colors.text, iG1, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199686, 0, 131026);
        androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifier, 14), composerImpl);
        p0.q_2 modifierI = androidx.compose.foundation.layout.c_2.m(modifier, 220.0F).i(new HorizontalAlignElement(p0.b_2.t));
        w.e_2 r5 = w.f_2.a;
        p0.q_2 modifierG = androidx.compose.foundation.a_2.g(androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(modifierI, r5), colors.surface2, e0_2Var), 1, colors.borderStrong, r5);
        composerImpl.Z(569651474);
        // Remembered in a composer slot: the handler is built only while the slot still holds the
        // empty marker, so each recomposition gets the same instance.
        Object objP = composerImpl.P();
        a0.b0_2 composerKey = d0.l_2.h;
        d0.g1_2 mutableState = this.scaleState;
        d0.g1_2 mutableState2 = this.offsetXState;
        d0.g1_2 mutableState3 = this.offsetYState;
        if (objP == composerKey) {
            objP = new CropGestureHandler(mutableState, mutableState2, mutableState3, null);
            composerImpl.l0(objP);
        }
        o4.e_2 gestureHandler = (o4.e_2) objP;
        composerImpl.t(false);
        // Pinch and drag gestures update the scale and offset states
        p0.q_2 gestureModifier = f1.i0_2.b(modifierG, unit, gestureHandler);
        p0.i_2 boxAlignment = p0.b_2.l;
        composerImpl.Z(733328855);
        i1.k0_2 k0_2Var_C = r.n_2.c(boxAlignment, false, composerImpl);
        composerImpl.Z(-1323940314);
        int i8 = composerImpl.P;
        d0.s1_2 compositionContextP = composerImpl.p();
        l0.b_2 layoutApplierI2 = androidx.compose.ui.layout.a_2.i(gestureModifier);
        if (!hasApplier) {
            h4.h_2.O1();
            throw null;
        }
        composerImpl.c0();
        if (composerImpl.O) {
            composerImpl.o(layoutNodeFactory);
        } else {
            composerImpl.o0();
        }
        f4.b_2.X2(composerImpl, k0_2Var_C, measurePolicySetter);
        f4.b_2.X2(composerImpl, compositionContextP, localsSetter);
        if (composerImpl.O || !f4.b_2.c1(composerImpl.P(), i8)) {
            a4.p_2.t(i8, composerImpl, i8, layoutNodeSetter);
        }
        a4.p_2.u(0, layoutApplierI2, new d0.l2_2(composerImpl), composerImpl, 2058660585);
        v5.i_2 contentScale = i1.k_2.a;
        // One scale state drives both axes, so the preview never stretches. The offsets become the
        // translation. Reading the states here makes every change redraw the preview.
        p0.q_2 imageModifier = androidx.compose.ui.graphics.a_2.m(androidx.compose.foundation.layout.c_2.c,
                ((Number) mutableState.getValue()).floatValue(), ((Number) mutableState.getValue()).floatValue(), 0.0F,
                ((Number) mutableState2.getValue()).floatValue(), ((Number) mutableState3.getValue()).floatValue(), 0.0F, null, false, 131044);
        androidx.compose.foundation.a_2.c(this.cropPainter, imageModifier, contentScale, composerImpl, 24632);
        // Closes the preview box opened above. Each x call ends exactly one nested layout.
        a4.p_2.x(composerImpl, false, true, false, false);
        androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifier, 12), composerImpl);
        androidx.lifecycle.m0_2.p(6, composerImpl, "双指捏合缩放，单指拖动调整位置");
        androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifier, 6), composerImpl);
        p0.h_2 alignmentHorizontal = p0.b_2.q;
        composerImpl.Z(693286680);
        i1.k0_2 k0_2Var_A = r.y0_2.a(r.i_2.a, alignmentHorizontal, composerImpl);
        composerImpl.Z(-1323940314);
        int i9 = composerImpl.P;
        d0.s1_2 compositionContextP2 = composerImpl.p();
        l0.b_2 layoutApplierI3 = androidx.compose.ui.layout.a_2.i(modifier);
        if (!hasApplier) {
            h4.h_2.O1();
            throw null;
        }
        composerImpl.c0();
        if (composerImpl.O) {
            composerImpl.o(layoutNodeFactory);
        } else {
            composerImpl.o0();
        }
        f4.b_2.X2(composerImpl, k0_2Var_A, measurePolicySetter);
        f4.b_2.X2(composerImpl, compositionContextP2, localsSetter);
        if (composerImpl.O || !f4.b_2.c1(composerImpl.P(), i9)) {
            a4.p_2.t(i9, composerImpl, i9, layoutNodeSetter);
        }
        a4.p_2.u(0, layoutApplierI3, new d0.l2_2(composerImpl), composerImpl, 2058660585);
        r.a1_2 rowScope = r.a1_2.a;
        long iF1 = h4.h_2.F1(11.5);
        b0.p3_2.b("缩放", null, colors.muted, iF1, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0, 131058);
        float fFloatValue = ((Number) mutableState.getValue()).floatValue();
        // The slider is limited to 1.0–3.0. The label below truncates through the int cast: 1.5
        // shows "150%", and 1.255 shows "125%".
        u4.d_2 scaleRange = new u4.d_2(1.0F, 3.0F);
        p0.q_2 weightedModifier = rowScope.a(true);
        float gap = 8;
        p0.q_2 sliderModifier = androidx.compose.foundation.layout.b_2.s(weightedModifier, gap, 0.0F, 2);
        composerImpl.Z(-650700425);
        Object objP2 = composerImpl.P();
        if (objP2 == composerKey) {
            // Remembered the same way as the gesture handler, so the slider keeps one callback
            // across recompositions.
            objP2 = new l1.y0_2(mutableState, 9);
            composerImpl.l0(objP2);
        }
        o4.c_2 onScaleChange = (o4.c_2) objP2;
        composerImpl.t(false);
        b0.r2_2.b(fFloatValue, onScaleChange, sliderModifier, false, scaleRange, 0, null, null, null, composerImpl, 48, 488);
        String percentText = (int) (((Number) mutableState.getValue()).floatValue() * 100) + "%";
        long percentSize = h4.h_2.F1(11.5);
        b0.p3_2.b(percentText, null, colors.textSecondary, percentSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
        a4.p_2.x(composerImpl, false, true, false, false);
        androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifier, gap), composerImpl);
        r.f_2 buttonArrangement = new r.f_2(gap);
        composerImpl.Z(693286680);
        i1.k0_2 k0_2Var_B = r.y0_2.a(buttonArrangement, p0.b_2.p, composerImpl);
        composerImpl.Z(-1323940314);
        int i10 = composerImpl.P;
        d0.s1_2 compositionContextP3 = composerImpl.p();
        l0.b_2 layoutApplierI4 = androidx.compose.ui.layout.a_2.i(modifier);
        if (!hasApplier) {
            h4.h_2.O1();
            throw null;
        }
        composerImpl.c0();
        if (composerImpl.O) {
            composerImpl.o(layoutNodeFactory);
        } else {
            composerImpl.o0();
        }
        f4.b_2.X2(composerImpl, k0_2Var_B, measurePolicySetter);
        f4.b_2.X2(composerImpl, compositionContextP3, localsSetter);
        if (composerImpl.O || !f4.b_2.c1(composerImpl.P(), i10)) {
            a4.p_2.t(i10, composerImpl, i10, layoutNodeSetter);
        }
        a4.p_2.u(0, layoutApplierI4, new d0.l2_2(composerImpl), composerImpl, 2058660585);
        composerImpl.Z(-650699979);
        Object objP3 = composerImpl.P();
        if (objP3 == composerKey) {
            // The reset callback holds all three states and is remembered once, like the other
            // callbacks.
            objP3 = new s.r_2(mutableState, mutableState2, mutableState3, 8);
            composerImpl.l0(objP3);
        }
        o4.a_2 onReset = (o4.a_2) objP3;
        composerImpl.t(false);
        p0.q_2 resetModifier = rowScope.a(true);
        float buttonCorner = 10;
        f4.b_2.d0(onReset, resetModifier, false, w.f_2.a(buttonCorner), null, null, null, null, null, AvatarCropSingletons.resetButtonContent, composerImpl, 805306374, 500);
        // The confirm action receives the state holders, not their current values, along with the
        // bitmap and crop size.
        f4.b_2.I(new CropConfirmAction(bitmap, size, settingsViewModel, clickHandler, mutableState, mutableState2, mutableState3), rowScope.a(true), false, w.f_2.a(buttonCorner), null, null, null, null, null,
                AvatarCropSingletons.confirmButtonContent, composerImpl, 805306368, 500);
        // The first call closes the button row, the second the outer column. Dropping either
        // leaves a group open.
        a4.p_2.x(composerImpl, false, true, false, false);
        a4.p_2.x(composerImpl, false, true, false, false);
        return unit;
    }
}
