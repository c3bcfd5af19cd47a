/*
 * Builds the avatar crop card as one composable body: a titled column with a 220-unit framed
 * preview, a hint line, a zoom row and a button row. scaleState, offsetXState and offsetYState are
 * the shared state. The preview reads them on every composition to scale and shift cropPainter.
 * The remembered gesture handler, the slider callback and the reset action are each built around
 * them. The confirm button receives an AvatarEncoder carrying bitmap, cropSize, onCropped,
 * onCancel and the three states. Each nested layout is opened with the same group and node
 * sequence, and layouts are closed in reverse order.
 */
package app.chat2;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.HorizontalAlignElement;

/**
 * Fields are set once by the constructor and only read in l. avatarState holds the ChatColors
 * palette used for every surface, border and text color below. onCropped holds a SettingsViewModel
 * that is handed only to AvatarEncoder.
 */
public final class AvatarCropScreen extends p4.i_2 implements o4.e_2 {
    public final ChatColors avatarState;
    public final androidx.compose.runtime.MutableState scaleState;
    public final androidx.compose.runtime.MutableState offsetXState;
    public final androidx.compose.runtime.MutableState offsetYState;
    public final androidx.compose.ui.graphics.painter.Painter cropPainter;
    public final Bitmap bitmap;
    public final float cropSize;
    public final SettingsViewModel onCropped;
    public final o4.a_2 onCancel;

    public AvatarCropScreen(ChatColors colors, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.ui.graphics.painter.Painter y_2Var, Bitmap bitmap, float f, SettingsViewModel settingsViewModel, o4.a_2 clickHandler) {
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

    /**
     * obj is the composer and obj2 the changed-flags int; every path returns d4.v_2.a, including
     * the skipped one.
     */
    @Override
    public final Object l(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Only bits 0, 1 and 3 of the flags are kept. For example, flags 2 give 2 and may skip,
        // while flags 3 or 10 give 3 or 10 and always compose the card.
        int intValue = ((Number) obj2).intValue() & 11;
        kotlin.Unit unit = d4.v_2.a;
        if (intValue == 2) {
            androidx.compose.runtime.ComposerImpl skippingComposer = (androidx.compose.runtime.ComposerImpl) composer;
            // The skip path is taken only when the composer reports it can skip, and it leaves the
            // whole card with every nested group untouched.
            if (skippingComposer.getSkipping()) {
                skippingComposer.skipToGroupEnd();
                return unit;
            }
        }
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier m2 = androidx.compose.foundation.layout.c_2.r(modifier, 0.0F, 360, 1);
        // The value 16 is used twice: as the card's corner size and as its inner padding.
        float cardInset = 16;
        androidx.compose.ui.Modifier a5 = androidx.compose.ui.draw.a_2.b(m2, w.f_2.a(cardInset));
        ChatColors colors = this.avatarState;
        long j5 = colors.surface;
        androidx.compose.ui.graphics.Shape e0_2Var = v0.f0_2.a;
        // The corner shape is applied before the surface color and the padding is applied last, so
        // the padding insets the children inside the colored card.
        androidx.compose.ui.Modifier padding2 = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.a_2.e(a5, j5, e0_2Var), cardInset);
        Bitmap bitmap = this.bitmap;
        float size = this.cropSize;
        SettingsViewModel settingsViewModel = this.onCropped;
        o4.a_2 clickHandler = this.onCancel;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // Opens the column's group. Its node is created on first insertion and reused afterwards,
        // and its matching close comes after the button row at the end of the method.
        composerImpl.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy a6 = r.t_2.a(r.i_2.c, p0.b_2.s, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int i7 = composerImpl.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap p5 = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 layoutNodeFactory = k1.k_2.b;
        androidx.compose.runtime.internal.ComposableLambdaImpl layoutApplierI = androidx.compose.ui.layout.a_2.i(padding2);
        // The applier check is done once and its result is reused for each nested layout below;
        // when it fails the method does not return normally.
        boolean hasApplier = composerImpl.getApplier() instanceof androidx.compose.runtime.Applier;
        if (!hasApplier) {
            h4.h_2.O1();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        kotlin.jvm.functions.Function2 measurePolicySetter = k1.k_2.e;
        f4.b_2.X2(composerImpl, a6, measurePolicySetter);
        kotlin.jvm.functions.Function2 localsSetter = k1.k_2.d;
        f4.b_2.X2(composerImpl, p5, localsSetter);
        kotlin.jvm.functions.Function2 layoutNodeSetter = k1.k_2.f;
        // The compound key hash is written to the node only for a newly inserted node or when it
        // differs from the stored value, so unchanged recompositions skip the write.
        if (composerImpl.getInserting() || !f4.b_2.c1(composerImpl.rememberedValue(), i7)) {
            a4.p_2.t(i7, composerImpl, i7, layoutNodeSetter);
        }
        a4.p_2.u(0, layoutApplierI, d0.l2_2.box(composerImpl), composerImpl, 2058660585);
        long iG1 = h4.h_2.G1(15);
        androidx.compose.ui.text.font.FontWeight fontWeight = w1.m_2.l;
        // Title "调整头像" is drawn in colors.text with weight w1.m_2.l at size h4.h_2.G1(15).
        b0.p3_2.b("调整头像", null, colors.text, iG1, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199686, 0, 131026);
        androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifier, 14), composerImpl);
        // The preview modifier is given 220 through c_2.m and is centered horizontally in the
        // column by the HorizontalAlignElement.
        androidx.compose.ui.Modifier modifierI = androidx.compose.foundation.layout.c_2.m(modifier, 220.0F).then(new HorizontalAlignElement(p0.b_2.t));
        androidx.compose.foundation.shape.RoundedCornerShape r5 = w.f_2.a;
        // The preview uses the rounded shape w.f_2.a both for its outline and for its 1-unit
        // border in colors.borderStrong, painted over colors.surface2.
        androidx.compose.ui.Modifier modifierG = androidx.compose.foundation.a_2.g(androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(modifierI, r5), colors.surface2, e0_2Var), 1, colors.borderStrong, r5);
        composerImpl.startReplaceableGroup(569651474);
        Object objP = composerImpl.rememberedValue();
        Object composerKey = d0.l_2.h;
        androidx.compose.runtime.MutableState mutableState = this.scaleState;
        androidx.compose.runtime.MutableState mutableState2 = this.offsetXState;
        androidx.compose.runtime.MutableState mutableState3 = this.offsetYState;
        // The handler is created only while the slot still holds the empty sentinel, and it is
        // then stored. Later recompositions reuse the same instance, so gesture input is not
        // rebuilt each time the three states change.
        if (objP == composerKey) {
            objP = new CropGestureHandler(mutableState, mutableState2, mutableState3, null);
            composerImpl.updateRememberedValue(objP);
        }
        kotlin.jvm.functions.Function2 gestureHandler = (kotlin.jvm.functions.Function2) objP;
        composerImpl.endReplaceableGroup();
        // Pinch and drag gestures update the scale and offset states
        androidx.compose.ui.Modifier gestureModifier = f1.i0_2.b(modifierG, unit, gestureHandler);
        // The preview content sits in a box aligned with p0.b_2.l. The gesture modifier is on this
        // box, so touches anywhere in the frame reach the handler.
        androidx.compose.ui.Alignment boxAlignment = p0.b_2.l;
        composerImpl.startReplaceableGroup(733328855);
        androidx.compose.ui.layout.MeasurePolicy k0_2Var_C = r.n_2.c(boxAlignment, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int i8 = composerImpl.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap compositionContextP = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.runtime.internal.ComposableLambdaImpl layoutApplierI2 = androidx.compose.ui.layout.a_2.i(gestureModifier);
        if (!hasApplier) {
            h4.h_2.O1();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        f4.b_2.X2(composerImpl, k0_2Var_C, measurePolicySetter);
        f4.b_2.X2(composerImpl, compositionContextP, localsSetter);
        if (composerImpl.getInserting() || !f4.b_2.c1(composerImpl.rememberedValue(), i8)) {
            a4.p_2.t(i8, composerImpl, i8, layoutNodeSetter);
        }
        a4.p_2.u(0, layoutApplierI2, d0.l2_2.box(composerImpl), composerImpl, 2058660585);
        androidx.compose.ui.layout.ContentScale contentScale = i1.k_2.a;
        // Reading the three states here ties this composition to them, so every gesture, slider or
        // reset change redraws the image. The scale value is passed twice, giving the same zoom on
        // both axes, and the two offsets fill two later arguments.
        androidx.compose.ui.Modifier imageModifier = androidx.compose.ui.graphics.a_2.m(androidx.compose.foundation.layout.c_2.c,
                ((Number) mutableState.getValue()).floatValue(), ((Number) mutableState.getValue()).floatValue(), 0.0F,
                ((Number) mutableState2.getValue()).floatValue(), ((Number) mutableState3.getValue()).floatValue(), 0.0F, null, false, 131044);
        androidx.compose.foundation.a_2.c(this.cropPainter, imageModifier, contentScale, composerImpl, 24632);
        // Ends the preview box; the hint and the two rows that follow are siblings inside the
        // column.
        a4.p_2.x(composerImpl, false, true, false, false);
        androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifier, 12), composerImpl);
        // The hint says to pinch with two fingers to zoom and drag with one finger to move.
        androidx.lifecycle.m0_2.p(6, composerImpl, "双指捏合缩放，单指拖动调整位置");
        androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifier, 6), composerImpl);
        androidx.compose.ui.Alignment.Vertical alignmentHorizontal = p0.b_2.q;
        composerImpl.startReplaceableGroup(693286680);
        androidx.compose.ui.layout.MeasurePolicy k0_2Var_A = r.y0_2.a(r.i_2.a, alignmentHorizontal, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int i9 = composerImpl.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap compositionContextP2 = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.runtime.internal.ComposableLambdaImpl layoutApplierI3 = androidx.compose.ui.layout.a_2.i(modifier);
        if (!hasApplier) {
            h4.h_2.O1();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        f4.b_2.X2(composerImpl, k0_2Var_A, measurePolicySetter);
        f4.b_2.X2(composerImpl, compositionContextP2, localsSetter);
        if (composerImpl.getInserting() || !f4.b_2.c1(composerImpl.rememberedValue(), i9)) {
            a4.p_2.t(i9, composerImpl, i9, layoutNodeSetter);
        }
        a4.p_2.u(0, layoutApplierI3, d0.l2_2.box(composerImpl), composerImpl, 2058660585);
        r.a1_2 rowScope = r.a1_2.a;
        long iF1 = h4.h_2.F1(11.5);
        b0.p3_2.b("缩放", null, colors.muted, iF1, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0, 131058);
        float fFloatValue = ((Number) mutableState.getValue()).floatValue();
        // The slider is limited to 1 through 3, so the percentage beside it reads from 100% to
        // 300% while the value stays in that range.
        u4.d_2 scaleRange = new u4.d_2(1.0F, 3.0F);
        androidx.compose.ui.Modifier weightedModifier = rowScope.a(true);
        float gap = 8;
        androidx.compose.ui.Modifier sliderModifier = androidx.compose.foundation.layout.b_2.s(weightedModifier, gap, 0.0F, 2);
        composerImpl.startReplaceableGroup(-650700425);
        Object objP2 = composerImpl.rememberedValue();
        if (objP2 == composerKey) {
            // The change callback is built around scaleState only and is remembered like the
            // gesture handler, so the slider keeps one callback instance.
            objP2 = new l1.y0_2(mutableState, 9);
            composerImpl.updateRememberedValue(objP2);
        }
        o4.c_2 onScaleChange = (o4.c_2) objP2;
        composerImpl.endReplaceableGroup();
        b0.r2_2.b(fFloatValue, onScaleChange, sliderModifier, false, scaleRange, 0, null, null, null, composerImpl, 48, 488);
        // The percentage is truncated toward zero, not rounded: a scale of 1.257 gives 125.7 and
        // shows "125%".
        String percentText = (int) (((Number) mutableState.getValue()).floatValue() * 100) + "%";
        long percentSize = h4.h_2.F1(11.5);
        b0.p3_2.b(percentText, null, colors.text2, percentSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
        // Ends the zoom row.
        a4.p_2.x(composerImpl, false, true, false, false);
        androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifier, gap), composerImpl);
        // The value 8 is reused as the slider's side padding, as the spacer height before this row
        // and as the spacing between the two buttons.
        r.f_2 buttonArrangement = new r.f_2(gap);
        composerImpl.startReplaceableGroup(693286680);
        androidx.compose.ui.layout.MeasurePolicy k0_2Var_B = r.y0_2.a(buttonArrangement, p0.b_2.p, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int i10 = composerImpl.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap compositionContextP3 = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.runtime.internal.ComposableLambdaImpl layoutApplierI4 = androidx.compose.ui.layout.a_2.i(modifier);
        if (!hasApplier) {
            h4.h_2.O1();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        f4.b_2.X2(composerImpl, k0_2Var_B, measurePolicySetter);
        f4.b_2.X2(composerImpl, compositionContextP3, localsSetter);
        if (composerImpl.getInserting() || !f4.b_2.c1(composerImpl.rememberedValue(), i10)) {
            a4.p_2.t(i10, composerImpl, i10, layoutNodeSetter);
        }
        a4.p_2.u(0, layoutApplierI4, d0.l2_2.box(composerImpl), composerImpl, 2058660585);
        composerImpl.startReplaceableGroup(-650699979);
        Object objP3 = composerImpl.rememberedValue();
        if (objP3 == composerKey) {
            // The reset action captures all three states and is remembered once, so each press
            // acts on the same state objects the preview reads.
            objP3 = new s.r_2(mutableState, mutableState2, mutableState3, 8);
            composerImpl.updateRememberedValue(objP3);
        }
        o4.a_2 onReset = (o4.a_2) objP3;
        composerImpl.endReplaceableGroup();
        // Both buttons take their own rowScope.a(true) modifier and the same 10-unit corner shape.
        androidx.compose.ui.Modifier resetModifier = rowScope.a(true);
        float buttonCorner = 10;
        f4.b_2.d0(onReset, resetModifier, false, w.f_2.a(buttonCorner), null, null, null, null, null, ThemeTokens.resetButton, composerImpl, 805306374, 500);
        // The confirm action is not remembered. A new AvatarEncoder is built on each composition
        // with the bitmap, the crop size, onCropped, onCancel and the three states.
        f4.b_2.I(new AvatarEncoder(bitmap, size, settingsViewModel, clickHandler, mutableState, mutableState2, mutableState3), rowScope.a(true), false, w.f_2.a(buttonCorner), null, null, null, null, null,
                ThemeTokens.confirmButton, composerImpl, 805306368, 500);
        // These last two closes end the button row and then the outer column, the reverse of the
        // order in which they were opened.
        a4.p_2.x(composerImpl, false, true, false, false);
        a4.p_2.x(composerImpl, false, true, false, false);
        return unit;
    }
}
