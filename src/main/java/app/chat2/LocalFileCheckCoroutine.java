/*
 * Checks, as a coroutine body, whether the file named by the view model's pending text is among
 * the local attachments found for the context. It acts only while editing is true. If no file with
 * exactly that name is found, or the lookup throws, it shows a long toast and logs the name.
 * Either way, it then resets editing to false. create stores the scope in L$0, and invoke builds a
 * fresh instance and runs its body.
 */
package app.chat2;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import kotlin.Result.Failure;
import kotlin.Unit;
import coroutines.ContinuationImpl;
import functions.SuspendFunction2;
import helpers.ComposeExtensions;
import runtime.ComposeHelper;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class LocalFileCheckCoroutine extends ContinuationImpl implements SuspendFunction2 {
  public Object L$0;
  public final ChatViewModel this$0;
  public final Context $context;

  public LocalFileCheckCoroutine(
      ChatViewModel chatViewModel, Context context, Continuation continuation) {
    super(2, continuation);
    this.this$0 = chatViewModel;
    this.$context = context;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    LocalFileCheckCoroutine localFileCheckCoroutine =
        (LocalFileCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    localFileCheckCoroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    LocalFileCheckCoroutine localFileCheckCoroutine =
        new LocalFileCheckCoroutine(this.this$0, this.$context, continuation);
    localFileCheckCoroutine.L$0 = obj;
    return localFileCheckCoroutine;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Object obj2;
    String str;
    Context context = this.$context;
    androidx.lifecycle.m0_2.p0(obj);
    CoroutineScope scope = (CoroutineScope) this.L$0;
    ChatViewModel chatViewModel = this.this$0;
    // When editing is false, the method returns at once and leaves the view model unchanged.
    if ((Boolean) chatViewModel.editing.getValue()) {
      str = (String) chatViewModel.pendingText.getValue();
      try {
        // Looks for a local file whose name matches the pending one.
        List localAttachments = androidx.lifecycle.m0_2.S(context);
        boolean present = false;
        // An empty list leaves present false, so the toast is shown.
        if (!localAttachments.isEmpty()) {
          Iterator iterator = localAttachments.iterator();
          while (iterator.hasNext()) {
            // The match uses the exact, case-sensitive file name only; the directory part is
            // ignored.
            if (ComposeExtensions.areEqual(((File) iterator.next()).getName(), str)) {
              present = true;
              break;
            }
          }
        }
        obj2 = present;
      } catch (Throwable th) {
        // Any throwable from the lookup is turned into a Failure value rather than propagating out
        // of the coroutine.
        obj2 = androidx.lifecycle.m0_2.b0(th);
      }
      // A Failure counts as not present, so lookup errors also lead to the toast and log.
      if (!(obj2 instanceof Failure ? false : (Boolean) obj2)) {
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(
                context,
                "\u539f\u4ef6\u4e0d\u5728\u672c\u673a\uff1a\u628a\u6587\u4ef6\u518d\u53d1\u6211\u4e00\u6b21\uff0c\u6216\u6211\u6309\u4f1a\u8bdd\u8bb0\u5fc6\u91cd\u505a\u4e00\u4efd",
                1)
            .show();
        Log.i(
            "JARVIS_STAGE",
            "\u672c\u673a\u7f3a\u539f\u4ef6\uff0c\u5df2\u63d0\u793a\u4e24\u6761\u51fa\u8def: " + str);
      }
      // Reset in both outcomes, so a later run acts only after editing is set true again, as
      // SaveInputCoroutine does.
      chatViewModel.editing.setValue(Boolean.FALSE);
    }
    return Unit.INSTANCE;
  }
}
