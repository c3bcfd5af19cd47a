/*
 * Wraps a composable call as a two-argument lambda that composes a pending-text view from stored
 * text and two handlers. The $r8$classId given at construction picks the view: 0 and 1 both call
 * pendingTextBar, and any other value calls pendingTextCard.
 */
package app.chat2;

import composition.ChangedFlags;
import composition.Composer;
import core.Unit;
import functions.ClickHandler;
import functions.SuspendFunction2;
import lambdas.Lambda;

public final class PreviewContentLambda extends Lambda implements SuspendFunction2 {
  public final int $r8$classId;
  public final String $pendingText;
  public final ClickHandler $onClear;
  public final ClickHandler $onSave;
  /**
   * Changed flags captured from the caller; render ORs in 1 and passes the result through
   * ChangedFlags.update to the target.
   */
  public final int $$changed;

  public PreviewContentLambda(
      String str, ClickHandler clickHandler, ClickHandler clickHandler2, int i, int i2) {
    super(2);
    this.$r8$classId = i2;
    this.$pendingText = str;
    this.$onClear = clickHandler;
    this.$onSave = clickHandler2;
    this.$$changed = i;
  }

  /**
   * The int argument i is not used; only the stored flags reach the target.
   */
  public final void render(Composer composer, int i) {
    switch (this.$r8$classId) {
      case 0:
        {
          PendingTextBars.pendingTextBar(
              this.$pendingText, this.$onClear, this.$onSave, composer,
              ChangedFlags.update(this.$$changed | 1));
          break;
        }
      case 1:
        {
          PendingTextBars.pendingTextBar(
              this.$pendingText, this.$onClear, this.$onSave, composer,
              ChangedFlags.update(this.$$changed | 1));
          break;
        }
      default:
        {
          PendingTextBars.pendingTextCard(
              this.$pendingText, this.$onClear, this.$onSave, composer,
              ChangedFlags.update(this.$$changed | 1));
          break;
        }
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Unit unit = Unit.INSTANCE;
    // Every branch does the same thing, passing the composer and its int to render, which performs
    // the class-specific dispatch.
    switch (this.$r8$classId) {
      case 0:
        {
          render((Composer) obj, ((Number) obj2).intValue());
          return unit;
        }
      case 1:
        {
          render((Composer) obj, ((Number) obj2).intValue());
          return unit;
        }
      default:
        {
          render((Composer) obj, ((Number) obj2).intValue());
          return unit;
        }
    }
  }
}
