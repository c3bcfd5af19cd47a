/*
 * Coroutine body that asks the settings view model to refresh. l builds a fresh copy through q,
 * bound to the given continuation, and runs s once with the Unit value. s passes the incoming
 * result to p0 before calling refresh, so the body ends in a single step, and l returns Unit
 * whatever s returns.
 */
package app.chat2;

public final class ClearCacheSuspend extends j4.i_2 implements o4.e_2 {
 public final SettingsViewModel this$0;

 public ClearCacheSuspend(SettingsViewModel settingsViewModel, kotlin.coroutines.Continuation continuation) {
  super(2, continuation);
  this.this$0 = settingsViewModel;
 }

 @Override
 public final Object l(Object scope, Object completion) {
  ClearCacheSuspend clearCacheSuspend = (ClearCacheSuspend) q(scope, (kotlin.coroutines.Continuation) completion);
  kotlin.Unit unit = d4.v_2.a;
  clearCacheSuspend.s(unit);
  return unit;
 }

 @Override
 public final kotlin.coroutines.Continuation q(Object value, kotlin.coroutines.Continuation continuation) {
  // The value argument is ignored; only the view model and the new continuation carry over.
  return new ClearCacheSuspend(this.this$0, continuation);
 }

 @Override
 public final Object s(Object result) {
  androidx.lifecycle.m0_2.p0(result);
  this.this$0.refresh();
  return d4.v_2.a;
 }
}
