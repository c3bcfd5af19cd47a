/*
 * Shared one-argument callback that casts its argument to TextView and returns Unit without using
 * it; an argument of another type throws ClassCastException.
 */
package app.chat2;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextViewNoop extends Lambda implements Function1 {
  public static final TextViewNoop INSTANCE = new TextViewNoop(1);
  public TextViewNoop(int i) {
    super(i);
  }
  @Override
  public final Object invoke(Object textView) {
    TextView it = (TextView) textView;
    return Unit.INSTANCE;
  }
}
