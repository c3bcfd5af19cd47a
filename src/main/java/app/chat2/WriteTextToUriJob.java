/*
 * Coroutine body that writes a string to a content URI. l builds a fresh copy via q and returns
 * the Boolean from a single run of s. The Boolean is true when ContentResolver.openOutputStream
 * supplied a stream and the bytes were written, and false when it returned null. n0 receives the
 * stream after writing, together with the caught exception on failure. Any Throwable leaves s
 * unchanged through sneakyThrow.
 */
package app.chat2;

import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;

public final class WriteTextToUriJob extends j4.i_2 implements o4.e_2 {
 public final Context $ctx;
 public final Uri $uri;
 public final String $content;

 public WriteTextToUriJob(Context context, Uri uri, String str, kotlin.coroutines.Continuation continuation) {
  super(2, continuation);
  this.$ctx = context;
  this.$uri = uri;
  this.$content = str;
 }

 @Override
 public final Object l(Object scope, Object completion) {
  return ((WriteTextToUriJob) q(scope, (kotlin.coroutines.Continuation) completion)).s(d4.v_2.a);
 }

 @Override
 public final kotlin.coroutines.Continuation q(Object value, kotlin.coroutines.Continuation continuation) {
  return new WriteTextToUriJob(this.$ctx, this.$uri, this.$content, continuation);
 }

 @Override
 public final Object s(Object result) {
  try {
   androidx.lifecycle.m0_2.p0(result);
   OutputStream openOutputStream = this.$ctx.getContentResolver().openOutputStream(this.$uri);
   if (openOutputStream != null) {
    String str = this.$content;
    try {
     // The charset comes from x4.a_2.a; the whole string is encoded into one byte array and
     // written in a single call.
     byte[] bytes = str.getBytes(x4.a_2.a);
     openOutputStream.write(bytes);
    } catch (Throwable e) {
     h4.h_2.n0(openOutputStream, e);
     throw e;
    }
    h4.h_2.n0(openOutputStream, null);
   }
   return Boolean.valueOf(openOutputStream != null);
  } catch (Throwable thrown) {
   throw sneakyThrow(thrown);
  }
 }

 // rethrows checked I/O exceptions without declaring them
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  // The cast to T is unchecked and erased, so the original exception object is thrown as is. The
  // RuntimeException return type only lets callers write throw sneakyThrow(...).
  throw (T) thrown;
 }
}
