/*
 * Draws one card of a lazy feedback list. h takes the item scope, index, composer and change
 * flags, and picks the FeedbackItemDto at that index from the captured list state. It emits an
 * outer node holding three parts: a header node with the id and kind, a weighted element and the
 * status label; the optional title, the detail and a line with time and screenshot count; and the
 * optional official reply. Redrawing is skipped only when the flags allow it and the composer is
 * skipping.
 */
package app.chat2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.brimelix.cloud.net.FeedbackItemDto;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.chat.ChatUtils;
import app.filehistory.RememberHelper;
import app.shared.ComposeExtensions;
import app.support.ComposeHelper;

public final class FeedbackItemRenderer extends p4.i_2 implements o4.g_2 {
    /**
     * Read during composition, so the item is composed again when this state takes a new list; its
     * value must be a List indexed by the item index.
     */
    public final androidx.compose.runtime.MutableState $feedbackItems$inlined;
    /**
     * Palette for the card: surface2 for the card, text and text2 for header and title, muted and
     * primary for status, detail and reply.
     */
    public final ChatColors $colors$inlined;

    public FeedbackItemRenderer(ChatColors jarvisColors, androidx.compose.runtime.MutableState feedbackItems) {
        super(4);
        this.$colors$inlined = jarvisColors;
        this.$feedbackItems$inlined = feedbackItems;
    }

    @Override // o4.g_2
    public final Object h(Object scopeObject, Object indexObject, Object composerObject, Object changedObject) {
        androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope) scopeObject;
        // The index must lie in 0 .. size - 1 of the current list, or List.get throws
        // IndexOutOfBoundsException.
        int index = ((Number) indexObject).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        ComposeExtensions.t1(items, "$this$items");
        // Bits 0x70 carry the index's change state; when they are zero the composer is asked,
        // adding 32 if the index changed and 16 if not. Example: changed = 0 with an unchanged
        // index gives i = 16.
        int i = (changed & 0x70) == 0
                ? changed | (((androidx.compose.runtime.ComposerImpl) composer).changed(index) ? 32 : 16)
                : changed;
        // Skipping needs the masked bits to equal 144 (0x80 and 0x10 set, 0x200, 0x40 and 0x1
        // clear); with i = 16 from the example, 16 & 0x2d1 is 16, so the card is drawn.
        if ((i & 0x2d1) == 144) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return d4.v_2.a;
            }
        }
        ChatColors jarvisColors = this.$colors$inlined;
        FeedbackItemDto feedbackItemDto = (FeedbackItemDto) ((List) this.$feedbackItems$inlined.getValue())
                .get(index);
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier modifierPadding = androidx.compose.foundation.layout.b_2.s(
                androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f),
                0.0f,
                4,
                1);
        androidx.compose.ui.Modifier modifierPadding2 = androidx.compose.foundation.layout.b_2.q(
                androidx.compose.foundation.a_2.e(
                        androidx.compose.ui.draw.a_2.b(modifierPadding, w.f_2.a(10)),
                        jarvisColors.surface2,
                        v0.f0_2.a),
                12);
        androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
        // The outer node reads its policy from r.t_2.a, the key hash and the composition locals
        // before the node is emitted; its content comes from modifierPadding2 through
        // layout.a_2.i.
        composerImpl2.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = r.t_2.a(r.i_2.c, p0.b_2.s, composerImpl2);
        composerImpl2.startReplaceableGroup(-1323940314);
        int i2 = composerImpl2.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap activeCompositionContext = composerImpl2.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 ctor = k1.k_2.b;
        androidx.compose.runtime.internal.ComposableLambdaImpl directApplier = androidx.compose.ui.layout.a_2.i(modifierPadding2);
        // When the applier is not an androidx Applier, ComposeHelper.O1 runs and the method throws
        // before any node is emitted; the result is reused for the inner node.
        boolean validApplier = composerImpl2.getApplier() instanceof androidx.compose.runtime.Applier;
        if (!validApplier) {
            ComposeHelper.O1();
            throw null;
        }
        composerImpl2.startReusableNode();
        // On the item's first composition a node is created from ctor; later passes reuse the
        // existing node, so the setters below update it in place.
        if (composerImpl2.getInserting())
            composerImpl2.createNode(ctor);
        else composerImpl2.useNode();
        kotlin.jvm.functions.Function2 setMeasurePolicy = k1.k_2.e;
        ComposeExtensions.X2(composerImpl2, columnPolicy, setMeasurePolicy);
        kotlin.jvm.functions.Function2 setCompositionLocals = k1.k_2.d;
        ComposeExtensions.X2(composerImpl2, activeCompositionContext, setCompositionLocals);
        kotlin.jvm.functions.Function2 setCompositeKeyHash = k1.k_2.f;
        // The key hash is passed on only when inserting or when ComposeExtensions.c1 does not hold
        // for the remembered value and i2, so an unchanged node is not written again.
        if (composerImpl2.getInserting() || !ComposeExtensions.c1(composerImpl2.rememberedValue(), Integer.valueOf(i2))) {
            ChatUtils.emitWithCallback(i2, composerImpl2, i2, setCompositeKeyHash);
        }
        ChatUtils.emitLambdaAndInt(
                0,
                directApplier,
                d0.l2_2.box(composerImpl2),
                composerImpl2,
                2058660585);

        // The inner node repeats the same emission steps with a policy from r.y0_2.a, alignment
        // p0.b_2.q and the bare Modifier.Companion.
        androidx.compose.ui.Alignment.Vertical alignmentVertical = p0.b_2.q;
        composerImpl2.startReplaceableGroup(693286680);
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = r.y0_2.a(r.i_2.a, alignmentVertical, composerImpl2);
        composerImpl2.startReplaceableGroup(-1323940314);
        int i3 = composerImpl2.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap activeCompositionContext2 = composerImpl2.getCurrentCompositionLocalMap();
        androidx.compose.runtime.internal.ComposableLambdaImpl directApplier2 = androidx.compose.ui.layout.a_2.i(modifierCompanion);
        if (!validApplier) {
            ComposeHelper.O1();
            throw null;
        }
        composerImpl2.startReusableNode();
        if (composerImpl2.getInserting()) {
            composerImpl2.createNode(ctor);
        } else {
            composerImpl2.useNode();
        }
        ComposeExtensions.X2(composerImpl2, rowPolicy, setMeasurePolicy);
        ComposeExtensions.X2(composerImpl2, activeCompositionContext2, setCompositionLocals);
        if (composerImpl2.getInserting() || !ComposeExtensions.c1(composerImpl2.rememberedValue(), Integer.valueOf(i3))) {
            ChatUtils.emitWithCallback(i3, composerImpl2, i3, setCompositeKeyHash);
        }
        ChatUtils.emitLambdaAndInt(
                0,
                directApplier2,
                d0.l2_2.box(composerImpl2),
                composerImpl2,
                2058660585);
        // Example: id 42 and kind "bug" give "#42 · bug", drawn in colors.text.
        String str = "#" + feedbackItemDto.id + " · " + feedbackItemDto.kind;
        long sp = ComposeHelper.F1(12.5d);
        b0.p3_2.b(
                str,
                null,
                jarvisColors.text,
                sp,
                null,
                w1.m_2.k,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composerImpl2,
                199680,
                0,
                131026);
        // The check is on a constant and never throws; the element after it has weight 1.0, joined
        // with Float.MAX_VALUE through ComposeHelper.q0, and fill set, and sits between header and
        // status.
        if (!(1.0f > 0.0d))
            throw new IllegalArgumentException(
                    "invalid weight 1.0; must be greater than zero".toString());
        androidx.compose.foundation.layout.b_2.e(
                new LayoutWeightElement(
                        ComposeHelper.q0(1.0f, Float.MAX_VALUE), true),
                composerImpl2);
        // Label and color take the same branch: when ComposeExtensions.c1(status, "open") holds,
        // the pending label is drawn in colors.muted; otherwise the replied label is drawn in
        // colors.primary.
        String str2 = feedbackItemDto.status;
        String str3 = ComposeExtensions.c1(str2, "open") ? "待处理" : "已回复";
        long sp2 = ComposeHelper.G1(11);
        b0.p3_2.b(
                str3,
                null,
                ComposeExtensions.c1(str2, "open") ? jarvisColors.muted : jarvisColors.primary,
                sp2,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composerImpl2,
                3072,
                0,
                131058);
        ChatUtils.emitBooleans(composerImpl2, false, true, false, false);
        androidx.compose.foundation.layout.b_2.e(
                androidx.compose.foundation.layout.c_2.h(modifierCompanion, 4), composerImpl2);
        // The optional title has its own replaceable group, so whether it appears does not shift
        // the slots of the texts after it.
        composerImpl2.startReplaceableGroup(-782954429);
        if (!x4.m_2.A3(feedbackItemDto.title)) {
            String str4 = feedbackItemDto.title;
            long sp3 = ComposeHelper.G1(12);
            b0.p3_2.b(
                    str4,
                    null,
                    jarvisColors.text2,
                    sp3,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composerImpl2,
                    3072,
                    0,
                    131058);
        }
        composerImpl2.endReplaceableGroup();
        String str5 = feedbackItemDto.detail;
        long sp4 = ComposeHelper.F1(11.5d);
        b0.p3_2.b(
                str5,
                null,
                jarvisColors.muted,
                sp4,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composerImpl2,
                3072,
                0,
                131058);
        androidx.compose.foundation.layout.b_2.e(
                androidx.compose.foundation.layout.c_2.h(modifierCompanion, 4),
                composerImpl2);
        // createdAt is read as milliseconds since the epoch and formatted in the default time
        // zone; 0 in a UTC zone gives "1970-01-01 00:00".
        String str6 =
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(feedbackItemDto.createdAt));
        String str7 = feedbackItemDto.images;
        String imageCountText;
        if (!x4.m_2.A3(str7)) {
            // Count the non-blank entries of the comma separated screenshot list
            Iterable imageParts = x4.m_2.N3(str7, new String[] {","});
            ArrayList nonBlankParts = new ArrayList<>();
            for (Object part : imageParts) {
                if (!x4.m_2.A3((String) part)) {
                    nonBlankParts.add(part);
                }
            }
            // Example: images "a.png, ,b.png" keeps two parts, so 2 goes into the screenshot
            // suffix; the full-width space that opens it keeps it apart from the time.
            imageCountText = RememberHelper.format("　截图 ", nonBlankParts.size(), " 张");
        } else {
            // With no images the line ends at the time.
            imageCountText = "";
        }
        b0.p3_2.b(
                ChatUtils.concatThreeStrings("提交时间：", str6, imageCountText),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composerImpl2,
                0,
                0,
                131070);
        composerImpl2.startReplaceableGroup(257940416);
        String str8 = feedbackItemDto.reply;
        // Only when x4.m_2.A3 does not hold for the reply are a gap element with 6 and the reply
        // text, drawn in colors.primary, emitted inside this group.
        if (!x4.m_2.A3(str8)) {
            androidx.compose.foundation.layout.b_2.e(
                    androidx.compose.foundation.layout.c_2.h(modifierCompanion, 6),
                    composerImpl2);
            String strStringPlus = "官方回复：".concat(str8);
            long sp5 = ComposeHelper.F1(11.5d);
            b0.p3_2.b(
                    strStringPlus,
                    null,
                    jarvisColors.primary,
                    sp5,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composerImpl2,
                    3072,
                    0,
                    131058);
        }
        ChatUtils.emitBooleans(composerImpl2, false, false, true, false);
        composerImpl2.endReplaceableGroup();
        return d4.v_2.a;
    }
}
