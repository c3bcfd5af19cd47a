/*
 * Content lambda for a LazyColumn listing files. It emits one item per list entry and renders each
 * one with FileListItem, which gets the whole list, the shared item state, the context and the
 * from/to time range.
 */
package app.chat2;

import android.content.Context;
import app.ui.LazyListScope;
import callbacks.Color;
import composables.LayoutApplier;
import composition.MutableState;
import core.Unit;
import helpers.ComposeExtensions;
import lambdas.Lambda;

import java.util.List;

public final class ListContentBuilder extends Lambda implements Color {

    public final List items;
    public final MutableState itemState;
    public final Context context;
    public final long fromMillis;
    public final long toMillis;

    public ListContentBuilder(List items, MutableState itemState, Context context, long fromMillis, long toMillis) {
        super(1);
        this.items = items;
        this.itemState = itemState;
        this.context = context;
        this.fromMillis = fromMillis;
        this.toMillis = toMillis;
    }

    @Override // callbacks.Color
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        // The receiver must be the LazyColumn scope; the null check names it for its error
        // message.
        ComposeExtensions.checkParameter(lazyListScope, "$this$LazyColumn");
        List list = this.items;
        // The item count is taken from the list when the lambda runs, so later additions only
        // appear once the content is rebuilt.
        LazyListScope.items(lazyListScope, list.size(), new LayoutApplier(new FileListItem(list, this.itemState, this.context, this.fromMillis, this.toMillis), true, -458486811));
        return Unit.INSTANCE;
    }
}
