/*
 * Keeps navigation in step with the current guided step. When enabled, it reports a chapter change
 * once through onNavigate. Then, if the chapter or the step yields a route, it records the scroll
 * state's current integer in visibleIds and navigates there. lastChapter is shared state that
 * remembers the last chapter sent, so a run with the same chapter sends no second chapter event.
 */
package app.chat2;

import androidx.lifecycle.m0_2;
import d0.MutableState;
import d0.e1_2;
import d0.u2_2;
import d4.Unit;
import f4.ComposeExtensions;
import h4.Continuation;
import j4.SuspendLambda;
import o4.Function1;
import o4.Function2;
import app.regex.StringsKt;
import z4.CoroutineScope;
import java.util.Set;

// Chapter -> route sync
public final class ChapterRouteSync extends SuspendLambda implements Function2 {
    public final boolean enabled;
    public final FlatStep route;
    public final Function1 onNavigate;
    public final Set visibleIds;
    public final MutableState lastChapter;
    public final e1_2 scrollState;

    public ChapterRouteSync(boolean enabled, FlatStep route, Function1 onNavigate, Set visibleIds, MutableState lastChapter, e1_2 scrollState, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
        this.route = route;
        this.onNavigate = onNavigate;
        this.visibleIds = visibleIds;
        this.lastChapter = lastChapter;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m0_2.p0(obj);
        if (!this.enabled) return Unit.INSTANCE;
        final FlatStep cur = this.route;
        // lastChapter is set before onNavigate is called, so the "chapter:" event is sent only
        // when cur.chapter differs from the stored value.
        if (!ComposeExtensions.areEqual(cur.chapter, this.lastChapter.getValue())) {
            this.lastChapter.setValue(cur.chapter);
            this.onNavigate.invoke("chapter:" + cur.chapter);
        }
        // The four StringsKt.o3 tests run in order, and the first that passes picks its settings
        // route; when none passes, the target is empty.
        String targetRoute = StringsKt.o3(cur.chapter, "档案", false) ? "settings:profile" : StringsKt.o3(cur.chapter, "连接", false) ? "settings:conn" : StringsKt.o3(cur.chapter, "账号", false) ? "settings:acct" : StringsKt.o3(cur.chapter, "收藏", false) ? "settings:favorites" : "";
        // A step route that StringsKt.A3 rejects overrides the chapter-derived target, so the step
        // route wins even when the chapter matched one of the four markers.
        if (!StringsKt.A3(cur.step.route)) targetRoute = cur.step.route;
        if (!StringsKt.A3(targetRoute)) {
            // scrollState must be a u2_2 or the cast throws; its value is added before navigating,
            // and a value already in the set leaves the set unchanged.
            final Integer sid = Integer.valueOf(((u2_2) this.scrollState).f());
            this.visibleIds.add(sid);
            this.onNavigate.invoke(targetRoute);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object completion, Object value) {
        // Each call builds a fresh instance through create with the given continuation and runs it
        // at once with Unit.
        return ((ChapterRouteSync) create((CoroutineScope) completion, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The first argument is ignored; only the captured fields and the new completion carry
        // over to the copy.
        return new ChapterRouteSync(this.enabled, this.route, this.onNavigate, this.visibleIds, this.lastChapter, this.scrollState, completion);
    }
}
