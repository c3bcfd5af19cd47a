/*
 * A three-argument suspend lambda whose launchMode, fixed at construction, selects one of four
 * modes. k ignores its first two arguments, takes the continuation from the third, builds a fresh
 * SuspendLauncher with a mode derived from launchMode, and runs its s with Unit at once before
 * returning Unit. s passes its argument to androidx.lifecycle.m0_2.p0 and returns Unit in every
 * mode, so the modes differ only in which instance k creates.
 */
package app.compose;

public final class SuspendLauncher extends j4.i_2 implements o4.f_2 {
  public final int launchMode;

  public SuspendLauncher(int mode, kotlin.coroutines.Continuation continuation) {
      super(3, continuation);
      this.launchMode = mode;
  }

  @Override
  public final Object k(Object p0, Object p1, Object p2) {
      kotlin.Unit unit = d4.v_2.a;
      int mode = this.launchMode;
      switch (mode) {
          case 0:
              {
                  kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p2;
                  // mode is 0 in this branch, so the inner switch always takes case 0 and builds a
                  // mode 0 launcher.
                  switch (mode) {
                      case 0:
                          {
                              new SuspendLauncher(0, continuation).s(unit);
                              break;
                          }
                      default:
                          {
                              new SuspendLauncher(2, continuation).s(unit);
                              break;
                          }
                  }
                  return unit;
              }
          case 1:
              {
                  kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p2;
                  // Mode 1 keeps its own mode for the new instance.
                  new SuspendLauncher(1, continuation).s(unit);
                  return unit;
              }
          case 2:
              {
                  kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p2;
                  // mode is 2 in this branch, so the inner switch always takes default and builds
                  // a mode 2 launcher.
                  switch (mode) {
                      case 0:
                          {
                              new SuspendLauncher(0, continuation).s(unit);
                              break;
                          }
                      default:
                          {
                              new SuspendLauncher(2, continuation).s(unit);
                              break;
                          }
                  }
                  return unit;
              }
          default:
              {
                  kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p2;
                  // Any mode outside 0 to 2 maps to mode 3; for example, launchMode 5 yields a new
                  // launcher with mode 3.
                  new SuspendLauncher(3, continuation).s(unit);
                  return unit;
              }
      }
  }

  @Override
  public final Object s(Object obj) {
      kotlin.Unit unit = d4.v_2.a;
      // Every case makes the same call and returns Unit, so the value from p0 is never passed back
      // to the caller.
      switch (launchMode) {
          case 0:
              androidx.lifecycle.m0_2.p0(obj);
              return unit;
          case 1:
              androidx.lifecycle.m0_2.p0(obj);
              return unit;
          case 2:
              androidx.lifecycle.m0_2.p0(obj);
              return unit;
          default:
              androidx.lifecycle.m0_2.p0(obj);
              return unit;
      }
  }
}
