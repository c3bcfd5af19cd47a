/*
 * A coroutine body that turns a LocalFileEntry and its Uri into a result. s checks isImageFile and
 * passes the context, uri and entry name to h4.h_2.A2 for images, or to h4.h_2.B2 otherwise,
 * wrapping B2's value with f4.b_2.z2. q rebuilds the instance with the same entry, context and uri
 * bound to a new completion. l returns whatever s produces on that copy, unlike callers that
 * discard it.
 */
package app.chat2;

import android.content.Context;
import android.net.Uri;

import com.brimelix.cloud.attach.LocalFileEntry;

public final class LoadAttachmentsLambda extends j4.i_2 implements o4.e_2 {
   public final Uri uri;
   public final LocalFileEntry entry;
   public final Context context;

   public LoadAttachmentsLambda(LocalFileEntry entry, Context context, Uri uri, h4.e_2 completion) {
      super(2, completion);
      this.entry = entry;
      this.context = context;
      this.uri = uri;
   }

   @Override
   public final Object l(Object scope, Object completion) {
      return ((LoadAttachmentsLambda)this.q(scope, (h4.e_2)completion)).s(d4.v_2.a);
   }

   @Override
   public final h4.e_2 q(Object value, h4.e_2 completion) {
      LocalFileEntry fileEntry = this.entry;
      Context appContext = this.context;
      Uri fileUri = this.uri;
      return new LoadAttachmentsLambda(fileEntry, appContext, fileUri, completion);
   }

   @Override
   public final Object s(Object result) {
      androidx.lifecycle.m0_2.p0(result);
      Uri fileUri;
      Context appContext;
      String name;
      // The two branches return different shapes: A2's value directly for images, and B2's value
      // wrapped by z2 for every other file. Callers must handle whichever the branch produced.
      if (this.entry.isImageFile()) {
         name = this.entry.name;
         fileUri = this.uri;
         appContext = this.context;
         return h4.h_2.A2(appContext, fileUri, name);
      } else {
         name = this.entry.name;
         fileUri = this.uri;
         appContext = this.context;
         return f4.b_2.z2(h4.h_2.B2(appContext, fileUri, name));
      }
   }
}
