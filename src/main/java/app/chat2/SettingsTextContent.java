/*
 * Renders one of nineteen fixed pieces of UI text, chosen by an integer variant that each shared
 * singleton fixes at construction. invoke() is the entry point: it casts its two arguments to a
 * Composer and a change mask and hands them to renderContent(). renderContent() first lets Compose
 * skip the work, and otherwise emits a single Text call with that variant's literal, size and
 * color. Variant 6 differs: it builds a column layout node by hand and emits a title followed by a
 * list of footer lines.
 */
package app.chat2;

import java.util.List;

import app.chat.ChatUtils;

import app.tasks.TextComponent;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;

import helpers.ComposeHelper;

import extensions.ComposeExtensions;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.LayoutNode;
import node.LayoutNodeCompanion;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import callbacks.SuspendFunction2;

import uicore.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier.Companion;

import functions.Lambda;

import layout.Arrangement;
import layout.ColumnKt;

import font.FontWeight;

import app.regex.StringUtils;

import kotlin.Unit;

/**
 * Extends Lambda with arity 2, which matches the two arguments that invoke() receives.
 */
public final class SettingsTextContent extends Lambda implements SuspendFunction2 {
    /**
     * The constants cover variants 0 through 18, one instance per variant. Variant 18 has no case
     * of its own and is rendered by the default branch.
     */
    public static final SettingsTextContent ContentOneLineTitle = new SettingsTextContent(0);
    public static final SettingsTextContent ContentDetailedNote = new SettingsTextContent(1);
    public static final SettingsTextContent ContentContactHint = new SettingsTextContent(2);
    public static final SettingsTextContent ContentPhoneLabel = new SettingsTextContent(3);
    public static final SettingsTextContent ContentCodeLabel = new SettingsTextContent(4);
    public static final SettingsTextContent ContentNicknameLabel = new SettingsTextContent(5);
    public static final SettingsTextContent ContentLegalFooter = new SettingsTextContent(6);
    public static final SettingsTextContent ContentSelectFileHint = new SettingsTextContent(7);
    public static final SettingsTextContent ContentClearConfirm = new SettingsTextContent(8);
    public static final SettingsTextContent ContentDeleteWarning = new SettingsTextContent(9);
    public static final SettingsTextContent ContentCancelConfirm = new SettingsTextContent(10);
    public static final SettingsTextContent ContentPasswordConfirm = new SettingsTextContent(11);
    public static final SettingsTextContent ContentRenameLabel = new SettingsTextContent(12);
    public static final SettingsTextContent ContentShareLabel = new SettingsTextContent(13);
    public static final SettingsTextContent ContentMultiSelectLabel = new SettingsTextContent(14);
    public static final SettingsTextContent ContentRenameSession = new SettingsTextContent(15);
    public static final SettingsTextContent ContentTitleSentence = new SettingsTextContent(16);
    public static final SettingsTextContent ContentDetailedHelp = new SettingsTextContent(17);
    /**
     * Variant 18 reaches the default branch, whose literal is close to variant 2's but not
     * identical to it.
     */
    public static final SettingsTextContent ContentContactHelp = new SettingsTextContent(18);
    /**
     * Selects the branch in both renderContent() and invoke(); values outside 0 to 17 fall through
     * to the default branch.
     */
    public final int variant;

    public SettingsTextContent(int i) {
        super(2);
        this.variant = i;
    }

    /**
     * When changed & 0xb equals 2 and the composer reports it is skipping, the branch calls
     * skipToGroupEnd() and emits nothing, keeping the previous output. For example, changed 2 or 6
     * gives 2 and may skip, while changed 3 gives 3 and always renders.
     */
    public final void renderContent(Composer composer, int changed) {
        switch (variant) {
            case 0:
                // Every branch repeats this same skip test before drawing; without it the text
                // would be emitted again on every pass, even when nothing changed.
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Variant 0 passes 0L for color and a size from ComposeHelper.intToSp(12); variant
                // 16 emits the identical literal, size and flag values.
                TextComponent.Text("\u4e00\u53e5\u8bdd\u6807\u9898", null, 0L, ComposeHelper.intToSp(12), null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                return;
            case 1:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Uses the same size and flags as variant 0; variant 17 repeats this exact
                // literal.
                TextComponent.Text("\u8be6\u7ec6\u8bf4\u660e\uff1a\u53d1\u751f\u4e86\u4ec0\u4e48\u3001\u4f60\u5e0c\u671b\u600e\u4e48\u89e3\u51b3",
                        null, 0L, ComposeHelper.intToSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3078, 0, 131062);
                return;
            case 2:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // This literal differs from the default branch's in a few characters near its end;
                // both use the 12 size.
                TextComponent.Text("\u8054\u7cfb\u65b9\u5f0f\uff08\u624b\u673a\u53f7/\u5fae\u4fe1\u53f7\uff0c\u4fbf\u4e8e\u56de\u8bbf\uff09",
                        null, 0L, ComposeHelper.intToSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3078, 0, 131062);
                return;
            case 3:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Variants 3, 4 and 5 pass 0L for both color and size. They use the trailing
                // values 6 and 131070 instead of the 3078 and 131062 used by the sized labels.
                TextComponent.Text("\u624b\u673a\u53f7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 6, 0, 131070);
                return;
            case 4:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Same shape as variant 3; only the literal changes.
                TextComponent.Text("\u9a8c\u8bc1\u7801", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 6, 0, 131070);
                return;
            case 5:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextComponent.Text("\u600e\u4e48\u79f0\u547c\u4f60\uff08\u53ef\u4e0d\u586b\uff09", null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return;
            case 6:
                {
                    // Variant 6 runs the same skip test, but then builds its own layout node
                    // instead of making a single Text call.
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The modifier is built by nesting calls into b_2, a_2 and c_2 with the
                    // composer and the values 18 and 14. It is handed to a_2.i below to obtain the
                    // materializer.
                    Modifier modifier = androidx.compose.foundation.layout.b_2.r(androidx.compose.foundation.a_2.q(
                            androidx.compose.foundation.layout.c_2.c, androidx.compose.foundation.a_2.o(composer)), 18, 14);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Column holding the company name and the legal/support footer lines
                    composerImpl.startReplaceableGroup(-483455358);
                    // Column measure policy with top arrangement and start alignment; it is
                    // written onto the node once the node exists.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top,
                            AlignmentCompanion.Start, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    // The key hash and the local map are read before the node starts, so they
                    // describe this position in the composition; both are then written onto the
                    // node.
                    int compositeKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    LayoutNode.Companion.getClass();
                    Function0 constructor = LayoutNodeCompanion.Constructor;
                    ComposableLambdaImpl materializer = androidx.compose.ui.layout.a_2.i(modifier);
                    // If the applier is not an Applier, ComposeHelper.invalidApplier() runs and
                    // throw null ends the method, so no node is ever created with the wrong
                    // applier.
                    if (!(composerImpl.getApplier() instanceof Applier)) {
                        ComposeHelper.invalidApplier();
                        throw null;
                    }
                    // When the composer is inserting, a new node is created with
                    // LayoutNodeCompanion.Constructor; otherwise the existing node is reused so
                    // its properties can be updated in place.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy and the composition locals are passed to setNodeProperty
                    // on every pass.
                    ComposeExtensions.setNodeProperty(composerImpl, measurePolicy, LayoutNodeCompanion.SetMeasurePolicy);
                    ComposeExtensions.setNodeProperty(composerImpl, localMap, LayoutNodeCompanion.SetCompositionLocalMap);
                    Function2 setCompositeKeyHash = LayoutNodeCompanion.SetCompositeKeyHash;
                    // The key hash is written only on first insertion or when the remembered value
                    // differs from the current hash, which avoids a redundant write when nothing
                    // moved.
                    if (composerImpl.getInserting()
                            || !ComposeExtensions.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                        ChatUtils.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash,
                                setCompositeKeyHash);
                    }
                    // Applies the materialized modifier through ChatUtils.applyModifier, passing
                    // the result of d0.l2_2.box for this composer.
                    ChatUtils.applyModifier(0, materializer, d0.l2_2.box(composerImpl), composerImpl,
                            2058660585);
                    // The title uses the current theme's text color, a 13 size and
                    // FontWeight.Emphasized.
                    long titleSize = ComposeHelper.intToSp(13);
                    TextComponent.Text("\u793a\u4f8b\u4f01\u4e1a", null, AppTheme.currentColors(composerImpl).text,
                            titleSize, null, FontWeight.Emphasized, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composerImpl, 199686, 0, 131026);
                    androidx.compose.foundation.layout.b_2.e(
                            androidx.compose.foundation.layout.c_2.h(modifierCompanion, 12), composerImpl);
                    // Wraps the footer loop in its own replaceable group, separate from the title
                    // above it.
                    composerImpl.startReplaceableGroup(1312425440);
                    // Ten entries, with empty strings in the fourth and eighth positions that
                    // split the list into three blocks. Every entry, blank or not, still gets its
                    // own Text call.
                    for (String line : (List<String>) ComposeExtensions.listOf(new String[]{
                            "ICP\u5907\u6848\uff1a\u67d0ICP\u59070000000000\u53f7-1",
                            "App\u5907\u6848\uff1a\u67d0ICP\u59070000000000\u53f7-2A",
                            "\u516c\u7f51\u5b89\u5907\uff1a\u67d0\u516c\u7f51\u5b89\u590700000000000000\u53f7", "",
                            "\u672c\u670d\u52a1\u57fa\u4e8e DeepSeek \u5927\u8bed\u8a00\u6a21\u578b\u63d0\u4f9b\u670d\u52a1",
                            "\u6a21\u578b\u6280\u672f\u652f\u6301\u8005\uff1a\u5317\u4eac\u6df1\u5ea6\u6c42\u7d22\u4eba\u5de5\u667a\u80fd\u57fa\u7840\u6280\u672f\u7814\u7a76\u6709\u9650\u516c\u53f8",
                            "\u6a21\u578b\u7b97\u6cd5\u5907\u6848\uff1a\u7f51\u4fe1\u7b97\u5907110108970550101240011\u53f7\uff0c2024\u5e744\u6708\u7b2c\u4e94\u6279",
                            "",
                            "\u5185\u5bb9\u7531 AI \u751f\u6210\uff0c\u4ec5\u4f9b\u53c2\u8003\uff0c\u8bf7\u4ed4\u7ec6\u7504\u522b\u3002",
                            "\u5de5\u4f5c\u65e5 24 \u5c0f\u65f6\u5185\u56de\u590d\uff0c2 \u4e2a\u5de5\u4f5c\u65e5\u5185\u53cd\u9988\u5904\u7406\u7ed3\u679c\u3002"})) {
                        // Size and line height are recomputed on each iteration but are identical
                        // for every line: 12.5 and 20.
                        long lineSize = ComposeHelper.doubleToSp(12.5);
                        long lineHeight = ComposeHelper.intToSp(20);
                        // Footer lines use the theme's text2 color and pass their line height
                        // explicitly, unlike the title.
                        TextComponent.Text(line, null, AppTheme.currentColors(composerImpl).text2, lineSize, null, null,
                                null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composerImpl, 3072, 6,
                                130034);
                        // This per-line group surrounds the optional extra call, so the group
                        // structure is identical whether or not the entry is blank.
                        composerImpl.startReplaceableGroup(-451932160);
                        // Blank entries act as section separators
                        if (StringUtils.isBlank(line)) {
                            // Only blank entries trigger this extra call, which uses the value 4.
                            androidx.compose.foundation.layout.b_2.e(
                                    androidx.compose.foundation.layout.c_2.h(modifierCompanion, 4), composerImpl);
                        }
                        composerImpl.endReplaceableGroup();
                    }
                    // ChatUtils.endColumn runs before the final endReplaceableGroup(); groups must
                    // close innermost first for the composer's structure to stay consistent.
                    ChatUtils.endColumn(composerImpl, false, false, true, false);
                    composerImpl.endReplaceableGroup();
                    return;
                }
            case 7:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Variants 7, 8, 10 and 15 share a 15 size and the same flag values as the other
                // sized labels.
                TextComponent.Text("\u9009\u62e9\u8981\u5bfc\u5165\u7684\u6587\u4ef6", null, 0L, ComposeHelper.intToSp(15),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                return;
            case 8:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextComponent.Text("\u786e\u8ba4\u6e05\u7a7a\u6240\u6709\u8bb0\u5fc6\uff1f", null, 0L,
                        ComposeHelper.intToSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3078, 0, 131062);
                return;
            case 9:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The only single-Text branch with a fractional size, 12.5 from doubleToSp. Its
                // literal contains a double line break, so it renders over several lines.
                TextComponent.Text("\u8fd9\u4f1a\u5220\u9664\u8d26\u53f7\u5185\u5168\u90e8\u5bf9\u8bdd\u3001\u8bed\u4e49\u5f27\u3001\u5411\u91cf\u3001\u6536\u85cf\u548c\u6863\u6848\u5185\u5bb9\uff0c\u4e14\u65e0\u6cd5\u64a4\u9500\u3002\n\n\u8d26\u53f7\u672c\u8eab\u3001AI Key \u548c\u5916\u89c2\u8bbe\u7f6e\u4e0d\u53d7\u5f71\u54cd\u3002",
                        null, 0L, ComposeHelper.doubleToSp(12.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3078, 0, 131062);
                return;
            case 10:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextComponent.Text("\u786e\u8ba4\u6ce8\u9500", null, 0L, ComposeHelper.intToSp(15), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                return;
            case 11:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Returns to the 12 size used by variants 0 to 2.
                TextComponent.Text("\u8f93\u5165\u767b\u5f55\u5bc6\u7801\u786e\u8ba4", null, 0L, ComposeHelper.intToSp(12),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                return;
            case 12:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    long fontSize = ComposeHelper.intToSp(13);
                    // Variants 12, 13 and 14 pass an explicit color, the value a_2.c returns for
                    // the same constant. They pair it with a 13 size and the flag values 3462 and
                    // 131058.
                    TextComponent.Text("\u91cd\u547d\u540d", null, androidx.compose.ui.graphics.a_2.c(4279900698L),
                            fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0,
                            131058);
                    return;
                }
            case 13:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    long fontSize = ComposeHelper.intToSp(13);
                    TextComponent.Text("\u5206\u4eab", null, androidx.compose.ui.graphics.a_2.c(4279900698L), fontSize,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    return;
                }
            case 14:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    long fontSize = ComposeHelper.intToSp(13);
                    TextComponent.Text("\u591a\u9009", null, androidx.compose.ui.graphics.a_2.c(4279900698L), fontSize,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    return;
                }
            case 15:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextComponent.Text("\u91cd\u547d\u540d\u4f1a\u8bdd", null, 0L, ComposeHelper.intToSp(15), null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                return;
            case 16:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Identical in literal, size and flags to variant 0.
                TextComponent.Text("\u4e00\u53e5\u8bdd\u6807\u9898", null, 0L, ComposeHelper.intToSp(12), null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                return;
            case 17:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Identical in literal, size and flags to variant 1.
                TextComponent.Text("\u8be6\u7ec6\u8bf4\u660e\uff1a\u53d1\u751f\u4e86\u4ec0\u4e48\u3001\u4f60\u5e0c\u671b\u600e\u4e48\u89e3\u51b3",
                        null, 0L, ComposeHelper.intToSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3078, 0, 131062);
                return;
            default:
                // Reached by variant 18 and by any other value not listed above.
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextComponent.Text("\u8054\u7cfb\u65b9\u5f0f\uff08\u624b\u673a\u53f7/\u5fae\u4fe1\u53f7\uff0c\u65b9\u4fbf\u56de\u8bbf\uff09",
                        null, 0L, ComposeHelper.intToSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3078, 0, 131062);
                return;
        }
    }

    @Override // callbacks.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 3:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 4:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 5:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 6:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 7:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 8:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 9:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 10:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 11:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 12:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 13:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 14:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 15:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 16:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 17:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
