/*
 * A coroutine body that passes a new LoadFavorites, built on the held SettingsViewModel, to
 * f4.b_2.v2 together with a value that androidx.lifecycle.m0_2.i0 derives from that view model. q
 * ignores its value argument and builds a fresh copy bound to the given completion. l runs s on
 * that copy with Unit and returns Unit, whatever s returns.
 */
package app.chat2;

public final class DataRefreshLauncher extends j4.i_2 implements o4.e_2 {
   /**
    * The only captured state; q copies it into every new instance.
    */
   public final SettingsViewModel viewModel1;

   public DataRefreshLauncher(SettingsViewModel viewModel, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.viewModel1 = viewModel;
   }

   @Override
   public final Object l(Object scope, Object completion) {
      DataRefreshLauncher launcher = (DataRefreshLauncher)this.q(scope, (kotlin.coroutines.Continuation)completion);
      kotlin.Unit unit = d4.v_2.a;
      launcher.s(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation q(Object value, kotlin.coroutines.Continuation completion) {
      return new DataRefreshLauncher(this.viewModel1, completion);
   }

   @Override
   public final Object s(Object result) {
      androidx.lifecycle.m0_2.p0(result);
      SettingsViewModel viewModel = this.viewModel1;
      // The null, 0 and 3 are passed to v2 as given, with the LoadFavorites job in the fourth
      // position.
      f4.b_2.v2(androidx.lifecycle.m0_2.i0(viewModel), null, 0, new LoadFavorites(viewModel, null), 3);
      return d4.v_2.a;
   }
}
