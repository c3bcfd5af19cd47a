/*
 * A coroutine body that keeps a text field value in step with the ChatViewModel draft. When the
 * retry count differs from what queryState1 reports through f, the count is passed to its h and
 * the field is rebuilt from the draft. Otherwise the field is rebuilt only when its text no longer
 * equals the draft. l copies the instance through q, runs s with Unit, and returns Unit.
 */
package app.chat2;

public final class SearchQuerySync extends j4.i_2 implements o4.e_2 {
   public final ChatViewModel viewModel1;
   public final d0.e1_2 queryState1;
   public final d0.g1_2 textState1;

   public SearchQuerySync(ChatViewModel viewModel, d0.e1_2 queryState, d0.g1_2 textState, h4.e_2 completion) {
      super(2, completion);
      this.viewModel1 = viewModel;
      this.queryState1 = queryState;
      this.textState1 = textState;
   }

   @Override
   public final Object l(Object scope, Object completion) {
      SearchQuerySync sync = (SearchQuerySync)this.q(scope, (h4.e_2)completion);
      d4.v_2 unit = d4.v_2.a;
      sync.s(unit);
      return unit;
   }

   @Override
   public final h4.e_2 q(Object value, h4.e_2 completion) {
      ChatViewModel viewModel = this.viewModel1;
      d0.e1_2 queryState = this.queryState1;
      d0.g1_2 textState = this.textState1;
      return new SearchQuerySync(viewModel, queryState, textState, completion);
   }

   @Override
   public final Object s(Object result) {
      androidx.lifecycle.m0_2.p0(result);
      // A changed retry count forces the rebuild even when the text already matches. For example,
      // a count going from 2 to 3 rewrites the field, while a steady count with equal text leaves
      // the field and its selection untouched.
      if (this.viewModel1.getRetryCount() != ((d0.u2_2)this.queryState1).f()) {
         ((d0.u2_2)this.queryState1).h(this.viewModel1.getRetryCount());
         // The range is built as (length, length) from a second getDraft read, so both reads must
         // return the same draft for the range to fit the text.
         String draft = this.viewModel1.getDraft();
         int length = this.viewModel1.getDraft().length();
         this.textState1.setValue(new x1.a0_2(draft, f4.b_2.p0(length, length), 4));
      } else if (!f4.b_2.c1(((x1.a0_2)this.textState1.getValue()).a.a, this.viewModel1.getDraft())) {
         // Text differs from the draft: reset it with the cursor at the end
         String draft = this.viewModel1.getDraft();
         int length = this.viewModel1.getDraft().length();
         this.textState1.setValue(new x1.a0_2(draft, f4.b_2.p0(length, length), 4));
      }

      return d4.v_2.a;
   }
}
