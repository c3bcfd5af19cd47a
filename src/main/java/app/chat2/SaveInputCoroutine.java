/*
 * Records a requested file name in the view model from inside a coroutine. It casts the
 * UploadEvent to NeedFile, stores its name as pendingText and sets editing to true.
 * LocalFileCheckCoroutine reads this pair of values, so this must run first for that check to act
 * on the name.
 */
package app.chat2;

import kotlin.Unit;
import coroutines.ContinuationImpl;
import functions.SuspendFunction2;
import helpers.ComposeExtensions;
import kotlin.coroutines.Continuation;
import app.chat.NeedFile;
import app.chat.UploadEvent;
import kotlinx.coroutines.CoroutineScope;

public final class SaveInputCoroutine extends ContinuationImpl implements SuspendFunction2 {
  public final ChatViewModel this$0;
  public final UploadEvent $text;

  public SaveInputCoroutine(
      ChatViewModel chatViewModel, UploadEvent text, Continuation continuation) {
    super(2, continuation);
    this.this$0 = chatViewModel;
    this.$text = text;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    SaveInputCoroutine saveInputCoroutine =
        (SaveInputCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    saveInputCoroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new SaveInputCoroutine(this.this$0, this.$text, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    androidx.lifecycle.m0_2.p0(obj);
    // The cast throws ClassCastException if the event is not a NeedFile.
    String text = ((NeedFile) this.$text).name;
    ChatViewModel chatViewModel = this.this$0;
    chatViewModel.getClass();
    ComposeExtensions.checkNotNullParameter(text, "<set-?>");
    // Written before editing is set true, so whenever editing reads true the name is already in
    // place.
    chatViewModel.pendingText.setValue(text);
    chatViewModel.editing.setValue(Boolean.TRUE);
    return Unit.INSTANCE;
  }
}
