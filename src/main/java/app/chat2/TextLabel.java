/*
 * Two-argument composable lambda that calls androidx.lifecycle.m0_2.n again with the text, size
 * and modifier it captured. The incoming int is read and dropped. Instead, changedFlags with bit 0
 * set goes through d0.s_2.m, and flags is passed unchanged as the last argument.
 */
package app.chat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TextLabel extends Lambda implements Function2 {
  public final String text;
  public final float size;
  public final p0.q_2 modifier;
  public final int changedFlags,flags;
  /**
   * updateChanged becomes changedFlags and changedFlag becomes flags.
   */
  public TextLabel(String text,float size,p0.q_2 modifier,int updateChanged,int changedFlag) {
    super(2);
    this.text=text;
    this.size=size;
    this.modifier=modifier;
    this.changedFlags=updateChanged;
    this.flags =changedFlag;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {

    d0.m_2 composer = (d0.m_2) obj;
    ((Number) obj2).intValue();
    androidx.lifecycle.m0_2.n(
      text,
      size,
      modifier,
      composer,
      d0.s_2.m(changedFlags
        | 1),
      flags
    );
    return Unit.INSTANCE;
  }
}
