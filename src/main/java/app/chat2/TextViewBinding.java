/*
 * Holds a TextView, two no-argument callbacks and a one-argument callback; the constructor passes
 * textView to f4.b_2.t1 with "tv" before storing it.
 */
package app.chat2;

import android.widget.TextView;

public final class TextViewBinding {
   public final TextView textView;
   public final o4.a_2 onShow;
   public final o4.a_2 onHide;
   public final o4.c_2 onResult;

   public TextViewBinding(TextView textView, o4.a_2 onShow, o4.a_2 onHide, o4.c_2 onResult) {
      f4.b_2.t1(textView, "tv");
      this.textView = textView;
      this.onShow = onShow;
      this.onHide = onHide;
      this.onResult = onResult;
   }
}
