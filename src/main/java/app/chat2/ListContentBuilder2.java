package app.chat2;

import java.util.List;

/**
 * Builds the lazy list: a header item holding the feedback form, one item per record, and a
 * trailing fixed item.
 */
public final class ListContentBuilder2 extends p4.i_2 implements o4.c_2 {
    public final ChatColors colors;
    public final d0.g1_2 items;
    public final d0.g1_2 selection;
    public final d0.g1_2 detail;
    public final d0.g1_2 uploadState;
    public final d0.g1_2 isUploading;
    public final d0.g1_2 imageUris;
    public final c.m_2 onClose;
    public final z4.x_2 repository;
    public final d0.g1_2 pendingDelete;
    public final com.brimelix.cloud.net.CloudApi network;
    public final d0.g1_2 isLoading;
    public final d0.g1_2 records;

    public ListContentBuilder2(ChatColors colors, d0.g1_2 mutableState, d0.g1_2 mutableState2, d0.g1_2 mutableState3, d0.g1_2 mutableState4, d0.g1_2 mutableState5, d0.g1_2 mutableState6, c.m_2 launcher, z4.x_2 scope, d0.g1_2 mutableState7, com.brimelix.cloud.net.CloudApi cloudApi, d0.g1_2 mutableState8, d0.g1_2 mutableState9) {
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
        s.a0_2 listScope = (s.a0_2) obj;
        f4.b_2.t1(listScope, "$this$LazyColumn");
        FeedbackScreen feedbackScreen = new FeedbackScreen(this.colors, this.items, this.selection, this.detail, this.uploadState, this.isUploading, this.imageUris, this.onClose, this.repository, this.pendingDelete, this.network, this.isLoading, this.records);
        // The integer passed here is the composable's key. Keep it unchanged so the group matches
        // on recomposition.
        s.a0_2.q(listScope, new l0.b_2(feedbackScreen, true, 1919474172));
        d0.g1_2 records = this.records;
        // The item count is read from records when this runs. The renderer gets the state holder
        // itself, not a copy of the list.
        int size = ((List) records.getValue()).size();
        FeedbackItemRenderer feedbackItemRenderer = new FeedbackItemRenderer(this.colors, records);
        s.a0_2.g(listScope, size, new l0.b_2(feedbackItemRenderer, true, -2026885165));
        s.a0_2.q(listScope, ComposableCache.composableE);
        return d4.v_2.a;
    }
}
