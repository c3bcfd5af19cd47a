/*
 * Reads every byte behind a content URI and wraps them in a one-part multipart/form-data body:
 * field "file", file name "shot.jpg", type image/jpeg. The body is POSTed to /wallet/upload
 * through the CloudApi's HTTP client, and the "message" string of the JSON object in the reply is
 * returned. invoke builds a fresh instance through create and runs invokeSuspend on it, which
 * makes a blocking execute() call on the current thread. Each of these throws: a null stream, a
 * non-2xx status, a reply that is not a JSON object, a non-primitive message, or a blank result.
 * Every throwable leaves unchanged through rethrow.
 */
package app.chat;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.lifecycle.m0_2;

import kotlin.Unit;
import okio.ByteString;
import com.brimelix.cloud.net.CloudApi;
import okhttp3.ResponseBody;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import encoding.Utf8Codec;
import kotlin.jvm.functions.Function2;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import http.HeaderFormat;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import httputil.HttpUtil;
import jsonutil.JsonAccess;
import jsonutil.JsonCodec;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import support.ComposeHelper;
import text.TextChecks;
import util.ComposeExtensions;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.UUID;

/* Uploads the image behind a content URI as a multipart form and returns the server's message. */
public final class ScreenshotUploader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Opens the stream for uri; the resolver, uri and client are copied as they are into each new
     * instance by create.
     */
    public final ContentResolver resolver;

    public final Uri uri;

    public final CloudApi client;

    public ScreenshotUploader(ContentResolver resolver, Uri uri, CloudApi cloudApi, Continuation continuation) {
        // The arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.resolver = resolver;
        this.uri = uri;
        this.client = cloudApi;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object selectionState, java.lang.Object continuation) {
        // The first argument must be a CoroutineScope or the cast fails; the new instance starts
        // with Unit as its resume value.
        return ((ScreenshotUploader) create((CoroutineScope) selectionState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(java.lang.Object obj, Continuation continuation) {
        // obj is ignored; only the continuation differs from this instance.
        return new ScreenshotUploader(this.resolver, this.uri, this.client, continuation);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        try {
            m0_2.p0(result);
            // openInputStream can return null, so that case is turned into an
            // IllegalStateException before any read.
            InputStream stream = resolver.openInputStream(uri);
            if (stream == null) {
                throw new IllegalStateException("\u8bfb\u4e0d\u5230\u56fe\u7247".toString());
            }
            byte[] bytes;
            try {
                bytes = ComposeExtensions.readBytes(stream);
            } catch (Throwable e) {
                // If the read fails, the stream is closed with that failure passed to
                // closeFinally, and the original throwable still propagates.
                try {
                    throw e;
                } finally {
                    ComposeHelper.closeFinally(stream, e);
                }
            }
            String message = null;
            // On success the stream is closed with no cause before any network work starts.
            ComposeHelper.closeFinally(stream, null);
            // A random UUID serves as the multipart boundary, so a fixed delimiter cannot collide
            // with bytes inside the image.
            String boundaryText = UUID.randomUUID().toString();
            ByteString boundary = Utf8Codec.encode(boundaryText);
            ArrayList<MultipartBody.Part> parts = new ArrayList<>();
            MediaType formType = MultipartBody.FORM;
            // MultipartBody.FORM is multipart/form-data, so this guard passes; any other top-level
            // type would be rejected.
            if (!ComposeExtensions.areEqual(formType.type(), "multipart")) {
                String error = "multipart != " + formType;
                throw new IllegalArgumentException(error.toString());
            }
            MediaType jpegType = HeaderFormat.parseContentType("image/jpeg");
            int length = bytes.length;
            // Offset 0 and count bytes.length always fall inside the array. For example, 2048
            // bytes check the range 0..2048, and an empty array checks 0..0.
            HttpUtil.checkRange(bytes.length, 0, length);
            // The whole array becomes the part body, and it carries the image/jpeg content type.
            RequestBody fileBody = RequestBody.create(bytes, jpegType, 0, length);
            StringBuilder builder = new StringBuilder();
            // Builds the Content-Disposition value from the field name "file" and the file name
            // "shot.jpg", each passed through appendQuoted.
            builder.append("form-data; name=");
            HeaderFormat.appendQuoted(builder, "file");
            builder.append("; filename=");
            HeaderFormat.appendQuoted(builder, "shot.jpg");
            String disposition = builder.toString();
            Headers.Builder headersBuilder = new Headers.Builder();
            headersBuilder.add("Content-Disposition", disposition);
            Headers headers = headersBuilder.build();
            // Part headers may not set Content-Type or Content-Length, because the multipart
            // writer takes those from the body. Here only Content-Disposition is set, so both
            // checks pass.
            if (headers.get("Content-Type") != null) {
                throw new IllegalArgumentException("Unexpected header: Content-Type".toString());
            }
            if (headers.get("Content-Length") != null) {
                throw new IllegalArgumentException("Unexpected header: Content-Length".toString());
            }
            parts.add(MultipartBody.Part.create(headers, fileBody));
            // One part was just added, so this check cannot fail here.
            if (parts.isEmpty()) {
                throw new IllegalStateException("Multipart body must have at least one part.".toString());
            }
            MultipartBody form = new MultipartBody(boundary, formType, HttpUtil.immutableCopy(parts));
            CloudApi api = this.client;
            // The request path is resolved by CloudApi.newRequest; the method is set to POST with
            // the form as its body.
            Request.Builder request = api.newRequest("/wallet/upload");
            request.method("POST", form);
            Request built = request.build();
            // The call is synchronous, so the thread running this coroutine body waits for the
            // full response.
            Response response = api.httpClient.newCall(built).execute();
            ResponseBody body = response.body();
            String text;
            if (body != null) {
                // string() reads the entire body into memory; a missing body is treated as empty
                // text.
                text = body.string();
            } else {
                text = null;
            }
            // Starts empty, so a reply without a usable message falls through to the blank check
            // below.
            String uploaded = "";
            if (text == null) {
                text = "";
            }
            // The status is checked after the body has been read. A 500 reply, for example, throws
            // with a message ending in "code=500".
            if (!response.isSuccessful()) {
                throw new IllegalStateException(("\u4e0a\u4f20\u5931\u8d25 code=" + response.code()).toString());
            }
            JsonElement element = JsonCodec.DEFAULT.parseToJsonElement(text);
            JsonObject object;
            if (element instanceof JsonObject) {
                object = (JsonObject) element;
            } else {
                object = null;
            }
            if (object == null) {
                // throw null runs only if failType returns; in that case a NullPointerException is
                // thrown.
                JsonAccess.failType("JsonObject", element);
                throw null;
            }
            // The "message" key is optional. If present, it must be a JSON primitive, and its
            // content, possibly null, becomes the message.
            JsonElement messageElement = (JsonElement) object.get("message");
            if (messageElement != null) {
                JsonPrimitive primitive;
                if (messageElement instanceof JsonPrimitive) {
                    primitive = (JsonPrimitive) messageElement;
                } else {
                    primitive = null;
                }
                if (primitive == null) {
                    JsonAccess.failType("JsonPrimitive", messageElement);
                    throw null;
                }
                message = JsonAccess.contentOrNull(primitive);
            }
            if (message != null) {
                uploaded = message;
            }
            // For example, the reply {} leaves uploaded as "", which is then tested by isBlank
            // before anything is returned.
            if (TextChecks.isBlank(uploaded)) {
                throw new IllegalStateException("\u4e0a\u4f20\u8fd4\u56de\u4e3a\u7a7a".toString());
            }
            return uploaded;
        } catch (Throwable thrown) {
            // Any failure, including an IOException from execute, propagates unwrapped and is not
            // declared.
            throw rethrow(thrown);
        }
    }

    /* Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable th) throws T {
        // The erased cast lets checked throwables pass through. The RuntimeException return type
        // only lets callers write throw rethrow(...); the method never returns normally.
        throw (T) th;
    }
}
