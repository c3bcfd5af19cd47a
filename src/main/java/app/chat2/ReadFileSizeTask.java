/*
 * Coroutine task that reports a content Uri's length in bytes as a Long, using -1 for a length
 * that cannot be found. q copies the task and keeps the scope value it receives. l returns what s
 * computes instead of a fixed Unit.
 */
package app.chat2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

public final class ReadFileSizeTask extends j4.i_2 implements o4.e_2 {
	public Object scope;
	public final Context context;
	public final Uri uri;
	
	public ReadFileSizeTask(Context context, Uri uri, kotlin.coroutines.Continuation completion) {
		super(2, completion);
		this.context = context;
		this.uri = uri;
	}
	
	@Override
	public final Object l(Object scope, Object completion) {
		return ((ReadFileSizeTask) q((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).s(d4.v_2.a);
	}
	
	@Override
	public final kotlin.coroutines.Continuation q(Object value, kotlin.coroutines.Continuation completion) {
		ReadFileSizeTask task = new ReadFileSizeTask(context, uri, completion);
		task.scope = value;
		return task;
	}
	
	// Returns the content length of the uri, or -1 when it is unknown or cannot be read.
	@Override
	public final Object s(Object result) {
		androidx.lifecycle.m0_2.p0(result);
		kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
		Context context = this.context;
		Uri uri = this.uri;
		Object outcome;
		try {
			AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
			Long length;
			// A provider may return null from openAssetFileDescriptor; that case becomes -1
			// without any exception.
			if (descriptor == null) {
				length = -1L;
			} else {
				try {
					length = descriptor.getLength();
				} catch (Throwable resource) {
					try {
						throw resource;
					} finally {
						// The descriptor is handed to h4.h_2.n0 on both paths: with the error when
						// getLength throws, and with null after a successful read.
						h4.h_2.n0(descriptor, resource);
					}
				}
				h4.h_2.n0(descriptor, null);
			}
			outcome = length;
		} catch (Throwable error) {
			outcome = androidx.lifecycle.m0_2.b0(error);
		}
		Long fallback = -1L;
		// Any throw, such as FileNotFoundException from openAssetFileDescriptor, goes through
		// m0_2.b0. A kotlin.Result.Failure from it becomes -1, and any other outcome is returned
		// as is, so a getLength of -1 also passes through.
		return outcome instanceof kotlin.Result.Failure ? fallback : outcome;
	}
}
