/*
 * Renders one cell of a lazy list of local files. For the entry at the given index, it emits a
 * column holding a thumbnail box with the file name below it. The thumbnail is either drawn from
 * the entry's path for images or a placeholder tile for other files, and a badge node sits inside
 * the same box. Tapping the cell goes to a FileOpenAction, and tapping the badge goes to a
 * FileBadgeAction. Every node repeats one emit sequence: open a group, get a measure policy,
 * create or reuse the node, set policy, locals and key hash, then materialize the modifier.
 */
package app.chat2;

import android.content.Context;

import actions.FileBadgeAction;
import com.brimelix.cloud.attach.LocalFileEntry;
import composition.Applier;
import composition.ComposeContent;
import composition.Composer;
import composition.ComposerImpl;
import composition.CompositionContext;
import content.ComposableContent;
import core.Unit;
import functions.Color;
import functions.ComposeFunction;
import graphics.RectangleShapes;
import graphics.Shape;
import handlers.FileOpenAction;
import helpers.ComposeExtensions;
import lambdas.Lambda;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import lazy.ItemScope;
import app.tasks.TextComponent;
import measure.MeasurePolicy;
import nodes.NodeFactory;
import nodes.NodeOps;
import nodes.NodeSetter;
import nodes.UiNode;
import runtime.ComposeHelper;
import shapes.CornerShapes;
import shared.LayoutHelpers;
import state.SelectionState;
import ui.Alignment;
import ui.Alignments;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.Modifier;

import java.util.List;

public final class FileListItemContent extends Lambda implements ComposeFunction {
  /**
   * Indexed by the item index passed to invoke, so that index must lie within the list's bounds or
   * get throws.
   */
  public final List $files;
  public final Color $onOpen;
  public final SelectionState $coroutineScope;
  public final ChatViewModel $viewModel;
  public final Context $context;
  public final JarvisColors $c;

  public FileListItemContent(
      List list,
      Color onOpen,
      SelectionState coroutineScope,
      ChatViewModel chatViewModel,
      Context context,
      JarvisColors c) {
    // Arity 4 matches invoke's arguments: item scope, item index, composer and changed flags.
    super(4);
    this.$files = list;
    this.$onOpen = onOpen;
    this.$coroutineScope = coroutineScope;
    this.$viewModel = chatViewModel;
    this.$context = context;
    this.$c = c;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    ItemScope itemScope = (ItemScope) obj;
    int intValue = ((Number) obj2).intValue();
    Composer composer = (Composer) obj3;
    int intValue2 = ((Number) obj4).intValue();
    ComposeExtensions.checkNotNullParameter(itemScope, "$this$items");
    ComposerImpl skipping;
    // If bits 112 of the flags are unset, 32 is added when the index changed and 16 otherwise, and
    // the result masked with 721 must equal 144 to skip. For example, flags 128 with an unchanged
    // index give 128 | 16 = 144, and 144 & 721 = 144, so the cell skips if the composer is
    // skipping. Flags 0 give 16, so the cell recomposes.
    if ((((intValue2 & 112) == 0
                    ? intValue2 | (((ComposerImpl) composer).changedInt(intValue) ? 32 : 16)
                    : intValue2)
                & 721)
            == 144
        && (skipping = (ComposerImpl) composer).isSkipping()) {
      skipping.skipToGroupEnd();
    } else {
      // The entry is read only on the composing path, so a skipped cell never touches the list.
      LocalFileEntry entry = (LocalFileEntry) this.$files.get(intValue);
      HorizontalAlignment start = Alignments.start;
      EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
      Modifier clipped = androidx.compose.ui.draw.a_2.b(emptyModifier, CornerShapes.rounded(9));
      Color onOpen = $onOpen;
      SelectionState coroutineScope = $coroutineScope;
      ChatViewModel viewModel = this.$viewModel;
      Context context = this.$context;
      // The click action captures this particular entry together with the view model and context,
      // so each cell acts on its own file.
      Modifier clickable =
          androidx.compose.foundation.a_2.k(
              clipped,
              false,
              new FileOpenAction(onOpen, coroutineScope, entry, viewModel, context, 2),
              7);
      // f is used twice: here on the clickable modifier, and again in the call emitted between the
      // thumbnail box and the name.
      float f = 4;
      Modifier padded = androidx.compose.foundation.layout.b_2.q(clickable, f);
      ComposerImpl composerImpl = (ComposerImpl) composer;

      // Column holding the preview box and the file name.
      composerImpl.startReplaceableGroup(-483455358);
      MeasurePolicy columnPolicy =
          ColumnPolicies.columnPolicy(Arrangements.top, start, composerImpl);
      composerImpl.startReplaceableGroup(-1323940314);
      // The key hash and locals are read before the node starts, so they belong to this column's
      // position rather than to its children.
      int keyHash = composerImpl.compoundKeyHash;
      CompositionContext localMap = composerImpl.currentLocalMap();
      UiNode.COMPANION.getClass();
      NodeFactory factory = NodeOps.create;
      ComposableContent content = androidx.compose.ui.layout.a_2.i(padded);
      // Checked once and reused for every node below. If the applier is not an Applier,
      // invalidApplier is called, and throw null raises a NullPointerException should that call
      // return.
      boolean validApplier = composerImpl.applier instanceof Applier;
      if (!validApplier) {
        ComposeHelper.invalidApplier();
        throw null;
      }
      composerImpl.startNode();
      // While inserting, a new node is created from the factory; on recomposition, the existing
      // node at this position is reused and only updated.
      if (composerImpl.inserting) {
        composerImpl.createNode(factory);
      } else {
        composerImpl.useNode();
      }
      NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
      ComposeExtensions.set(composerImpl, columnPolicy, setMeasurePolicy);
      NodeSetter setLocalMap = NodeOps.setLocalMap;
      ComposeExtensions.set(composerImpl, localMap, setLocalMap);
      NodeSetter setKeyHash = NodeOps.setKeyHash;
      // The key hash is written only when inserting or when it differs from the remembered value,
      // so unchanged recompositions skip the set.
      if (composerImpl.inserting
          || !ComposeExtensions.areEqual(composerImpl.rememberedValue(), keyHash)) {
        LayoutHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
      }
      // After materializing, the column's children follow until the matching endNodes at the
      // bottom; every opened node must be closed in reverse order.
      LayoutHelpers.materialize(
          0, content, new ComposeContent(composerImpl), composerImpl, 2058660585);

      // Box holding the thumbnail and the corner badge.
      composerImpl.startReplaceableGroup(733328855);
      // Uses the same emit sequence as the column, with a box policy aligned to topStart; the
      // thumbnail and badge become its children.
      MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false, composerImpl);
      composerImpl.startReplaceableGroup(-1323940314);
      int keyHash2 = composerImpl.compoundKeyHash;
      CompositionContext localMap2 = composerImpl.currentLocalMap();
      ComposableContent content2 = androidx.compose.ui.layout.a_2.i(emptyModifier);
      if (!validApplier) {
        ComposeHelper.invalidApplier();
        throw null;
      }
      composerImpl.startNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(factory);
      } else {
        composerImpl.useNode();
      }
      ComposeExtensions.set(composerImpl, boxPolicy, setMeasurePolicy);
      ComposeExtensions.set(composerImpl, localMap2, setLocalMap);
      if (composerImpl.inserting
          || !ComposeExtensions.areEqual(composerImpl.rememberedValue(), keyHash2)) {
        LayoutHelpers.updateKeyHash(keyHash2, composerImpl, keyHash2, setKeyHash);
      }
      LayoutHelpers.materialize(
          0, content2, new ComposeContent(composerImpl), composerImpl, 2058660585);
      androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
      // The image and non-image cases open groups with different keys, so a change in isImageFile
      // replaces the thumbnail content instead of updating it in place.
      boolean isImage = entry.isImageFile();
      Alignment center = Alignments.center;
      Shape rectangle = RectangleShapes.rectangle;
      JarvisColors c = $c;
      if (isImage) {
        composerImpl.startReplaceableGroup(1198410742);
        androidx.lifecycle.m0_2.n(entry.path, 62, null, composerImpl, 48, 4);
        composerImpl.end(false);
      } else {
        // Placeholder tile with a document glyph for non-image files.
        composerImpl.startReplaceableGroup(1198410888);
        Modifier tile =
            androidx.compose.foundation.a_2.e(
                androidx.compose.ui.draw.a_2.b(
                    androidx.compose.foundation.layout.c_2.m(emptyModifier, 62),
                    CornerShapes.rounded(8)),
                c.surface,
                rectangle);
        // The placeholder is itself a centered box nested inside the outer box, so it needs its
        // own node and its own key hash.
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy tilePolicy = BoxPolicies.boxPolicy(center, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int keyHash3 = composerImpl.compoundKeyHash;
        CompositionContext localMap3 = composerImpl.currentLocalMap();
        ComposableContent content3 = androidx.compose.ui.layout.a_2.i(tile);
        if (!validApplier) {
          ComposeHelper.invalidApplier();
          throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
          composerImpl.createNode(factory);
        } else {
          composerImpl.useNode();
        }
        ComposeExtensions.set(composerImpl, tilePolicy, setMeasurePolicy);
        ComposeExtensions.set(composerImpl, localMap3, setLocalMap);
        if (composerImpl.inserting
            || !ComposeExtensions.areEqual(composerImpl.rememberedValue(), keyHash3)) {
          LayoutHelpers.updateKeyHash(keyHash3, composerImpl, keyHash3, setKeyHash);
        }
        LayoutHelpers.materialize(
            0, content3, new ComposeContent(composerImpl), composerImpl, 2058660585);
        // A single glyph is drawn at 26 sp with no explicit color argument.
        TextComponent.text(
            "\ud83d\udcc4", null, 0L, ComposeHelper.sp(26), null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null, null, composerImpl, 3078, 0, 131062);
        // Closes the tile node and then its group, so the badge that follows is a sibling of the
        // thumbnail inside the outer box, not a child of the tile.
        LayoutHelpers.endNodes(composerImpl, false, true, false, false);
        composerImpl.end(false);
      }

      // Small round badge in the top-end corner of the thumbnail.
      Modifier badgeBackground =
          androidx.compose.foundation.a_2.e(
              androidx.compose.ui.draw.a_2.b(
                  androidx.compose.foundation.layout.c_2.m(
                      androidx.compose.foundation.layout.b_2.n(
                          boxScope.a(Alignments.topEnd), -1, 1),
                      14),
                  CornerShapes.circle),
              androidx.compose.ui.graphics.a_2.c(2315255808L),
              rectangle);
      Context context2 = this.$context;
      ChatViewModel viewModel2 = this.$viewModel;
      // The badge takes its own FileBadgeAction on the same entry, separate from the cell's
      // FileOpenAction.
      Modifier badge =
          androidx.compose.foundation.a_2.k(
              badgeBackground, false, new FileBadgeAction(viewModel2, context2, entry, 5), 7);
      composerImpl.startReplaceableGroup(733328855);
      MeasurePolicy badgePolicy = BoxPolicies.boxPolicy(center, false, composerImpl);
      composerImpl.startReplaceableGroup(-1323940314);
      int keyHash4 = composerImpl.compoundKeyHash;
      CompositionContext localMap4 = composerImpl.currentLocalMap();
      ComposableContent content4 = androidx.compose.ui.layout.a_2.i(badge);
      if (!validApplier) {
        ComposeHelper.invalidApplier();
        throw null;
      }
      composerImpl.startNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(factory);
      } else {
        composerImpl.useNode();
      }
      ComposeExtensions.set(composerImpl, badgePolicy, setMeasurePolicy);
      ComposeExtensions.set(composerImpl, localMap4, setLocalMap);
      if (composerImpl.inserting
          || !ComposeExtensions.areEqual(composerImpl.rememberedValue(), keyHash4)) {
        LayoutHelpers.updateKeyHash(keyHash4, composerImpl, keyHash4, setKeyHash);
      }
      LayoutHelpers.materialize(
          0, content4, new ComposeContent(composerImpl), composerImpl, 2058660585);
      // The badge node's only child is ChatIcons.badge.
      androidx.compose.foundation.a_2.a(
          androidx.compose.foundation.layout.c_2.m(emptyModifier, 7),
          ChatIcons.badge,
          composerImpl,
          54);
      // These two calls close the badge box first and then the outer thumbnail box, returning to
      // the column for the name.
      LayoutHelpers.endNodes(composerImpl, false, true, false, false);
      LayoutHelpers.endNodes(composerImpl, false, true, false, false);
      androidx.compose.foundation.layout.b_2.e(
          androidx.compose.foundation.layout.c_2.h(emptyModifier, f), composerImpl);
      String name = entry.name;
      long fontSize = ComposeHelper.sp(10);
      // The name uses the entry's name at 10 sp in c.text2.
      TextComponent.text(
          name, null, c.text2, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
          null, null, composerImpl, 3072, 3120, 120818);
      // Closes the column opened first, balancing the first emitted node.
      LayoutHelpers.endNodes(composerImpl, false, true, false, false);
    }
    return Unit.INSTANCE;
  }
}
