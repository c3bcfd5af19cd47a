/*
 * A two-argument composable callback that re-invokes ChatDialogsKt.renderMarkdown with eleven of
 * its twelve captured values plus the composer. The field named minLines is ORed with 1, passed
 * through d0.s_2.m and placed right after the composer, with maxLines last. LabelContent handles
 * its changedFlags the same way. The changed argument l receives is ignored.
 */
package app.chat2;

public final class StyledTextField extends p4.i_2 implements o4.e_2 {
   public final int minLines;
   public final o4.a_2 onSubmit;
   public final String text;
   public final long backgroundColor;
   public final int maxLines;
   public final boolean enabled;
   public final o4.a_2 onClick;
   public final o4.c_2 validator;
   public final o4.c_2 formatter;
   public final long borderColor;
   public final o4.c_2 onValueChange;
   public final long color;

   public StyledTextField(String text, long color, long backgroundColor, long borderColor, o4.c_2 onValueChange, o4.a_2 onClick, o4.a_2 onSubmit, o4.c_2 validator, o4.c_2 formatter, boolean enabled, int minLines, int maxLines) {
      super(2);
      this.text = text;
      this.color = color;
      this.backgroundColor = backgroundColor;
      this.borderColor = borderColor;
      this.onValueChange = onValueChange;
      this.onClick = onClick;
      this.onSubmit = onSubmit;
      this.validator = validator;
      this.formatter = formatter;
      this.enabled = enabled;
      this.minLines = minLines;
      this.maxLines = maxLines;
   }

   @Override
   public final Object l(Object composer, Object changed) {
      d0.m_2 composerRef = (d0.m_2)composer;
      ChatDialogsKt.renderMarkdown(this.text, this.color, this.backgroundColor, this.borderColor, this.onValueChange, this.onClick, this.onSubmit, this.validator, this.formatter, this.enabled, composerRef, d0.s_2.m(this.minLines | 1), this.maxLines);
      return d4.v_2.a;
   }
}
