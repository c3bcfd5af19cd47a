package app.chat2;

import com.brimelix.cloud.net.CloudApi;

import java.util.Iterator;
import java.util.List;

/**
 * Renders the feedback form: one chip per type, the subject, detail and contact fields, the
 * screenshot picker and list, the submit button, and the status of past records. k always returns
 * d4.v_2.a.
 */
public final class FeedbackScreen extends p4.i_2 implements o4.f_2 {
    public final ChatColors $colors;
    public final d0.g1_2 $contact;
    public final d0.g1_2 $detail;
    public final d0.g1_2 $imageUris;
    public final d0.g1_2 $isLoading;
    public final d0.g1_2 $isSubmitting;
    public final d0.g1_2 $isUploading;
    public final c.m_2 $pickImageLauncher;
    public final d0.g1_2 $selectedType;
    public final d0.g1_2 $subject;
    public final d0.g1_2 $records;
    public final z4.x_2 $viewModel;
    public final CloudApi cloudApi;

    /**
     * The parameter order differs from the field order. Pass the state holders in this order:
     * selected type, subject, detail, contact, uploading flag, image URIs, then launcher and
     * scope, submitting flag, api, loading flag, records.
     */
    public FeedbackScreen(ChatColors chatColors, d0.g1_2 mutableState, d0.g1_2 mutableState2, d0.g1_2 mutableState3, d0.g1_2 mutableState4, d0.g1_2 mutableState5, d0.g1_2 mutableState6, c.m_2 launcher, z4.x_2 scope, d0.g1_2 mutableState7, CloudApi cloudApi, d0.g1_2 mutableState8, d0.g1_2 mutableState9) {
        super(3);
        this.$colors = chatColors;
        this.$selectedType = mutableState;
        this.$subject = mutableState2;
        this.$detail = mutableState3;
        this.$contact = mutableState4;
        this.$isUploading = mutableState5;
        this.$imageUris = mutableState6;
        this.$pickImageLauncher = launcher;
        this.$viewModel = scope;
        this.$isSubmitting = mutableState7;
        this.cloudApi = cloudApi;
        this.$isLoading = mutableState8;
        this.$records = mutableState9;
    }

    @Override
    public final Object k(Object scopeArg, Object composerArg, Object changedArg) {
        s.b_2 scope = (s.b_2) scopeArg;
        d0.m_2 composer = (d0.m_2) composerArg;
        int i = ((Number) changedArg).intValue();
        f4.b_2.t1(scope, "$this$item");
        // The body is skipped only when the change bits masked by 0x51 equal exactly 16 and G()
        // also returns true. In that case U() is called and nothing is emitted.
        if ((i & 0x51) != 16 || !((d0.q_2) composer).G()) {
            r.d_2 top = r.i_2.a;
            float f = 8;
            r.f_2 spacedBy = new r.f_2(f);
            d0.q_2 composerImpl = (d0.q_2) composer;
            composerImpl.Z(693286680);
            p0.n_2 modifierCompanion = p0.n_2.b;
            i1.k0_2 result = r.y0_2.a(spacedBy, p0.b_2.p, composerImpl);
            composerImpl.Z(-1323940314);
            int pushedMarkersStack = composerImpl.P;
            d0.s1_2 scopeArgument = composerImpl.p();
            k1.l_2.e.getClass();
            k1.j_2 constructor = k1.k_2.b;
            l0.b_2 typeRowContent = androidx.compose.ui.layout.a_2.i(modifierCompanion);
            d0.d_2 applier = composerImpl.a;
            // This is computed once and reused by the chip, screenshot-row and URI-column checks.
            // The per-URI rows test the applier again themselves.
            boolean validApplier = applier instanceof d0.d_2;
            // On a failed check, O1 is called and a null throw follows, so no node is emitted past
            // this point.
            if (!validApplier) {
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
            a4.p_2.u(0, typeRowContent, new d0.l2_2(composerImpl), composerImpl, 2058660585);
            r.a1_2 columnScope = r.a1_2.a;
            composerImpl.Z(257934293);
            // One selectable chip per feedback type
            Iterator it = f4.b_2.A2(new String[]{"投诉", "举报", "建议"}).iterator();
            // P() returns this sentinel when nothing is stored yet. Each remember block below
            // compares against it.
            a0.b0_2 empty = d0.l_2.h;
            ChatColors colors = this.$colors;
            while (it.hasNext()) {
                String type = (String) it.next();
                // The chips share the row width equally because each one takes the same weighted
                // modifier.
                p0.q_2 modifierClip = androidx.compose.ui.draw.a_2.b(columnScope.a(true), w.f_2.a(9));
                d0.g1_2 selectedType = this.$selectedType;
                p0.q_2 modifierBackground = androidx.compose.foundation.a_2.e(modifierClip,
                        f4.b_2.c1((String) selectedType.getValue(), type) ? v0.r_2.b(colors.primary, 0.16F) : colors.surface2, v0.f0_2.a);
                composerImpl.Z(-275756889);
                boolean zChanged = composerImpl.g(type);
                Object objRememberedValue = composerImpl.P();
                // The handler is rebuilt only when g(type) reports a change or nothing is stored
                // yet, so each chip keeps one ChatStateUpdater across recompositions.
                if (zChanged || objRememberedValue == empty) {
                    // Variant 0 is paired with selectedType here. Variant 1 is paired with
                    // imageUris further down, so keep each variant with its own state.
                    objRememberedValue = new ChatStateUpdater(type, selectedType, 0);
                    composerImpl.l0(objRememberedValue);
                }
                o4.a_2 onSelect = (o4.a_2) objRememberedValue;
                composerImpl.t(false);
                p0.q_2 modifierS = androidx.compose.foundation.layout.b_2.s(androidx.compose.foundation.a_2.k(modifierBackground, false, onSelect, 7), 0.0F, f, 1);
                p0.i_2 alignmentCenter = p0.b_2.l;
                composerImpl.Z(733328855);
                i1.k0_2 result2 = r.n_2.c(alignmentCenter, false, composerImpl);
                composerImpl.Z(-1323940314);
                int pushedMarkersStack2 = composerImpl.P;
                d0.s1_2 scopeArgument2 = composerImpl.p();
                k1.l_2.e.getClass();
                k1.j_2 constructor2 = k1.k_2.b;
                l0.b_2 chipContent = androidx.compose.ui.layout.a_2.i(modifierS);
                if (!validApplier) {
                    h4.h_2.O1();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.O) {
                    composerImpl.o(constructor2);
                } else {
                    composerImpl.o0();
                }
                f4.b_2.X2(composerImpl, result2, k1.k_2.e);
                f4.b_2.X2(composerImpl, scopeArgument2, k1.k_2.d);
                k1.i_2 setCompositeKeyHash2 = k1.k_2.f;
                if (composerImpl.O || !f4.b_2.c1(composerImpl.P(), pushedMarkersStack2)) {
                    a4.p_2.t(pushedMarkersStack2, composerImpl, pushedMarkersStack2, setCompositeKeyHash2);
                }
                a4.p_2.u(0, chipContent, new d0.l2_2(composerImpl), composerImpl, 2058660585);
                long spFloat = h4.h_2.F1(12.5);
                // The text color uses the same equality test as the background. Change both
                // together or a chip shows mixed selection styling.
                b0.p3_2.b(type, null, f4.b_2.c1((String) selectedType.getValue(), type) ? colors.primary : colors.muted, spFloat, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
                a4.p_2.x(composerImpl, false, true, false, false);
            }
            a4.p_2.x(composerImpl, false, false, true, false);
            composerImpl.t(false);
            float f2 = 10;
            androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifierCompanion, f2), composerImpl);
            d0.g1_2 subject = this.$subject;
            String str = (String) subject.getValue();
            p0.q_2 modifierF = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
            composerImpl.Z(257934979);
            Object objRememberedValue2 = composerImpl.P();
            // These three handlers have no key and are built once. Each captures its state holder
            // rather than the current text, so typing needs no rebuild.
            if (objRememberedValue2 == empty) {
                // Subject, detail and contact pass 5, 6 and 7 here, each paired with its own state
                // holder. Keep these numbers distinct per field.
                objRememberedValue2 = new l1.y0_2(subject, 5);
                composerImpl.l0(objRememberedValue2);
            }
            o4.c_2 onSubjectChange = (o4.c_2) objRememberedValue2;
            composerImpl.t(false);
            b0.q1_2.a(str, onSubjectChange, modifierF, false, false, null, CoreComposables.subjectLabel, null, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, null, composerImpl, 1573296, 12582912, 0, 8257464);
            // Fields are separated by 8 (f). The gaps before the type row's end and around the
            // screenshot row use 10 (f2).
            androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifierCompanion, f), composerImpl);
            d0.g1_2 detail = this.$detail;
            String str2 = (String) detail.getValue();
            p0.q_2 modifierF2 = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
            composerImpl.Z(257935285);
            Object objRememberedValue3 = composerImpl.P();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new l1.y0_2(detail, 6);
                composerImpl.l0(objRememberedValue3);
            }
            o4.c_2 onDetailChange = (o4.c_2) objRememberedValue3;
            composerImpl.t(false);
            // The detail field differs from subject and contact in two arguments: false instead of
            // true, and 5 instead of 0.
            b0.q1_2.a(str2, onDetailChange, modifierF2, false, false, null, CoreComposables.detailLabel, null, null, null, null, null, null, false, null,
                    null, null, false, 0, 5, null, null, null, composerImpl, 1573296, 805306368, 0, 7864248);
            androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifierCompanion, f), composerImpl);
            d0.g1_2 contact = this.$contact;
            String str3 = (String) contact.getValue();
            p0.q_2 modifierF3 = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
            composerImpl.Z(257935601);
            Object objRememberedValue4 = composerImpl.P();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = new l1.y0_2(contact, 7);
                composerImpl.l0(objRememberedValue4);
            }
            o4.c_2 onContactChange = (o4.c_2) objRememberedValue4;
            composerImpl.t(false);
            b0.q1_2.a(str3, onContactChange, modifierF3, false, false, null, CoreComposables.contactLabel, null, null, null, null, null, null, false, null,
                    null, null, true, 0, 0, null, null, null, composerImpl, 1573296, 12582912, 0, 8257464);
            androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifierCompanion, f2), composerImpl);
            p0.h_2 alignmentVertical = p0.b_2.q;
            composerImpl.Z(693286680);
            i1.k0_2 result3 = r.y0_2.a(r.i_2.a, alignmentVertical, composerImpl);
            composerImpl.Z(-1323940314);
            int pushedMarkersStack3 = composerImpl.P;
            d0.s1_2 scopeArgument3 = composerImpl.p();
            k1.l_2.e.getClass();
            k1.j_2 constructor3 = k1.k_2.b;
            l0.b_2 screenshotRowContent = androidx.compose.ui.layout.a_2.i(modifierCompanion);
            if (!validApplier) {
                h4.h_2.O1();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(constructor3);
            } else {
                composerImpl.o0();
            }
            k1.i_2 setMeasurePolicy = k1.k_2.e;
            f4.b_2.X2(composerImpl, result3, setMeasurePolicy);
            k1.i_2 setCompositionContext = k1.k_2.d;
            f4.b_2.X2(composerImpl, scopeArgument3, setCompositionContext);
            k1.i_2 setCompositeKeyHash3 = k1.k_2.f;
            if (composerImpl.O || !f4.b_2.c1(composerImpl.P(), pushedMarkersStack3)) {
                a4.p_2.t(pushedMarkersStack3, composerImpl, pushedMarkersStack3, setCompositeKeyHash3);
            }
            a4.p_2.u(0, screenshotRowContent, new d0.l2_2(composerImpl), composerImpl, 2058660585);
            long spInt = h4.h_2.G1(12);
            // The 3 in this label must match the size limit checked on the pick action below.
            b0.p3_2.b("截图凭证（最多 3 张）", null, colors.muted, spInt, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0, 131058);
            androidx.compose.foundation.layout.b_2.e(columnScope.a(true), composerImpl);
            d0.h3_2 isUploading = this.$isUploading;
            String str4 = ((Boolean) isUploading.getValue()).booleanValue() ? "上传中…" : "＋ 选择图片";
            long spFloat2 = h4.h_2.F1(12.5);
            long primary = colors.primary;
            // Unboxing requires isUploading to always hold a non-null Boolean.
            boolean uploading = (Boolean) isUploading.getValue();
            d0.g1_2 imageUris = this.$imageUris;
            // Picking is disabled while uploading or once 3 screenshots are attached
            b0.p3_2.b(str4,
                    androidx.compose.foundation.a_2.k(modifierCompanion, !uploading && ((List) imageUris.getValue()).size() < 3,
                    new PickImageAction(this.$pickImageLauncher, 0), 6), primary, spFloat2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    3072, 0, 131056);
            a4.p_2.x(composerImpl, false, true, false, false);
            // This Z call is balanced by the t(false) after the block on both paths, whether or
            // not the list is empty.
            composerImpl.Z(257936441);
            if (!((List) imageUris.getValue()).isEmpty()) {
                androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 6), composerImpl);
                r.f_2 spacedBy2 = new r.f_2(4);
                composerImpl.Z(-483455358);
                i1.k0_2 result4 = r.t_2.a(spacedBy2, p0.b_2.s, composerImpl);
                composerImpl.Z(-1323940314);
                int pushedMarkersStack4 = composerImpl.P;
                d0.s1_2 scopeArgument4 = composerImpl.p();
                l0.b_2 uriColumnContent = androidx.compose.ui.layout.a_2.i(modifierCompanion);
                if (!validApplier) {
                    h4.h_2.O1();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.O) {
                    // The column reuses the constructor taken from the screenshot row.
                    composerImpl.o(constructor3);
                } else {
                    composerImpl.o0();
                }
                f4.b_2.X2(composerImpl, result4, setMeasurePolicy);
                f4.b_2.X2(composerImpl, scopeArgument4, setCompositionContext);
                if (composerImpl.O || !f4.b_2.c1(composerImpl.P(), pushedMarkersStack4)) {
                    a4.p_2.t(pushedMarkersStack4, composerImpl, pushedMarkersStack4, setCompositeKeyHash3);
                }
                a4.p_2.u(0, uriColumnContent, new d0.l2_2(composerImpl), composerImpl, 2058660585);
                composerImpl.Z(257936628);
                Iterator uriIterator = ((List) imageUris.getValue()).iterator();
                int index = 0;
                while (uriIterator.hasNext()) {
                    Object obj = uriIterator.next();
                    // Labels are 1-based: the first URI shows "截图 1：已上传".
                    int position = index + 1;
                    // index only goes negative after overflow past Integer.MAX_VALUE entries. Then
                    // d3 is called and a null throw follows.
                    if (index < 0) {
                        f4.b_2.d3();
                        throw null;
                    }
                    String uri = (String) obj;
                    composerImpl.Z(693286680);
                    i1.k0_2 result5 = r.y0_2.a(r.i_2.a, alignmentVertical, composerImpl);
                    composerImpl.Z(-1323940314);
                    int level = composerImpl.P;
                    d0.s1_2 root = composerImpl.p();
                    k1.l_2.e.getClass();
                    k1.j_2 constructor5 = k1.k_2.b;
                    l0.b_2 uriRowContent = androidx.compose.ui.layout.a_2.i(modifierCompanion);
                    if (!(applier instanceof d0.d_2)) {
                        h4.h_2.O1();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.o(constructor5);
                    } else {
                        composerImpl.o0();
                    }
                    f4.b_2.X2(composerImpl, result5, k1.k_2.e);
                    f4.b_2.X2(composerImpl, root, k1.k_2.d);
                    k1.i_2 setCompositeKeyHash5 = k1.k_2.f;
                    if (composerImpl.O || !f4.b_2.c1(composerImpl.P(), level)) {
                        a4.p_2.t(level, composerImpl, level, setCompositeKeyHash5);
                    }
                    uriRowContent.k(new d0.l2_2(composerImpl), composerImpl, 0);
                    composerImpl.Z(2058660585);
                    String str6 = m.j1_2.e("截图 ", position, "：已上传");
                    long spFloat3 = h4.h_2.F1(11.5);
                    b0.p3_2.b(str6, null, colors.text2, spFloat3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                            3072, 0, 131058);
                    androidx.compose.foundation.layout.b_2.e(columnScope.a(true), composerImpl);
                    long spFloat4 = h4.h_2.F1(11.5);
                    long danger = colors.danger;
                    composerImpl.Z(-1255934339);
                    // The remove handler is keyed by the URI at this position. After an earlier
                    // entry is removed, shifted rows get handlers bound to their own URI.
                    boolean zChanged2 = composerImpl.g(uri);
                    Object objRememberedValue5 = composerImpl.P();
                    if (zChanged2 || objRememberedValue5 == empty) {
                        objRememberedValue5 = new ChatStateUpdater(uri, imageUris, 1);
                        composerImpl.l0(objRememberedValue5);
                    }
                    o4.a_2 removeHandler = (o4.a_2) objRememberedValue5;
                    composerImpl.t(false);
                    b0.p3_2.b("移除", androidx.compose.foundation.a_2.k(modifierCompanion, false, removeHandler, 7), danger, spFloat4, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0, 131056);
                    a4.p_2.x(composerImpl, false, true, false, false);
                    index = position;
                }
                a4.p_2.x(composerImpl, false, false, true, false);
                composerImpl.t(false);
            }
            composerImpl.t(false);
            androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 12), composerImpl);
            // FeedbackAction takes every form state plus the loading flag and records. Its
            // argument order is not this class's constructor order, so check it when adding state.
            f4.b_2.I(new FeedbackAction(this.$viewModel, this.$detail, this.$isSubmitting, this.cloudApi, this.$selectedType, this.$subject, this.$contact, this.$imageUris, this.$isLoading, this.$records),
                    androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F), false, null, null, null, null, null, null,
                    CoreComposables.submitButtonContent, composerImpl, 805306416, 508);
            androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 6), composerImpl);
            long spFloat6 = h4.h_2.F1(10.5);
            b0.p3_2.b("投诉举报邮箱：feedback@support.example ｜ 工作日 24 小时内回复，2 个工作日内反馈处理结果。",
                    null, colors.muted, spFloat6, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0,
                    131058);
            androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 18), composerImpl);
            long spInt2 = h4.h_2.G1(13);
            w1.m_2 fontWeight = w1.m_2.k;
            b0.p3_2.b("我提交过的记录", null, colors.text, spInt2, null, fontWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, 199686, 0, 131026);
            androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifierCompanion, f), composerImpl);
            // Loading takes precedence over the empty message. With records present, this block
            // emits nothing, and each branch still opens its own Z group.
            if (androidx.lifecycle.m0_2.Q(this.$isLoading)) {
                composerImpl.Z(257938669);
                long spInt3 = h4.h_2.G1(12);
                b0.p3_2.b("加载中…", null, colors.muted, spInt3, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composerImpl, 3078, 0, 131058);
                composerImpl.t(false);
            } else {
                if (((List) this.$records.getValue()).isEmpty()) {
                    composerImpl.Z(257938758);
                    long spInt4 = h4.h_2.G1(12);
                    b0.p3_2.b("还没有记录", null, colors.muted, spInt4, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composerImpl, 3078, 0, 131058);
                } else {
                    composerImpl.Z(257938806);
                }
                composerImpl.t(false);
            }
        } else {
            ((d0.q_2) composer).U();
        }
        return d4.v_2.a;
    }
}
