package app.chat2;

/**
 * Two renderers chosen by variant. 0 draws the password label text. Any other value draws a
 * 22-size clickable box holding m.u_2.
 */
public final class PasswordLabel extends p4.i_2 implements o4.e_2 {
    public final int variant;
    public final LoginViewModel $passwordState;

    /**
     * The view model comes first and the variant second. Every variant other than 0 takes the box
     * branch.
     */
    public PasswordLabel(LoginViewModel loginViewModel, int variant) {
        super(2);
        this.variant = variant;
        this.$passwordState = loginViewModel;
    }

    public final void invoke(d0.m_2 composer, int changed) {
        int variant = this.variant;
        LoginViewModel passwordState = this.$passwordState;
        switch (variant) {
            case 0:
                // When the bits masked by 0xb equal 2 and G() is true, U() is called and nothing
                // is drawn. The default branch repeats this test.
                if ((changed & 0xb) == 2) {
                    d0.q_2 composerImpl = (d0.q_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                // Register mode only shows the requirement text. Length, letters and digits are
                // not checked here.
                b0.p3_2.b(passwordState.isRegisterMode()
                        ? "密码（至少 8 位，含字母和数字）"
                        : "密码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070);
                return;
            default:
                {
                    if ((changed & 0xb) == 2) {
                        d0.q_2 composerImpl = (d0.q_2) composer;
                        if (composerImpl.G()) {
                            composerImpl.U();
                            return;
                        }
                    }
                    d0.i3_2 key = b0.l0_2.a;
                    d0.q_2 composerImpl = (d0.q_2) composer;
                    // The color is read through b0.l0_2.a at composition time and passed into the
                    // box content.
                    long color = ((b0.j0_2) composerImpl.m(key)).s;
                    p0.n_2 modifierCompanion = p0.n_2.b;
                    // A click goes to LoginActionHandler variant 3 with the same view model this
                    // label reads.
                    p0.q_2 modifierQ = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.a_2.k(modifierCompanion, false,
                            new LoginActionHandler(passwordState, 3), 7), 6);
                    p0.i_2 alignmentCenter = p0.b_2.l;
                    composerImpl.Z(733328855);
                    i1.k0_2 result = r.n_2.c(alignmentCenter, false, composerImpl);
                    composerImpl.Z(-1323940314);
                    int pushedMarkersStack = composerImpl.P;
                    d0.s1_2 scopeArgument = composerImpl.p();
                    k1.l_2.e.getClass();
                    k1.j_2 constructor = k1.k_2.b;
                    l0.b_2 boxContent = androidx.compose.ui.layout.a_2.i(modifierQ);
                    if (!(composerImpl.a instanceof d0.d_2)) {
                        h4.h_2.O1();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.o(constructor);
                    } else {
                        composerImpl.o0();
                    }
                    f4.b_2.X2(composerImpl, result, k1.k_2.e);
                    f4.b_2.X2(composerImpl, scopeArgument, k1.k_2.d);
                    k1.i_2 setCompositeKeyHash = k1.k_2.f;
                    if (composerImpl.O || !f4.b_2.c1(composerImpl.P(), pushedMarkersStack)) {
                        a4.p_2.t(pushedMarkersStack, composerImpl, pushedMarkersStack, setCompositeKeyHash);
                    }
                    a4.p_2.u(0, boxContent, new d0.l2_2(composerImpl), composerImpl, 2058660585);
                    androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 22),
                            new m.u_2(color, passwordState, 5), composerImpl, 6);
                    a4.p_2.x(composerImpl, false, true, false, false);
                    return;
                }
        }
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        d4.v_2 unit = d4.v_2.a;
        switch (variant) {
            case 0:
                invoke((d0.m_2) composerArg, ((Number) changedArg).intValue());
                return unit;
            default:
                invoke((d0.m_2) composerArg, ((Number) changedArg).intValue());
                return unit;
        }
    }
}
