/*
 * A no-argument action with two modes set by the constructor used. Kind 0 moves a guide forward.
 * Kind 1 passes a new CreateOrderJob, built from the api, index and state, to f4.b_2.v2 with the
 * scope. The fields are shared between modes, so stepsOrScope, callbackOrApi and state1 hold
 * different types depending on kind, and advance casts them back. c calls advance in every branch
 * and returns Unit.
 */
package app.chat2;

import com.brimelix.cloud.net.CloudApi;

import java.util.List;

public final class GuideStepNavigation extends p4.i_2 implements o4.a_2 {
   public final Object stepsOrScope;
   public final androidx.compose.runtime.MutableState state1;
   public final int index;
   public final Object callbackOrApi;
   public final int kind;

   public GuideStepNavigation(int index, List steps, o4.a_2 onFinish, androidx.compose.runtime.MutableIntState stepState) {
      super(0);
      // Kind 0 marks guide navigation: a step list, a finish callback and a MutableIntState step
      // holder.
      this.kind = 0;
      this.index = index;
      this.stepsOrScope = steps;
      this.callbackOrApi = onFinish;
      this.state1 = stepState;
   }

   public GuideStepNavigation(kotlinx.coroutines.CoroutineScope scope, CloudApi api, int index, androidx.compose.runtime.MutableState state) {
      super(0);
      // Any kind other than 0 takes the default branch of advance, which expects a CoroutineScope
      // and a CloudApi in the shared fields.
      this.kind = 1;
      this.stepsOrScope = scope;
      this.callbackOrApi = api;
      this.index = index;
      this.state1 = state;
   }

   /**
    * The casts rely on kind matching the constructor used. Values placed by the other constructor
    * would fail with a ClassCastException.
    */
   public final void advance() {
      switch(this.kind) {
      case 0:
         // On the last step finish, otherwise move to the next one
         if (this.index == f4.b_2.b2((List)this.stepsOrScope)) {
            ((o4.a_2)this.callbackOrApi).c();
         } else {
            ((androidx.compose.runtime.MutableIntState)this.state1).setIntValue(this.index + 1);
         }
         break;
      default:
         // The null and 3 are passed to v2 as given. index and state1 go on unchanged into
         // CreateOrderJob along with the api.
         f4.b_2.v2((kotlinx.coroutines.CoroutineScope)this.stepsOrScope, null, 0, new CreateOrderJob((CloudApi)this.callbackOrApi, this.index, this.state1, null), 3);
      }

   }

   @Override
   public final Object c() {
      switch(this.kind) {
      case 0:
         this.advance();
         break;
      default:
         this.advance();
      }

      return d4.v_2.a;
   }
}
