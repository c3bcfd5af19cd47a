/*
 * Suspend lambda that builds a list for a LocalFileEntry from the given Uri, taking one of two
 * h4.h_2 paths depending on isImageFile. For image files, A2's result is returned directly; for
 * other files, B2's result is passed to f4.b_2.z2 and that is returned. invoke creates a fresh
 * instance and runs its body at once, and the body makes no suspending calls.
 */
package app.chat2;

import android.content.Context;
import android.net.Uri;

import com.brimelix.cloud.attach.LocalFileEntry;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LocalFileLoader extends SuspendLambda implements Function2 {
  public final LocalFileEntry fileEntry;

  @Override
  public final Object invokeSuspend(Object obj) {
    androidx.lifecycle.m0_2.p0(obj);
    LocalFileEntry entry = this.fileEntry;
    boolean imageFile = entry.isImageFile();
    String name = entry.name;
    List list;
    if (imageFile) {
      // The $uri check runs in each branch before uri is used.
      f4.b_2.s1(this.uri, "$uri");
      list = h4.h_2.A2(this.context, this.uri, name);
    } else {
      f4.b_2.s1(this.uri, "$uri");
      list = f4.b_2.z2(h4.h_2.B2(this.context, this.uri, name));
    }
    return list;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // Carries fileEntry, context and uri into the copy, binds it to the new continuation and
    // ignores obj.
    return new LocalFileLoader(fileEntry, this.context, this.uri, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((LocalFileLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  public final Context context;
  public final Uri uri;
  public LocalFileLoader(LocalFileEntry fileEntry, Context context, Uri uri, Continuation continuation) {
    super(2, continuation);
    this.fileEntry = fileEntry;
    this.context = context;
    this.uri = uri;
  }
}
