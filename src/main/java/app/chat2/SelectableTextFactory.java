/*
 * A one-argument factory that builds a TouchRecordingTextView from the Context it receives. The
 * selectable flag turns selection, focus, clicks and long clicks on or off together, and when on
 * also installs LinkMovementMethod; when off, no movement method is set. A SelectionActionCallback
 * holding the view, both callbacks and the context is installed as the custom selection action
 * mode callback in either case.
 */
package app.chat2;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

public final class SelectableTextFactory extends p4.i_2 implements o4.c_2 {
   public final o4.c_2 onSelectionChanged;
   public final long textColor;
   public final o4.a_2 onLongClick;
   public final boolean selectable;
   public final int padding;

   public SelectableTextFactory(boolean selectable, long textColor, int padding, o4.c_2 onSelectionChanged, o4.a_2 onLongClick) {
      super(1);
      this.selectable = selectable;
      this.textColor = textColor;
      this.padding = padding;
      this.onSelectionChanged = onSelectionChanged;
      this.onLongClick = onLongClick;
   }

   @Override
   public final Object m(Object value) {
      Context context = (Context)value;
      TouchRecordingTextView textView = new TouchRecordingTextView(context);
      o4.c_2 selectionChanged = this.onSelectionChanged;
      o4.a_2 longClick = this.onLongClick;
      boolean isSelectable = this.selectable;
      // These five settings must stay in step: turning on selection without focus or long clicks
      // would leave text that cannot actually be selected by touch.
      textView.setTextIsSelectable(isSelectable);
      textView.setFocusable(isSelectable);
      textView.setFocusableInTouchMode(isSelectable);
      textView.setClickable(isSelectable);
      textView.setLongClickable(isSelectable);
      // The stored long color is converted through androidx.compose.ui.graphics.a_2.s into the int
      // form the view expects.
      textView.setTextColor(androidx.compose.ui.graphics.a_2.s(this.textColor));
      // setTextSize with one float uses scaled pixels, while setPadding takes raw pixels, applying
      // the same inset to all four sides.
      textView.setTextSize(14.5F);
      int inset = this.padding;
      textView.setPadding(inset, inset, inset, inset);
      // No extra spacing is added; each line's height is multiplied by 1.35.
      textView.setLineSpacing(0.0F, 1.35F);
      MovementMethod movementMethod;
      if (isSelectable) {
         movementMethod = LinkMovementMethod.getInstance();
      } else {
         movementMethod = null;
      }

      textView.setMovementMethod(movementMethod);
      // The callback is set even when selection is off, and the view is passed to it twice, as its
      // constructor takes it.
      textView.setCustomSelectionActionModeCallback(new SelectionActionCallback(textView, selectionChanged, textView, context, longClick));
      return textView;
   }
}
