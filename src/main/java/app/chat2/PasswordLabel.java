/*
 * Supplies two composable pieces of the login form, selected by variant; l() unboxes the composer
 * and change flags and forwards both cases to invoke. Variant 0 passes the password label text,
 * which becomes a requirement hint whenever $passwordState.isRegisterMode() is true. Any other
 * value emits a centred box that carries a LoginActionHandler (variant 3) through
 * foundation.a_2.k. Its content, m.u_2, is built from the current ColorScheme's onSurfaceVariant
 * colour and the same LoginViewModel.
 */
package app.chat2;

public final class PasswordLabel extends p4.i_2 implements o4.e_2 {
    /**
     * 0 selects the label; every other value, not only 1, selects the box branch in invoke.
     */
    public final int variant;
    /**
     * Holds the LoginViewModel; both branches read from it.
     */
    public final LoginViewModel $passwordState;

    public PasswordLabel(LoginViewModel loginViewModel, int variant) {
        super(2);
        this.variant = variant;
        this.$passwordState = loginViewModel;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        int variant = this.variant;
        LoginViewModel passwordState = this.$passwordState;
        switch (variant) {
            case 0:
                // Skipping needs both the masked flags (changed & 0xb) to equal 2 and the composer
                // to allow it; otherwise the label is emitted again. The box branch repeats the
                // same test.
                if ((changed & 0xb) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // isRegisterMode() is read on every run that is not skipped, so the text matches
                // the mode at that recomposition.
                b0.p3_2.b(passwordState.isRegisterMode()
                        ? "密码（至少 8 位，含字母和数字）"
                        : "密码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070);
                return;
            default:
                {
                    if ((changed & 0xb) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    androidx.compose.runtime.CompositionLocal key = b0.l0_2.a;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // The colour is read from the material3 ColorScheme supplied by the b0.l0_2.a
                    // composition local before the box opens. It is then handed to m.u_2 together
                    // with the view model.
                    long color = b0.l0_2.onSurfaceVariant((androidx.compose.material3.ColorScheme) composerImpl.consume(key));
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier modifierQ = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.a_2.k(modifierCompanion, false,
                            new LoginActionHandler(passwordState, 3), 7), 6);
                    androidx.compose.ui.Alignment alignmentCenter = androidx.compose.ui.Alignment.Companion.getCenter();
                    composerImpl.startReplaceableGroup(733328855);
                    androidx.compose.ui.layout.MeasurePolicy result = r.n_2.c(alignmentCenter, false, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int pushedMarkersStack = composerImpl.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap scopeArgument = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor = k1.k_2.b;
                    androidx.compose.runtime.internal.ComposableLambdaImpl boxContent = androidx.compose.ui.layout.a_2.i(modifierQ);
                    // The applier type check runs before any node is started; a failing check ends
                    // in a throw.
                    if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        h4.h_2.O1();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    // A node is created only while inserting; on recomposition the existing one is
                    // reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    f4.b_2.X2(composerImpl, result, k1.k_2.e);
                    f4.b_2.X2(composerImpl, scopeArgument, k1.k_2.d);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = k1.k_2.f;
                    if (composerImpl.getInserting() || !f4.b_2.c1(composerImpl.rememberedValue(), pushedMarkersStack)) {
                        a4.p_2.t(pushedMarkersStack, composerImpl, pushedMarkersStack, setCompositeKeyHash);
                    }
                    a4.p_2.u(0, boxContent, d0.l2_2.box(composerImpl), composerImpl, 2058660585);
                    // The inner content gets c_2.m with 22 on a plain Modifier, separate from
                    // modifierQ, which holds the handler.
                    androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 22),
                            new m.u_2(color, passwordState, 5), composerImpl, 6);
                    // Closes the box node and its groups; removing it would leave the composer's
                    // group nesting unbalanced.
                    a4.p_2.x(composerImpl, false, true, false, false);
                    return;
                }
        }
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        kotlin.Unit unit = d4.v_2.a;
        // Both cases make the same call; the real branching on variant happens inside invoke.
        switch (variant) {
            case 0:
                invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                return unit;
            default:
                invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                return unit;
        }
    }
}
