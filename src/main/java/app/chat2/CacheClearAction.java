/*
 * Zero-argument callback that first sets resultState to null and then passes context and file to
 * one of two h4.h_2 calls. masterSwitch 0 selects u2, and any other value selects Q2.
 */
package app.chat2;

import android.content.Context;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CacheClearAction extends Lambda implements Function0 {
  @Override
  public final Object invoke() {
    // The outer and inner switches test the same field, so the outcome depends only on whether
    // masterSwitch is 0; both outer branches behave the same.
    switch(masterSwitch){
      case 0:
        switch (masterSwitch){
          case 0:
            this.resultState.setValue(null);
            h4.h_2.u2(this.context, this.file);
            break;
          default:
            this.resultState.setValue(null);
            h4.h_2.Q2(this.context, this.file);
            break;
        }
        break;
      default:
        switch (masterSwitch){
          case 0:
            this.resultState.setValue(null);
            h4.h_2.u2(this.context, this.file);
            break;
          default:
            this.resultState.setValue(null);
            h4.h_2.Q2(this.context, this.file);
            break;
        }
    }
    return Unit.INSTANCE;
  }
  public final int masterSwitch;
  public final Context context;
  public final File file;
  public final d0.g1_2 resultState;
  /**
   * super(0) gives the Lambda an arity of zero, matching Function0.
   */
  public CacheClearAction(Context context, File file, d0.g1_2 mutableState, int masterSwitch) {
    super(0);
    this.masterSwitch=masterSwitch;
    this.context = context;
    this.file = file;
    this.resultState = mutableState;
  }
}
