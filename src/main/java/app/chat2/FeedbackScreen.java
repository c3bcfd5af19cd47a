/*
 * Emits one lazy-list item holding the feedback form. k() lays out a row of three type chips tied
 * to $selectedType and inputs tied to $subject, $detail and $contact. It then adds a screenshot
 * row whose pick action uses $pickImageLauncher and one line per entry in $imageUris, each with a
 * remove action. A submit control built from a SubmitDescriptionAction, a notice, and the records
 * heading with a loading or empty message follow. All form state sits in the MutableState fields
 * handed to the constructor, so each recomposition reads their current values; every layout node
 * is opened and closed through paired composer groups, and any added element must keep that
 * nesting balanced.
 */
package app.chat2;

import com.brimelix.cloud.net.CloudApi;

import java.util.Iterator;
import java.util.List;

/**
 * Holds only references handed in at construction; k() reads them and no field is ever reassigned.
 */
public final class FeedbackScreen extends p4.i_2 implements o4.f_2 {
    public final ChatColors $colors;
    public final androidx.compose.runtime.MutableState $contact;
    public final androidx.compose.runtime.MutableState $detail;
    public final androidx.compose.runtime.MutableState $imageUris;
    public final androidx.compose.runtime.MutableState $isLoading;
    public final androidx.compose.runtime.MutableState $isSubmitting;
    public final androidx.compose.runtime.MutableState $isUploading;
    public final androidx.activity.compose.ManagedActivityResultLauncher $pickImageLauncher;
    public final androidx.compose.runtime.MutableState $selectedType;
    public final androidx.compose.runtime.MutableState $subject;
    /**
     * $records and $isLoading only choose the message under the records heading here; both are
     * also forwarded to SubmitDescriptionAction.
     */
    public final androidx.compose.runtime.MutableState $records;
    /**
     * Typed as a CoroutineScope; this class only forwards it to SubmitDescriptionAction.
     */
    public final kotlinx.coroutines.CoroutineScope $viewModel;
    /**
     * Used only as a constructor argument of SubmitDescriptionAction.
     */
    public final CloudApi cloudApi;

    /**
     * The nine MutableState parameters share one type and bind by position. In order they are:
     * selected type, subject, detail, contact, isUploading, imageUris, isSubmitting, isLoading and
     * records. Swapping two still compiles but ties the form to the wrong state.
     */
    public FeedbackScreen(ChatColors chatColors, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.activity.compose.ManagedActivityResultLauncher launcher, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState mutableState7, CloudApi cloudApi, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9) {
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
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // changedArg carries the composer's change flags as a boxed Number; only the bits in 0x51
        // matter for the skip test below.
        int i = ((Number) changedArg).intValue();
        f4.b_2.t1(scope, "$this$item");
        // The item body is skipped with skipToGroupEnd only when the changed flags masked with
        // 0x51 equal 16 and the composer reports it may skip. Any other flag combination, or a
        // composer that cannot skip, re-emits everything below.
        if ((i & 0x51) != 16 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            androidx.compose.foundation.layout.Arrangement.Horizontal top = r.i_2.a;
            // f (8) is reused for the chip row spacing and for the argument given to layout.b_2.s
            // on each chip. It also sets the spacers after the subject input, the detail input and
            // the records heading, so changing it moves all of them.
            float f = 8;
            r.f_2 spacedBy = new r.f_2(f);
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            composerImpl.startReplaceableGroup(693286680);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.layout.MeasurePolicy result = r.y0_2.a(spacedBy, p0.b_2.p, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int pushedMarkersStack = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap scopeArgument = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = k1.k_2.b;
            androidx.compose.runtime.internal.ComposableLambdaImpl typeRowContent = androidx.compose.ui.layout.a_2.i(modifierCompanion);
            androidx.compose.runtime.Applier applier = composerImpl.getApplier();
            // validApplier is computed once and reused for the chip, screenshot-row and
            // screenshot-column checks; the per-screenshot row tests the applier again directly.
            boolean validApplier = applier instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                h4.h_2.O1();
                throw null;
            }
            composerImpl.startReusableNode();
            // getInserting is true while this slot is composed for the first time, so a node is
            // created through constructor; on later passes the existing node is reused with
            // useNode.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            f4.b_2.X2(composerImpl, result, k1.k_2.e);
            f4.b_2.X2(composerImpl, scopeArgument, k1.k_2.d);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = k1.k_2.f;
            // a4.p_2.t runs only on insertion, or when the remembered value no longer equals the
            // current compound key hash; an unchanged hash therefore costs nothing on
            // recomposition.
            if (composerImpl.getInserting() || !f4.b_2.c1(composerImpl.rememberedValue(), pushedMarkersStack)) {
                a4.p_2.t(pushedMarkersStack, composerImpl, pushedMarkersStack, setCompositeKeyHash);
            }
            a4.p_2.u(0, typeRowContent, d0.l2_2.box(composerImpl), composerImpl, 2058660585);
            r.a1_2 columnScope = r.a1_2.a;
            // This group wraps the whole chip loop and is closed only after every chip and the row
            // itself are finished.
            composerImpl.startReplaceableGroup(257934293);
            // One selectable chip per feedback type
            Iterator it = f4.b_2.A2(new String[]{"投诉", "举报", "建议"}).iterator();
            // Every remember block below compares rememberedValue() with this object by identity.
            // A match means the slot has never been filled, so a new callback is built and stored.
            Object empty = d0.l_2.h;
            ChatColors colors = this.$colors;
            while (it.hasNext()) {
                // Each string is both the chip text and the value compared against $selectedType,
                // so renaming one changes which stored value counts as selected.
                String type = (String) it.next();
                androidx.compose.ui.Modifier modifierClip = androidx.compose.ui.draw.a_2.b(columnScope.a(true), w.f_2.a(9));
                androidx.compose.runtime.MutableState selectedType = this.$selectedType;
                // A chip counts as selected when f4.b_2.c1 finds $selectedType's value equal to
                // its type. The selected chip gets colors.primary passed through v0.r_2.b with
                // 0.16; the others get colors.surface2.
                androidx.compose.ui.Modifier modifierBackground = androidx.compose.foundation.a_2.e(modifierClip,
                        f4.b_2.c1((String) selectedType.getValue(), type) ? v0.r_2.b(colors.primary, 0.16F) : colors.surface2, v0.f0_2.a);
                composerImpl.startReplaceableGroup(-275756889);
                // Keyed on type, so each chip's ChatStateUpdater (variant 0, paired with
                // $selectedType) is built once per slot. It is only rebuilt if the type string in
                // that slot changes.
                boolean zChanged = composerImpl.changed(type);
                Object objRememberedValue = composerImpl.rememberedValue();
                if (zChanged || objRememberedValue == empty) {
                    objRememberedValue = new ChatStateUpdater(type, selectedType, 0);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                o4.a_2 onSelect = (o4.a_2) objRememberedValue;
                composerImpl.endReplaceableGroup();
                androidx.compose.ui.Modifier modifierS = androidx.compose.foundation.layout.b_2.s(androidx.compose.foundation.a_2.k(modifierBackground, false, onSelect, 7), 0.0F, f, 1);
                androidx.compose.ui.Alignment alignmentCenter = p0.b_2.l;
                composerImpl.startReplaceableGroup(733328855);
                androidx.compose.ui.layout.MeasurePolicy result2 = r.n_2.c(alignmentCenter, false, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int pushedMarkersStack2 = composerImpl.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap scopeArgument2 = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 constructor2 = k1.k_2.b;
                androidx.compose.runtime.internal.ComposableLambdaImpl chipContent = androidx.compose.ui.layout.a_2.i(modifierS);
                if (!validApplier) {
                    h4.h_2.O1();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor2);
                } else {
                    composerImpl.useNode();
                }
                f4.b_2.X2(composerImpl, result2, k1.k_2.e);
                f4.b_2.X2(composerImpl, scopeArgument2, k1.k_2.d);
                kotlin.jvm.functions.Function2 setCompositeKeyHash2 = k1.k_2.f;
                if (composerImpl.getInserting() || !f4.b_2.c1(composerImpl.rememberedValue(), pushedMarkersStack2)) {
                    a4.p_2.t(pushedMarkersStack2, composerImpl, pushedMarkersStack2, setCompositeKeyHash2);
                }
                a4.p_2.u(0, chipContent, d0.l2_2.box(composerImpl), composerImpl, 2058660585);
                long spFloat = h4.h_2.F1(12.5);
                // The chip text colour uses the same equality test as the background, so both
                // switch together when $selectedType changes: colors.primary when selected,
                // colors.muted otherwise.
                b0.p3_2.b(type, null, f4.b_2.c1((String) selectedType.getValue(), type) ? colors.primary : colors.muted, spFloat, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
                // Closes the box node and groups opened for this chip; it must run once per pass
                // of the loop or the composer's group nesting breaks.
                a4.p_2.x(composerImpl, false, true, false, false);
            }
            a4.p_2.x(composerImpl, false, false, true, false);
            composerImpl.endReplaceableGroup();
            // f2 (10) sets the gap between the chip row and the subject input, and the gap between
            // the contact input and the screenshot row.
            float f2 = 10;
            androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifierCompanion, f2), composerImpl);
            androidx.compose.runtime.MutableState subject = this.$subject;
            String str = (String) subject.getValue();
            androidx.compose.ui.Modifier modifierF = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
            composerImpl.startReplaceableGroup(257934979);
            // Unlike the chip callbacks, this remember has no key. The l1.y0_2 built around
            // $subject is created once per slot and kept for as long as the slot lives, even if a
            // different subject state is later passed in. The detail and contact callbacks below
            // behave the same way.
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new l1.y0_2(subject, 5);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            o4.c_2 onSubjectChange = (o4.c_2) objRememberedValue2;
            composerImpl.endReplaceableGroup();
            // The subject and contact calls pass true and 0 where the detail call passes false and
            // 5 in the same positions; each call uses its own ComposableCache entry.
            b0.q1_2.a(str, onSubjectChange, modifierF, false, false, null, ComposableCache.composableA, null, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, null, composerImpl, 1573296, 12582912, 0, 8257464);
            androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifierCompanion, f), composerImpl);
            androidx.compose.runtime.MutableState detail = this.$detail;
            String str2 = (String) detail.getValue();
            androidx.compose.ui.Modifier modifierF2 = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
            composerImpl.startReplaceableGroup(257935285);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new l1.y0_2(detail, 6);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            o4.c_2 onDetailChange = (o4.c_2) objRememberedValue3;
            composerImpl.endReplaceableGroup();
            b0.q1_2.a(str2, onDetailChange, modifierF2, false, false, null, ComposableCache.composableB, null, null, null, null, null, null, false, null,
                    null, null, false, 0, 5, null, null, null, composerImpl, 1573296, 805306368, 0, 7864248);
            androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifierCompanion, f), composerImpl);
            androidx.compose.runtime.MutableState contact = this.$contact;
            String str3 = (String) contact.getValue();
            androidx.compose.ui.Modifier modifierF3 = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
            composerImpl.startReplaceableGroup(257935601);
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = new l1.y0_2(contact, 7);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            o4.c_2 onContactChange = (o4.c_2) objRememberedValue4;
            composerImpl.endReplaceableGroup();
            b0.q1_2.a(str3, onContactChange, modifierF3, false, false, null, ComposableCache.composableC, null, null, null, null, null, null, false, null,
                    null, null, true, 0, 0, null, null, null, composerImpl, 1573296, 12582912, 0, 8257464);
            androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifierCompanion, f2), composerImpl);
            androidx.compose.ui.Alignment.Vertical alignmentVertical = p0.b_2.q;
            composerImpl.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy result3 = r.y0_2.a(r.i_2.a, alignmentVertical, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int pushedMarkersStack3 = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap scopeArgument3 = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor3 = k1.k_2.b;
            androidx.compose.runtime.internal.ComposableLambdaImpl screenshotRowContent = androidx.compose.ui.layout.a_2.i(modifierCompanion);
            if (!validApplier) {
                h4.h_2.O1();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor3);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = k1.k_2.e;
            f4.b_2.X2(composerImpl, result3, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setCompositionContext = k1.k_2.d;
            f4.b_2.X2(composerImpl, scopeArgument3, setCompositionContext);
            kotlin.jvm.functions.Function2 setCompositeKeyHash3 = k1.k_2.f;
            if (composerImpl.getInserting() || !f4.b_2.c1(composerImpl.rememberedValue(), pushedMarkersStack3)) {
                a4.p_2.t(pushedMarkersStack3, composerImpl, pushedMarkersStack3, setCompositeKeyHash3);
            }
            a4.p_2.u(0, screenshotRowContent, d0.l2_2.box(composerImpl), composerImpl, 2058660585);
            // The limit of 3 given in this label is the same number the pick action checks against
            // the size of $imageUris.
            long spInt = h4.h_2.G1(12);
            b0.p3_2.b("截图凭证（最多 3 张）", null, colors.muted, spInt, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0, 131058);
            androidx.compose.foundation.layout.b_2.e(columnScope.a(true), composerImpl);
            androidx.compose.runtime.State isUploading = this.$isUploading;
            // The text follows $isUploading on each recomposition: the uploading text while it is
            // true, the pick prompt otherwise.
            String str4 = ((Boolean) isUploading.getValue()).booleanValue() ? "上传中…" : "＋ 选择图片";
            long spFloat2 = h4.h_2.F1(12.5);
            long primary = colors.primary;
            boolean uploading = (Boolean) isUploading.getValue();
            androidx.compose.runtime.MutableState imageUris = this.$imageUris;
            // Picking is disabled while uploading or once 3 screenshots are attached
            b0.p3_2.b(str4,
                    androidx.compose.foundation.a_2.k(modifierCompanion, !uploading && ((List) imageUris.getValue()).size() < 3,
                    new PickImageAction(this.$pickImageLauncher, 0), 6), primary, spFloat2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    3072, 0, 131056);
            a4.p_2.x(composerImpl, false, true, false, false);
            composerImpl.startReplaceableGroup(257936441);
            // The group above opens in every case, but the screenshot column is emitted only when
            // $imageUris is non-empty; the endReplaceableGroup after this if closes that group
            // either way.
            if (!((List) imageUris.getValue()).isEmpty()) {
                androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 6), composerImpl);
                r.f_2 spacedBy2 = new r.f_2(4);
                composerImpl.startReplaceableGroup(-483455358);
                androidx.compose.ui.layout.MeasurePolicy result4 = r.t_2.a(spacedBy2, p0.b_2.s, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int pushedMarkersStack4 = composerImpl.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap scopeArgument4 = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.runtime.internal.ComposableLambdaImpl uriColumnContent = androidx.compose.ui.layout.a_2.i(modifierCompanion);
                if (!validApplier) {
                    h4.h_2.O1();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    // constructor3 holds the same k1.k_2.b value read for the screenshot row, so
                    // the column reuses it instead of reading it again.
                    composerImpl.createNode(constructor3);
                } else {
                    composerImpl.useNode();
                }
                f4.b_2.X2(composerImpl, result4, setMeasurePolicy);
                f4.b_2.X2(composerImpl, scopeArgument4, setCompositionContext);
                if (composerImpl.getInserting() || !f4.b_2.c1(composerImpl.rememberedValue(), pushedMarkersStack4)) {
                    a4.p_2.t(pushedMarkersStack4, composerImpl, pushedMarkersStack4, setCompositeKeyHash3);
                }
                a4.p_2.u(0, uriColumnContent, d0.l2_2.box(composerImpl), composerImpl, 2058660585);
                composerImpl.startReplaceableGroup(257936628);
                Iterator uriIterator = ((List) imageUris.getValue()).iterator();
                // index counts from 0 and is advanced to position at the end of each pass, so
                // position is the 1-based number used for each entry. Entries [a, b] are numbered
                // 1 and 2; the index < 0 branch is reachable only after int overflow.
                int index = 0;
                while (uriIterator.hasNext()) {
                    Object obj = uriIterator.next();
                    int position = index + 1;
                    if (index < 0) {
                        f4.b_2.d3();
                        throw null;
                    }
                    String uri = (String) obj;
                    composerImpl.startReplaceableGroup(693286680);
                    androidx.compose.ui.layout.MeasurePolicy result5 = r.y0_2.a(r.i_2.a, alignmentVertical, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int level = composerImpl.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap root = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor5 = k1.k_2.b;
                    androidx.compose.runtime.internal.ComposableLambdaImpl uriRowContent = androidx.compose.ui.layout.a_2.i(modifierCompanion);
                    if (!(applier instanceof androidx.compose.runtime.Applier)) {
                        h4.h_2.O1();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor5);
                    } else {
                        composerImpl.useNode();
                    }
                    f4.b_2.X2(composerImpl, result5, k1.k_2.e);
                    f4.b_2.X2(composerImpl, root, k1.k_2.d);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash5 = k1.k_2.f;
                    if (composerImpl.getInserting() || !f4.b_2.c1(composerImpl.rememberedValue(), level)) {
                        a4.p_2.t(level, composerImpl, level, setCompositeKeyHash5);
                    }
                    uriRowContent.invoke(d0.l2_2.box(composerImpl), composerImpl, 0);
                    composerImpl.startReplaceableGroup(2058660585);
                    // The label parts and the 1-based position go to m.j1_2.e; the uri string
                    // itself is not part of this label, only its number.
                    String str6 = m.j1_2.e("截图 ", position, "：已上传");
                    long spFloat3 = h4.h_2.F1(11.5);
                    b0.p3_2.b(str6, null, colors.text2, spFloat3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                            3072, 0, 131058);
                    androidx.compose.foundation.layout.b_2.e(columnScope.a(true), composerImpl);
                    long spFloat4 = h4.h_2.F1(11.5);
                    long danger = colors.danger;
                    composerImpl.startReplaceableGroup(-1255934339);
                    // Keyed on uri because slots are positional. After a removal the later entries
                    // move up a slot and changed(uri) turns true there. A ChatStateUpdater
                    // (variant 1, paired with $imageUris) is then rebuilt for the uri now in that
                    // slot instead of keeping the removed one.
                    boolean zChanged2 = composerImpl.changed(uri);
                    Object objRememberedValue5 = composerImpl.rememberedValue();
                    if (zChanged2 || objRememberedValue5 == empty) {
                        objRememberedValue5 = new ChatStateUpdater(uri, imageUris, 1);
                        composerImpl.updateRememberedValue(objRememberedValue5);
                    }
                    o4.a_2 removeHandler = (o4.a_2) objRememberedValue5;
                    composerImpl.endReplaceableGroup();
                    b0.p3_2.b("移除", androidx.compose.foundation.a_2.k(modifierCompanion, false, removeHandler, 7), danger, spFloat4, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0, 131056);
                    // Closes this entry's row node and groups; like the chip loop, it must run
                    // exactly once per pass.
                    a4.p_2.x(composerImpl, false, true, false, false);
                    index = position;
                }
                a4.p_2.x(composerImpl, false, false, true, false);
                composerImpl.endReplaceableGroup();
            }
            composerImpl.endReplaceableGroup();
            androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 12), composerImpl);
            // A new SubmitDescriptionAction is built on every recomposition rather than
            // remembered. It carries the scope, cloudApi and eight of the states; $isUploading and
            // $colors are not passed to it.
            f4.b_2.I(new SubmitDescriptionAction(this.$viewModel, this.$detail, this.$isSubmitting, this.cloudApi, this.$selectedType, this.$subject, this.$contact, this.$imageUris, this.$isLoading, this.$records),
                    androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F), false, null, null, null, null, null, null,
                    ComposableCache.composableD, composerImpl, 805306416, 508);
            androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 6), composerImpl);
            long spFloat6 = h4.h_2.F1(10.5);
            // A fixed notice with a contact channel and reply times; it does not depend on any
            // state.
            b0.p3_2.b("投诉举报邮箱：feedback@support.example ｜ 工作日 24 小时内回复，2 个工作日内反馈处理结果。",
                    null, colors.muted, spFloat6, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0,
                    131058);
            androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 18), composerImpl);
            long spInt2 = h4.h_2.G1(13);
            androidx.compose.ui.text.font.FontWeight fontWeight = w1.m_2.k;
            b0.p3_2.b("我提交过的记录", null, colors.text, spInt2, null, fontWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, 199686, 0, 131026);
            androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifierCompanion, f), composerImpl);
            // When m0_2.Q reports $isLoading set, only the loading message is passed and $records
            // is not read; otherwise $records decides which branch runs.
            if (androidx.lifecycle.m0_2.Q(this.$isLoading)) {
                composerImpl.startReplaceableGroup(257938669);
                long spInt3 = h4.h_2.G1(12);
                b0.p3_2.b("加载中…", null, colors.muted, spInt3, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composerImpl, 3078, 0, 131058);
                composerImpl.endReplaceableGroup();
            } else {
                // An empty list yields the no-records message. A non-empty one opens a group under
                // a different key and emits nothing in it, so this method never lists the records
                // themselves. Each branch opens exactly one group, closed by the shared
                // endReplaceableGroup below.
                if (((List) this.$records.getValue()).isEmpty()) {
                    composerImpl.startReplaceableGroup(257938758);
                    long spInt4 = h4.h_2.G1(12);
                    b0.p3_2.b("还没有记录", null, colors.muted, spInt4, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composerImpl, 3078, 0, 131058);
                } else {
                    composerImpl.startReplaceableGroup(257938806);
                }
                composerImpl.endReplaceableGroup();
            }
        } else {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return d4.v_2.a;
    }
}
