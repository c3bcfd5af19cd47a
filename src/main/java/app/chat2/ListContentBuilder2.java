/*
 * Fills a lazy column with three sections in order: a header item built from FeedbackScreen, one
 * row per entry of records rendered by FeedbackItemRenderer, and a closing item taken from
 * ComposableCache.composableE. All thirteen constructor values are forwarded unchanged to
 * FeedbackScreen, while the renderer gets only colors and records.
 */
package app.chat2;

import java.util.List;

/**
 * Fields are read only in m. onClose holds an activity result launcher and repository holds a
 * coroutine scope, and both are passed through untouched.
 */
public final class ListContentBuilder2 extends p4.i_2 implements o4.c_2 {
    public final ChatColors colors;
    public final androidx.compose.runtime.MutableState items;
    public final androidx.compose.runtime.MutableState selection;
    public final androidx.compose.runtime.MutableState detail;
    public final androidx.compose.runtime.MutableState uploadState;
    public final androidx.compose.runtime.MutableState isUploading;
    public final androidx.compose.runtime.MutableState imageUris;
    public final androidx.activity.compose.ManagedActivityResultLauncher onClose;
    public final kotlinx.coroutines.CoroutineScope repository;
    public final androidx.compose.runtime.MutableState pendingDelete;
    public final com.brimelix.cloud.net.CloudApi network;
    public final androidx.compose.runtime.MutableState isLoading;
    public final androidx.compose.runtime.MutableState records;

    public ListContentBuilder2(ChatColors colors, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.activity.compose.ManagedActivityResultLauncher launcher, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState mutableState7, com.brimelix.cloud.net.CloudApi cloudApi, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9) {
        super(1);
        this.colors = colors;
        this.items = mutableState;
        this.selection = mutableState2;
        this.detail = mutableState3;
        this.uploadState = mutableState4;
        this.isUploading = mutableState5;
        this.imageUris = mutableState6;
        this.onClose = launcher;
        this.repository = scope;
        this.pendingDelete = mutableState7;
        this.network = cloudApi;
        this.isLoading = mutableState8;
        this.records = mutableState9;
    }

    @Override
    public final Object m(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        f4.b_2.t1(listScope, "$this$LazyColumn");
        // A new FeedbackScreen is built on every call of m, so the header sees the current field
        // values.
        FeedbackScreen feedbackScreen = new FeedbackScreen(this.colors, this.items, this.selection, this.detail, this.uploadState, this.isUploading, this.imageUris, this.onClose, this.repository, this.pendingDelete, this.network, this.isLoading, this.records);
        s.a0_2.q(listScope, new androidx.compose.runtime.internal.ComposableLambdaImpl(1919474172, true, feedbackScreen));
        androidx.compose.runtime.MutableState records = this.records;
        // The row count is taken from records when m runs. The renderer receives that same state
        // to look up each row, so the count and the lookups refer to one list.
        int size = ((List) records.getValue()).size();
        FeedbackItemRenderer feedbackItemRenderer = new FeedbackItemRenderer(this.colors, records);
        s.a0_2.g(listScope, size, new androidx.compose.runtime.internal.ComposableLambdaImpl(-2026885165, true, feedbackItemRenderer));
        // The trailing item reuses a shared cached lambda rather than building a new one.
        s.a0_2.q(listScope, ComposableCache.composableE);
        return d4.v_2.a;
    }
}
