/*
 * Zero-argument callback that writes a fixed pair of values into two mutable states when it is
 * invoked. The index given at construction chooses the pair, and each call returns Unit.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;

import d4.v_2;

public final class ResetChatLambda extends p4.i_2 implements o4.a_2 {
  public final int index;
  public final MutableState visibleState;
  public final MutableState screenState;

  public ResetChatLambda(MutableState visibleState, MutableState screenState, int i) {
    super(0);
    this.index = i;
    this.visibleState = visibleState;
    this.screenState = screenState;
  }

  public final void updateState() {
    int i = this.index;
    MutableState screen = this.screenState;
    MutableState visible = this.visibleState;
    switch (i) {
      case 0:
        // Indexes 0 and 1 do the same thing: false goes to the first state and Screen.Chat to the
        // second.
        visible.setValue(Boolean.FALSE);
        screen.setValue(Screen.Chat);
        break;
      case 1:
        visible.setValue(Boolean.FALSE);
        screen.setValue(Screen.Chat);
        break;
      case 2:
        visible.setValue(Screen.Chat);
        screen.setValue(Boolean.TRUE);
        break;
      default:
        // Any index above 2, or below 0, writes false to the first state and an empty string to
        // the second.
        visible.setValue(Boolean.FALSE);
        screen.setValue("");
        break;
    }
  }

  @Override
  public final Object c() {
    switch (this.index) {
      case 0:
        updateState();
        break;
      case 1:
        updateState();
        break;
      case 2:
        updateState();
        break;
      default:
        updateState();
        break;
    }
    return v_2.a;
  }
}
