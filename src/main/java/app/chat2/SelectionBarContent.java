/*
 * Supplies three composable bodies chosen by mode, each reading ChatViewModel state and drawing
 * with ChatColors. Mode 0 decorates a search field: a box that shows a placeholder while
 * viewModel.draftTitle is empty and then places the inner field content. Mode 1 is a list item
 * that reports how many entries viewModel.pinnedIds holds. Any other mode draws the selection bar:
 * the count of selected ids, a weighted spacer, and delete and cancel actions built from y3.i_2
 * with the view model.
 */
package app.chat2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Collection;
import java.util.List;

public final class SelectionBarContent extends p4.i_2 implements o4.f_2 {
    /**
     * mode picks the switch branch in k; every value other than 0 and 1 falls to the selection
     * bar.
     */
    public final int mode;
    public final ChatColors colors;
    public final ChatViewModel viewModel;

    public SelectionBarContent(ChatViewModel chatViewModel, ChatColors chatColors, int i5) {
        super(3);
        this.mode = i5;
        this.viewModel = chatViewModel;
        this.colors = chatColors;
    }

    /**
     * A shorthand that fixes mode to 2, which lands in the default branch, the selection bar.
     */
    public SelectionBarContent(ChatColors chatColors, ChatViewModel chatViewModel) {
        super(3);
        this.mode = 2;
        this.colors = chatColors;
        this.viewModel = chatViewModel;
    }

    /**
     * obj is the branch's inner content or scope receiver, obj2 the composer and obj3 the changed
     * flags; every branch returns d4.v_2.a.
     */
    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        // A boxed 0 that both layout branches pass to a4.p_2.w when their content starts.
        Integer numValueOf = 0;
        d4.v_2 unit = d4.v_2.a;
        p0.n_2 modifierCompanion = p0.n_2.b;
        switch (this.mode) {
            case 0:
                o4.e_2 inner = (o4.e_2) obj;
                d0.m_2 composer = (d0.m_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                f4.b_2.t1(inner, "inner");
                // If the caller left inner's flag bits (mask 14) empty, they are filled with 4 or
                // 2 according to composer.i(inner), so the skip test below has bits to compare.
                if ((iIntValue & 14) == 0) {
                    iIntValue |= ((d0.q_2) composer).i(inner) ? 4 : 2;
                }
                // Skip test over mask 91. For example, flags 16 filled with 2 become 18 and may
                // skip, while 16 filled with 4 become 20, which masks to 16 and always composes.
                if ((iIntValue & 91) == 18) {
                    d0.q_2 composerImpl = (d0.q_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return unit;
                    }
                }
                p0.q_2 modifierS = androidx.compose.foundation.layout.b_2.s(androidx.compose.foundation.layout.c_2.c, 10, 0.0F, 2);
                p0.i_2 boxAlignment = p0.b_2.k;
                d0.q_2 composerImpl2 = (d0.q_2) composer;
                composerImpl2.Z(733328855);
                i1.k0_2 k0_2VarC = r.n_2.c(boxAlignment, false, composerImpl2);
                composerImpl2.Z(-1323940314);
                int i5 = composerImpl2.P;
                d0.s1_2 compositionContextP = composerImpl2.p();
                k1.l_2.e.getClass();
                k1.j_2 layoutNodeFactory = k1.k_2.b;
                l0.b_2 layoutApplierI = androidx.compose.ui.layout.a_2.i(modifierS);
                if (!(composerImpl2.a instanceof d0.d_2)) {
                    h4.h_2.O1();
                    throw null;
                }
                composerImpl2.c0();
                if (composerImpl2.O) {
                    composerImpl2.o(layoutNodeFactory);
                } else {
                    composerImpl2.o0();
                }
                f4.b_2.X2(composerImpl2, k0_2VarC, k1.k_2.e);
                f4.b_2.X2(composerImpl2, compositionContextP, k1.k_2.d);
                k1.i_2 layoutNodeSetter = k1.k_2.f;
                if (composerImpl2.O || !f4.b_2.c1(composerImpl2.P(), i5)) {
                    a4.p_2.t(i5, composerImpl2, i5, layoutNodeSetter);
                }
                a4.p_2.w(composerImpl2, layoutApplierI, composerImpl2, numValueOf, 2058660585);
                composerImpl2.Z(2088388264);
                // Placeholder shown while the search field is empty
                if (((String) this.viewModel.draftTitle.getValue()).length() == 0) {
                    long jF1 = h4.h_2.F1(12.5);
                    // The placeholder "搜索全部对话…" is drawn in colors.muted and comes before inner in
                    // the box, so the field content is placed over it.
                    b0.p3_2.b("搜索全部对话…", null, this.colors.muted, jF1, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 3078, 0, 131058);
                }
                // Closes the placeholder group opened with key 2088388264 before inner is placed,
                // so whether the text appears does not shift the groups that follow.
                composerImpl2.t(false);
                // inner is placed with only its own flag bits, iIntValue & 14.
                m.j1_2.g(iIntValue & 14, inner, composerImpl2, false, true);
                composerImpl2.t(false);
                composerImpl2.t(false);
                return unit;
            case 1:
                s.b_2 b_2Var = (s.b_2) obj;
                d0.m_2 composer2 = (d0.m_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                f4.b_2.t1(b_2Var, "$this$item");
                // The same skip rule for the list item, using mask 81 and the expected value 16.
                if ((iIntValue2 & 81) == 16) {
                    d0.q_2 composerImpl3 = (d0.q_2) composer2;
                    if (composerImpl3.G()) {
                        composerImpl3.U();
                        return unit;
                    }
                }
                // The label is built from "找到 ", the size of viewModel.pinnedIds and " 条"; for
                // example, three pinned ids give "找到 3 条".
                String strE2 = m.j1_2.e("找到 ", ((List) this.viewModel.pinnedIds.getValue()).size(), " 条");
                long jF12 = h4.h_2.F1(10.5);
                long j6 = this.colors.muted;
                b0.p3_2.b(strE2, androidx.compose.foundation.layout.b_2.u(modifierCompanion, 3, 0.0F, 0.0F, 4, 6), j6, jF12, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3120, 0, 131056);
                return unit;
            default:
                m.k0_2 k0_2Var = (m.k0_2) obj;
                d0.m_2 composer3 = (d0.m_2) obj2;
                ((Number) obj3).intValue();
                f4.b_2.t1(k0_2Var, "$this$AnimatedVisibility");
                // The bar background is colors.primary combined with 0.1 through v0.r_2.b in shape
                // v0.f0_2.a, and 11 and 8 go to b_2.r as padding.
                p0.q_2 modifierB = androidx.compose.foundation.layout.b_2.r(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F), v0.r_2.b(this.colors.primary, 0.1F), v0.f0_2.a), 11, 8);
                p0.h_2 alignmentHorizontal = p0.b_2.q;
                d0.q_2 composerImpl4 = (d0.q_2) composer3;
                composerImpl4.Z(693286680);
                i1.k0_2 k0_2VarA = r.y0_2.a(r.i_2.a, alignmentHorizontal, composerImpl4);
                composerImpl4.Z(-1323940314);
                int i6 = composerImpl4.P;
                d0.s1_2 compositionContextP2 = composerImpl4.p();
                k1.l_2.e.getClass();
                k1.j_2 layoutNodeFactory2 = k1.k_2.b;
                l0.b_2 layoutApplierI2 = androidx.compose.ui.layout.a_2.i(modifierB);
                if (!(composerImpl4.a instanceof d0.d_2)) {
                    h4.h_2.O1();
                    throw null;
                }
                composerImpl4.c0();
                if (composerImpl4.O) {
                    composerImpl4.o(layoutNodeFactory2);
                } else {
                    composerImpl4.o0();
                }
                f4.b_2.X2(composerImpl4, k0_2VarA, k1.k_2.e);
                f4.b_2.X2(composerImpl4, compositionContextP2, k1.k_2.d);
                k1.i_2 layoutNodeSetter2 = k1.k_2.f;
                if (composerImpl4.O || !f4.b_2.c1(composerImpl4.P(), i6)) {
                    a4.p_2.t(i6, composerImpl4, i6, layoutNodeSetter2);
                }
                a4.p_2.w(composerImpl4, layoutApplierI2, composerImpl4, numValueOf, 2058660585);
                // getSelectedIds is read at composition time, and that same selection decides the
                // delete color and its click argument below.
                String strE3 = m.j1_2.e("已选 ", this.viewModel.getSelectedIds().size(), " 条");
                long jG1 = h4.h_2.G1(12);
                long j7 = this.colors.textSecondary;
                b0.p3_2.b(strE3, null, j7, jG1, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl4, 3072, 0, 131058);
                float f5 = 1.0F;
                // Row weights must be greater than zero; the fixed 1.0 passes.
                if (!(f5 > 0.0)) {
                    throw new IllegalArgumentException("invalid weight " + f5 + "; must be greater than zero");
                }
                // A weighted spacer takes the remaining row width, which pushes delete and cancel
                // to the end of the row.
                androidx.compose.foundation.layout.b_2.e(new LayoutWeightElement(h4.h_2.q0(f5, Float.MAX_VALUE), true), composerImpl4);
                long jF13 = h4.h_2.F1(12.5);
                // Delete is muted while nothing is selected and uses the danger color once at
                // least one id is selected.
                long j5 = this.viewModel.getSelectedIds().isEmpty() ? this.colors.muted : this.colors.danger;
                float cornerRadius = 6;
                // The boolean argument is true only for a non-empty selection. The click target is
                // y3.i_2 with code 27.
                p0.q_2 modifierA = androidx.compose.foundation.a_2.k(androidx.compose.ui.draw.a_2.b(modifierCompanion, w.f_2.a(cornerRadius)), !((Collection) this.viewModel.getSelectedIds()).isEmpty(), new y3.i_2(this.viewModel, 27), 6);
                float horizontalPadding = 9;
                float verticalPadding = 5;
                b0.p3_2.b("删除", androidx.compose.foundation.layout.b_2.r(modifierA, horizontalPadding, verticalPadding), j5, jF13, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl4, 3078, 0, 131056);
                // The value 6 serves both as the corner radius and as the gap between the two
                // actions.
                androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.p(modifierCompanion, cornerRadius), composerImpl4);
                long jF14 = h4.h_2.F1(12.5);
                long j8 = this.colors.textSecondary;
                // Cancel uses the same shape and padding but passes false and code 28 to y3.i_2,
                // and its color stays textSecondary whatever the selection.
                b0.p3_2.b("取消", androidx.compose.foundation.layout.b_2.r(androidx.compose.foundation.a_2.k(androidx.compose.ui.draw.a_2.b(modifierCompanion, w.f_2.a(cornerRadius)), false, new y3.i_2(this.viewModel, 28), 7), horizontalPadding, verticalPadding), j8, jF14, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl4, 3078, 0, 131056);
                // Closes the bar row.
                a4.p_2.x(composerImpl4, false, true, false, false);
                return unit;
        }
    }
}
