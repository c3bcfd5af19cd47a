/*
 * A coroutine body that takes the files queued in the view model's pendingFiles state and launches
 * a SaveAttachments job for them. l gets a fresh instance from q with the given continuation and
 * runs its s with Unit. s logs the count, clears pendingFiles, logs the names and launches
 * SaveAttachments on the scope from androidx.lifecycle.m0_2.i0(viewModel).
 */
package app.chat2;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SaveFilesCoroutine extends j4.i_2 implements o4.e_2 {
   public final ChatViewModel viewModel;
   public final Context context;

   public SaveFilesCoroutine(ChatViewModel viewModel, Context context, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.context = context;
   }

   @Override
   public final Object l(Object scope, Object continuation) {
      SaveFilesCoroutine coroutine = (SaveFilesCoroutine) this.q((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
      kotlin.Unit unit = d4.v_2.a;
      coroutine.s(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation q(Object value, kotlin.coroutines.Continuation continuation) {
      return new SaveFilesCoroutine(this.viewModel, this.context, continuation);
   }

   @Override
   public final Object s(Object result) {
      // The incoming result goes to androidx.lifecycle.m0_2.p0 before the work starts.
      androidx.lifecycle.m0_2.p0(result);
      ChatViewModel viewModel = this.viewModel;
      if (!((List) viewModel.pendingFiles.getValue()).isEmpty()) {
         androidx.compose.runtime.MutableState pendingFiles = viewModel.pendingFiles;
         Log.i("JARVIS_FILE", "ChatApp 触发保存: " + ((List) pendingFiles.getValue()).size());
         Context context = this.context;
         f4.b_2.t1(context, "ctx");
         List files = (List) pendingFiles.getValue();
         // The list is read into files before pendingFiles is set to e4.s_2.h, so the launched job
         // keeps the whole batch even though the state is cleared. An empty list skips the
         // clearing, the logging and the launch.
         if (!files.isEmpty()) {
            pendingFiles.setValue(e4.s_2.h);
            ArrayList names = new ArrayList<>(e4.m_2.l3(files, 10));
            Iterator iterator = files.iterator();

            while (iterator.hasNext()) {
               // Each entry is cast to kotlin.Pair, and its first component is cast to String for
               // the log line.
               names.add((String) ((kotlin.Pair) iterator.next()).getFirst());
            }

            Log.i("JARVIS_FILE", "收到文件事件: " + names);
            f4.b_2.v2(androidx.lifecycle.m0_2.i0(viewModel), null, 0, new SaveAttachments(files, viewModel, context, null), 3);
         }
      }

      return d4.v_2.a;
   }
}
