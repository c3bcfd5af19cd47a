/*
 * Composable body that draws nothing. It skips to the end of its group when the changed mask shows
 * no change and the composer is skipping, and it returns Unit either way.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import d4.v_2;

public final class SkipToGroupEndLambda extends p4.i_2 implements o4.e_2 {
  public static final SkipToGroupEndLambda INSTANCE = new SkipToGroupEndLambda(2);

  public SkipToGroupEndLambda(int i) {
    super(i);
  }

  @Override // o4.e_2
  public final Object l(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    if ((((Number) changedArg).intValue() & 11) == 2) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd();
        return v_2.a;
      }
    }
    return v_2.a;
  }
}
