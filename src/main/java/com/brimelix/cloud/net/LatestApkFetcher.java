/*
 * Fetches the newest release description from the server as a coroutine body and decodes it into
 * LatestApk. invoke asks q for a fresh instance bound to the given continuation and runs s on it
 * with Unit. s builds the URL from the client's settings, performs a blocking GET through the
 * client's httpClient, reads the body, rejects a non-success status with ApiException and decodes
 * the text with the client's json. The response is closed on both the success path and the failure
 * path.
 */
package com.brimelix.cloud.net;

import androidx.lifecycle.m0_2;

import app.chat.ApiException;

import app.regex.StringUtils;

import kotlin.Unit;

import j4.i_2;

import o4.e_2;

import okhttp3.Request;
import okhttp3.Response;

import okhttp3.ResponseBody;

import runtime.ComposeHelper;

import kotlinx.coroutines.CoroutineScope;

/**
 * Requests "/download/latest.json" from the configured base URL and parses the body into
 * LatestApk.
 */
public final class LatestApkFetcher extends i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CloudApi $client;

    public LatestApkFetcher(CloudApi cloudApi, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$client = cloudApi;
    }

    @Override
    public final Object invoke(Object selectionState, Object continuation) {
        return ((LatestApkFetcher) q((CoroutineScope) selectionState, (kotlin.coroutines.Continuation) continuation)).s(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation q(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LatestApkFetcher(this.$client, continuation);
    }

    @Override
    public final Object s(Object result) {
        try {
            m0_2.p0(result);
            CloudApi client = this.$client;
            // Stripping '/' from the end keeps the join to a single slash: a base ending in "api/"
            // becomes one ending in "api", so the request path ends in "api/download/latest.json".
            String baseUrl = StringUtils.trimEnd(client.settings.getServerUrl(), '/');
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(baseUrl + "/download/latest.json");
            requestBuilder.get();
            Request request = requestBuilder.build();
            // execute blocks the current thread until the server answers; a network failure throws
            // here, before any response exists that would need closing.
            Response response = client.httpClient.newCall(request).execute();
            LatestApk latestApk;
            try {
                ResponseBody body = response.body();
                String text;
                if (body != null) {
                    text = body.string();
                } else {
                    text = null;
                }
                // A response without a body is read as empty text, so neither the status check nor
                // the decoder ever sees null.
                if (text == null) {
                    text = "";
                }
                // The body is read before the status check, so it is consumed on every path,
                // including a failed status.
                if (!response.isSuccessful()) {
                    throw new ApiException("update_failed", "\u68c0\u67e5\u66f4\u65b0\u5931\u8d25");
                }
                latestApk = (LatestApk) client.json.decodeFromString(LatestApk.Companion.serializer(), text);
            } catch (Throwable error) {
                try {
                    // Rethrows the original error after the finally block has handed the response
                    // and that same error to closeFinally.
                    throw error;
                } finally {
                    ComposeHelper.closeFinally(response, error);
                }
            }
            ComposeHelper.closeFinally(response, null);
            return latestApk;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions, such as an IOException from execute or string,
            // leave s unwrapped even though s declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
