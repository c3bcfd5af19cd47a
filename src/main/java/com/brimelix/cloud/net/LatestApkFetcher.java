package com.brimelix.cloud.net;

import androidx.lifecycle.m0_2;

import api.CloudException;

import app.regex.StringUtils;

import base.UnitValue;

import j4.i_2;

import o4.e_2;

import o5.a0_2;
import o5.b0_2;
import o5.e0_2;

import payload.ResponseContent;

import runtime.ComposeHelper;

import scope.SelectionState;

/**
 * Requests "/download/latest.json" from the configured base URL and parses the body into
 * ApiClient.LatestApk.
 */
public final class LatestApkFetcher extends i_2 implements e_2 {
    public final CloudApi $client;

    public LatestApkFetcher(CloudApi cloudApi, h4.e_2 continuation) {
        super(2, continuation);
        this.$client = cloudApi;
    }

    @Override
    public final Object l(Object selectionState, Object continuation) {
        return ((LatestApkFetcher) q((SelectionState) selectionState, (h4.e_2) continuation)).s(UnitValue.INSTANCE);
    }

    @Override
    public final h4.e_2 q(Object obj, h4.e_2 continuation) {
        return new LatestApkFetcher(this.$client, continuation);
    }

    @Override
    public final Object s(Object result) {
        try {
            m0_2.p0(result);
            CloudApi client = this.$client;
            // Trailing slashes are removed so the join has exactly one slash. For example, "base/"
            // becomes "base/download/latest.json".
            String baseUrl = StringUtils.trimEnd(client.settings.getBaseUrl(), '/');
            a0_2 requestBuilder = new a0_2();
            requestBuilder.g(baseUrl + "/download/latest.json");
            requestBuilder.d();
            b0_2 request = requestBuilder.a();
            e0_2 response = client.httpClient.a(request).e();
            ApiClient.LatestApk latestApk;
            try {
                ResponseContent body = response.n;
                String text;
                if (body != null) {
                    text = body.readString();
                } else {
                    text = null;
                }
                // A response with no body is handled as empty text. The body is read before the
                // status is checked.
                if (text == null) {
                    text = "";
                }
                // Any non-success status throws CloudException with code "update_failed", and the
                // body that was read is dropped.
                if (!response.i()) {
                    throw new CloudException("update_failed", "\u68c0\u67e5\u66f4\u65b0\u5931\u8d25");
                }
                latestApk = (ApiClient.LatestApk) client.json.a(ApiClient.LatestApk.Companion.serializer(), text);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    ComposeHelper.closeFinally(response, error);
                }
            }
            // On success the response is closed before the parsed value is returned.
            ComposeHelper.closeFinally(response, null);
            return latestApk;
        } catch (Throwable thrown) {
            // Checked exceptions pass through unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
