/*
 * Builds the body of a dropdown menu as five items in fixed order, each pairing a label with a
 * click handler. Items one, three and four use static labels from MenuLabels; item two's label is
 * a ModeLabel built from isLocal, and item five's is a ThemedContent built from the colors. Each
 * click handler is a MenuItemAction wrapping the caller's handler, the shared menuState and the
 * item's index, 0 to 4. Each action is remembered in its own replaceable group, so it is rebuilt
 * only when that handler changes.
 */
package app.chat2;

import composition.Composer;
import composition.ComposerImpl;
import composition.ComposerValues;
import composition.StateHolder;
import content.ComposableContent;
import core.Unit;
import functions.ClickHandler;
import functions.Function3;
import helpers.ComposeExtensions;
import lambdas.Lambda;
import layout.MenuScope;
import runtime.ComposeHelper;
import widgets.ThemedContent;

public final class DropdownMenuContent extends Lambda implements Function3 {
  public final ClickHandler $onItem1;
  public final ClickHandler $onItem2;
  public final ClickHandler $onItem3;
  public final ClickHandler $onItem4;
  public final ClickHandler $onItem5;
  /**
   * Shared by all five MenuItemAction instances; each receives this same holder along with its own
   * index.
   */
  public final StateHolder $menuState;
  public final boolean $isLocal;
  public final JarvisColors $c;

  public DropdownMenuContent(
      ClickHandler clickHandler,
      ClickHandler clickHandler2,
      ClickHandler clickHandler3,
      ClickHandler clickHandler4,
      ClickHandler clickHandler5,
      StateHolder menuState,
      boolean z,
      JarvisColors jarvisColors) {
    // Arity 3 matches invoke's three arguments: the menu scope, the composer and the changed
    // flags.
    super(3);
    this.$onItem1 = clickHandler;
    this.$onItem2 = clickHandler2;
    this.$onItem3 = clickHandler3;
    this.$onItem4 = clickHandler4;
    this.$onItem5 = clickHandler5;
    this.$menuState = menuState;
    this.$isLocal = z;
    this.$c = jarvisColors;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    MenuScope scope = (MenuScope) obj;
    Composer composer = (Composer) obj2;
    int intValue = ((Number) obj3).intValue();
    ComposeExtensions.checkNotNullParameter(scope, "$this$DropdownMenu");
    ComposerImpl skipping;
    // The body is skipped only when the flags masked with 81 equal 16 and the composer reports
    // that it is skipping. For example, flags 16 give 16 & 81 = 16 and may skip, while flags 17
    // give 17, so the items are recomposed.
    if ((intValue & 81) == 16 && (skipping = (ComposerImpl) composer).isSkipping()) {
      skipping.skipToGroupEnd();
    } else {
      ComposableContent firstLabel = MenuLabels.first;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // Each item opens a group with its own key, so each remembered action occupies a separate
      // slot and the five never overwrite one another.
      composerImpl.startReplaceableGroup(-2122030007);
      ClickHandler clickHandler = $onItem1;
      boolean changed = composerImpl.changed(clickHandler);
      Object remembered = composerImpl.rememberedValue();
      Object empty = ComposerValues.EMPTY;
      StateHolder menuState = $menuState;
      // The action is recreated on the first composition, when the slot still holds EMPTY, or when
      // changed reports a different handler. Otherwise the stored instance is reused, so onClick
      // keeps the same identity across recompositions.
      if (changed || remembered == empty) {
        remembered = new MenuItemAction(clickHandler, menuState, 0);
        composerImpl.updateRememberedValue(remembered);
      }
      ClickHandler onClick = (ClickHandler) remembered;
      // The group is closed before dropdownMenuItem runs, so the item's own composition sits
      // outside the remembered group.
      composerImpl.end(false);
      // Only the label and onClick are supplied; the remaining arguments are null or false, and
      // the last two ints are passed as flags.
      ComposeHelper.dropdownMenuItem(
          firstLabel, onClick, null, null, null, false, null, null, null, composerImpl, 6, 508);
      ComposableContent secondLabel =
          ComposeExtensions.composableLambda(composerImpl, -1724557781, new ModeLabel($isLocal));
      composerImpl.startReplaceableGroup(-2122029586);
      ClickHandler clickHandler2 = $onItem2;
      boolean changed2 = composerImpl.changed(clickHandler2);
      Object remembered2 = composerImpl.rememberedValue();
      if (changed2 || remembered2 == empty) {
        // Index 1 marks the second item; the indexes follow display order, 0 through 4.
        remembered2 = new MenuItemAction(clickHandler2, menuState, 1);
        composerImpl.updateRememberedValue(remembered2);
      }
      ClickHandler onClick2 = (ClickHandler) remembered2;
      composerImpl.end(false);
      ComposeHelper.dropdownMenuItem(
          secondLabel, onClick2, null, null, null, false, null, null, null, composerImpl, 6, 508);
      ComposableContent thirdLabel = MenuLabels.third;
      composerImpl.startReplaceableGroup(-2122029370);
      ClickHandler clickHandler3 = $onItem3;
      boolean changed3 = composerImpl.changed(clickHandler3);
      Object remembered3 = composerImpl.rememberedValue();
      if (changed3 || remembered3 == empty) {
        remembered3 = new MenuItemAction(clickHandler3, menuState, 2);
        composerImpl.updateRememberedValue(remembered3);
      }
      ClickHandler onClick3 = (ClickHandler) remembered3;
      composerImpl.end(false);
      ComposeHelper.dropdownMenuItem(
          thirdLabel, onClick3, null, null, null, false, null, null, null, composerImpl, 6, 508);
      ComposableContent fourthLabel = MenuLabels.fourth;
      composerImpl.startReplaceableGroup(-2122029152);
      ClickHandler clickHandler4 = $onItem4;
      boolean changed4 = composerImpl.changed(clickHandler4);
      Object remembered4 = composerImpl.rememberedValue();
      if (changed4 || remembered4 == empty) {
        remembered4 = new MenuItemAction(clickHandler4, menuState, 3);
        composerImpl.updateRememberedValue(remembered4);
      }
      ClickHandler onClick4 = (ClickHandler) remembered4;
      composerImpl.end(false);
      ComposeHelper.dropdownMenuItem(
          fourthLabel, onClick4, null, null, null, false, null, null, null, composerImpl, 6, 508);
      ComposableContent fifthLabel =
          ComposeExtensions.composableLambda(composerImpl, 670136622, new ThemedContent(12, $c));
      composerImpl.startReplaceableGroup(-2122028943);
      ClickHandler clickHandler5 = $onItem5;
      boolean changed5 = composerImpl.changed(clickHandler5);
      Object remembered5 = composerImpl.rememberedValue();
      if (changed5 || remembered5 == empty) {
        remembered5 = new MenuItemAction(clickHandler5, menuState, 4);
        composerImpl.updateRememberedValue(remembered5);
      }
      ClickHandler onClick5 = (ClickHandler) remembered5;
      composerImpl.end(false);
      ComposeHelper.dropdownMenuItem(
          fifthLabel, onClick5, null, null, null, false, null, null, null, composerImpl, 6, 508);
    }
    // Unit is returned from both the skipped and the composed path.
    return Unit.INSTANCE;
  }
}
