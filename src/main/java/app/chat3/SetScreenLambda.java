/*
 * Zero-argument callback that makes one write to a single mutable state, chosen by the index given
 * at construction; c() runs it and returns Unit. Depending on the index, the write sets a fixed
 * Screen, sets a fixed Boolean, sets null, sets a fixed string, or flips a Boolean. The state
 * passed in must therefore hold the type that its index expects.
 */
package app.chat3;

import app.chat2.ChatDialogsKt;

import androidx.compose.runtime.MutableState;

import d4.v_2;

public final class SetScreenLambda extends p4.i_2 implements o4.a_2 {
  public final int index;
  public final MutableState state;

  public SetScreenLambda(MutableState mutableState, int i) {
    super(0);
    this.index = i;
    this.state = mutableState;
  }

  public final void updateState() {
    Screen screen = Screen.Settings;
    Screen target = Screen.Chat;
    int i = this.index;
    MutableState mutableState = this.state;
    // Screen writes: 0 sets Login, 1 sets Feedback, 2, 3 and 6 set Settings, 5 sets Chat, and 4 is
    // a back step that depends on the current screen.
    switch (i) {
      case 0:
        mutableState.setValue(Screen.Login);
        break;
      case 1:
        mutableState.setValue(Screen.Feedback);
        break;
      case 2:
        mutableState.setValue(screen);
        break;
      case 3:
        mutableState.setValue(screen);
        break;
      case 4:
        // Screens with ordinal 3 and 4 go back to Settings, all others to Chat.
        switch (((Screen) mutableState.getValue()).ordinal()) {
          case 3:
          case 4:
            target = screen;
            break;
        }
        // target starts as Chat. A current value with ordinal 4 writes Settings and one with
        // ordinal 0 writes Chat. A null or non-Screen value makes the cast or the ordinal() call
        // throw.
        mutableState.setValue(target);
        break;
      case 5:
        mutableState.setValue(target);
        break;
      case 6:
        mutableState.setValue(screen);
        break;
      case 7:
        // Indexes 7, 8, 15, 17 and 20 to 23 write false; indexes 14, 18 and 19 write true.
        mutableState.setValue(Boolean.FALSE);
        break;
      case 8:
        mutableState.setValue(Boolean.FALSE);
        break;
      case 9: {
        int defaultIndex = ChatDialogsKt.DEFAULT_INDEX;
        mutableState.setValue("");
        break;
      }
      case 10: {
        int defaultIndex = ChatDialogsKt.DEFAULT_INDEX;
        // Indexes 10, 16 and 27 toggle the value. The state must hold a non-null Boolean, or the
        // cast or unboxing throws; true becomes false and false becomes true.
        mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
        break;
      }
      case 11: {
        int defaultIndex = ChatDialogsKt.DEFAULT_INDEX;
        // Indexes 11 to 13 write null, and indexes 9 and 24 to 26 write an empty string.
        mutableState.setValue(null);
        break;
      }
      case 12:
        mutableState.setValue(null);
        break;
      case 13:
        mutableState.setValue(null);
        break;
      case 14:
        mutableState.setValue(Boolean.TRUE);
        break;
      case 15:
        mutableState.setValue(Boolean.FALSE);
        break;
      case 16:
        mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
        break;
      case 17:
        mutableState.setValue(Boolean.FALSE);
        break;
      case 18:
        mutableState.setValue(Boolean.TRUE);
        break;
      case 19:
        mutableState.setValue(Boolean.TRUE);
        break;
      case 20:
        mutableState.setValue(Boolean.FALSE);
        break;
      case 21:
        mutableState.setValue(Boolean.FALSE);
        break;
      case 22:
        mutableState.setValue(Boolean.FALSE);
        break;
      case 23:
        mutableState.setValue(Boolean.FALSE);
        break;
      case 24:
        mutableState.setValue("");
        break;
      case 25:
        mutableState.setValue("");
        break;
      case 26:
        mutableState.setValue("");
        break;
      case 27:
        mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
        break;
      case 28:
        // Only index 28 writes "beian". Any index above 28 or below 0 falls to the default and
        // writes "privacy".
        mutableState.setValue("beian");
        break;
      default:
        mutableState.setValue("privacy");
        break;
    }
  }

  @Override
  public final Object c() {
    // Every branch makes the same call, so the index matters only inside updateState.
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
      case 3:
        updateState();
        break;
      case 4:
        updateState();
        break;
      case 5:
        updateState();
        break;
      case 6:
        updateState();
        break;
      case 7:
        updateState();
        break;
      case 8:
        updateState();
        break;
      case 9:
        updateState();
        break;
      case 10:
        updateState();
        break;
      case 11:
        updateState();
        break;
      case 12:
        updateState();
        break;
      case 13:
        updateState();
        break;
      case 14:
        updateState();
        break;
      case 15:
        updateState();
        break;
      case 16:
        updateState();
        break;
      case 17:
        updateState();
        break;
      case 18:
        updateState();
        break;
      case 19:
        updateState();
        break;
      case 20:
        updateState();
        break;
      case 21:
        updateState();
        break;
      case 22:
        updateState();
        break;
      case 23:
        updateState();
        break;
      case 24:
        updateState();
        break;
      case 25:
        updateState();
        break;
      case 26:
        updateState();
        break;
      case 27:
        updateState();
        break;
      case 28:
        updateState();
        break;
      default:
        updateState();
        break;
    }
    return v_2.a;
  }
}
