/*
 * Holds up to five captured objects and a kind that decides what invoke does with its single
 * argument. Kinds 0 and 2 run startEffect, which performs a setup step and returns an
 * ActionRunnable that undoes it. For kind 0 it registers an activity-result callback and stores a
 * launcher in a LauncherHolder; for kind 2 it adds a popup view to its window manager. Kind 1
 * draws a vertical line at a text offset, kind 3 routes action strings to screen and tab state,
 * and any other kind adds pinned and grouped session items to a lazy list.
 */
package launch;

import android.os.Bundle;
import android.view.WindowManager;

import app.chat2.ChatViewModel;
import app.chat2.DialogButtons;
import app.chat2.ChatColors;
import app.chat2.ListItemMapper;
import app.chat2.SessionLambda;
import app.chat2.SessionListContent;
import app.chat2.TabKind;

import androidx.compose.runtime.MutableState;
import d0.h3_2;
import d0.n0_2;
import d0.o0_2;

import g2.t_2;
import g2.w_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k1.i0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.chat3.Screen;

import app.jobs.q1_2;

import r1.b0_2;

import v0.n_2;

import x.c2_2;
import x.d2_2;
import x.o1_2;

import app.model.a0_2;
import app.model.s_2;

public final class ComposeLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    public final Object fifth;

    public ComposeLambda(t_2 popup, Function0 onDismiss, w_2 properties, String testTag, d2.l_2 layoutDirection) {
        super(1);
        this.kind = 2;
        this.first = popup;
        this.second = onDismiss;
        // properties goes into fourth and testTag into third, which is the order startEffect's
        // popup case reads them back in.
        this.fourth = properties;
        this.third = testTag;
        this.fifth = layoutDirection;
    }

    /**
     * Used for every kind other than the popup one; what first to fifth mean depends on kind, as
     * the casts in each branch show.
     */
    public ComposeLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Any kind other than 0 takes the popup path here, so invoke routes only kinds 0 and 2 to this
     * method.
     */
    public final n0_2 startEffect(o0_2 scope) {
        int kind = this.kind;
        Object fifth = this.fifth;
        Object third = this.third;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    LauncherHolder holder = (LauncherHolder) first;
                    e.e_2 registry = (e.e_2) second;
                    String key = (String) third;
                    androidx.activity.result.contract.ActivityResultContract contract = (androidx.activity.result.contract.ActivityResultContract) fourth;
                    h3_2 callbackState = (h3_2) fifth;
                    DelegatingCallback callback = new DelegatingCallback(callbackState);
                    // A key gets a request code only once: a key already present in b keeps its
                    // code, and a and b are written together so the code-to-key and key-to-code
                    // maps stay in step.
                    if ((Integer) registry.b.get(key) == null) {
                        // pick a random request code above 0xFFFF that is not taken yet
                        int nextInt = s4.d_2.i.a().nextInt(2147418112);
                        int requestCode;
                        HashMap codes;
                        while (true) {
                            // nextInt yields 0 to 2147418111, so codes fall in 65536 to 2147483647
                            // and the addition cannot overflow; the loop retries until it finds a
                            // code absent from a.
                            requestCode = nextInt + 65536;
                            codes = registry.a;
                            if (!codes.containsKey(requestCode)) {
                                break;
                            }
                            nextInt = s4.d_2.i.a().nextInt(2147418112);
                        }
                        codes.put(requestCode, key);
                        registry.b.put(key, requestCode);
                    }
                    registry.e.put(key, new e.d_2(callback, contract));
                    // Stored results are delivered right away in two forms: raw values from f are
                    // passed through as they are, while parcelables in g are first converted with
                    // contract.parseResult.
                    HashMap pending = registry.f;
                    if (pending.containsKey(key)) {
                        Object value = pending.get(key);
                        // Each stored result is removed before dispatch, so it is delivered once
                        // even if this effect runs again for the same key.
                        pending.remove(key);
                        callback.dispatch(value);
                    }
                    Bundle results = registry.g;
                    e.b_2 parcelable = (e.b_2) results.getParcelable(key);
                    if (parcelable != null) {
                        results.remove(key);
                        // parseResult takes the result code first and the intent second, so i and
                        // h are passed in that order.
                        callback.dispatch(contract.parseResult(parcelable.i, parcelable.h));
                    }
                    // The launcher is set only after registration and delivery of stored results;
                    // the returned kind 0 runnable unregisters it.
                    holder.launcher = new e.c_2(registry, key, contract);
                    return new ActionRunnable(0, holder);
                }
            default:
                {
                    t_2 popup = (t_2) first;
                    WindowManager.LayoutParams params = popup.v;
                    // The popup is attached with its own layout params before i() receives the
                    // dismiss callback, properties, test tag and layout direction; the kind 7
                    // runnable reverses both steps.
                    popup.u.addView(popup, params);
                    popup.i((Function0) second, (w_2) fourth, (String) third, (d2.l_2) fifth);
                    return new ActionRunnable(7, popup);
                }
        }
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        Object first = this.first;
        switch (kind) {
            case 0:
                return startEffect((o0_2) arg);
            case 1:
                {
                    // Kind 1 draws the content first, then a line over it; alpha is the animated
                    // value clamped to 0..1, and nothing extra is drawn when it is exactly 0.
                    i0_2 drawScope = (i0_2) (x0.e_2) arg;
                    drawScope.b();
                    float alpha = h4.h_2.s0(((Number) ((n.d_2) first).d()).floatValue(), 0.0F, 1.0F);
                    if (alpha != 0.0F) {
                        s_2 offsetMapping = (s_2) second;
                        long selection = ((a0_2) third).b;
                        int rangeMarker = b0_2.c;
                        // The high 32 bits of the packed value are taken as the offset, which
                        // offsetMapping.b converts before the layout is asked for its rectangle.
                        int offset = offsetMapping.b((int) (selection >> 32));
                        d2_2 layoutState = ((c2_2) fourth).d();
                        r1.a0_2 layoutResult;
                        u0.d_2 cursorRect;
                        if (layoutState != null && (layoutResult = layoutState.a) != null) {
                            cursorRect = layoutResult.c(offset);
                        } else {
                            // Without a layout result the line uses a zero rectangle, i.e. the
                            // top-left corner with zero height.
                            cursorRect = new u0.d_2(0.0F, 0.0F, 0.0F, 0.0F);
                        }
                        float width = drawScope.R(o1_2.b);
                        float halfWidth = width / 2;
                        // keep the line inside the drawing area
                        float cursorX = h4.h_2.p0(h4.h_2.q0(cursorRect.a + halfWidth, u0.f_2.d(drawScope.h.f()) - halfWidth), halfWidth);
                        long start = h4.h_2.J(cursorX, cursorRect.b);
                        long end = h4.h_2.J(cursorX, cursorRect.d);
                        // The line runs at one x from the rectangle's top b to its bottom d and is
                        // drawn with the brush in fifth at the given width and alpha.
                        drawScope.d((n_2) fifth, start, end, width, 0, alpha, null, 3);
                    }
                    return unit;
                }
            case 2:
                return startEffect((o0_2) arg);
            case 3:
                {
                    String action = (String) arg;
                    // Kind 3 first matches whole action strings, then the chapter: prefix, and
                    // treats anything else as a settings link whose suffix picks the tab.
                    boolean closeSidebar = f4.b_2.c1(action, "close:sidebar");
                    Screen chatScreen = Screen.Chat;
                    if (closeSidebar) {
                        ((MutableState) second).setValue(chatScreen);
                        ((ChatViewModel) first).setSidebarCollapsed(true);
                    } else if (f4.b_2.c1(action, "open:sidebar")) {
                        MutableState counter = (MutableState) third;
                        // third holds an int that goes up by one on each open:sidebar action, e.g.
                        // 2 becomes 3.
                        counter.setValue(((Number) counter.getValue()).intValue() + 1);
                        MutableState screenState = (MutableState) second;
                        screenState.setValue(chatScreen);
                        screenState.setValue(chatScreen);
                        ((MutableState) fourth).setValue(Boolean.TRUE);
                    } else if (x4.m_2.P3(action, "chapter:", false)) {
                        String chapter = x4.m_2.H3("chapter:", action);
                        // Only two chapter values are handled; for any other chapter the screen
                        // and sidebar are left unchanged.
                        if (f4.b_2.c1(chapter, "主界面")) {
                            ((MutableState) second).setValue(chatScreen);
                            ((ChatViewModel) first).setSidebarCollapsed(true);
                        } else if (f4.b_2.c1(chapter, "左边栏")) {
                            ((MutableState) second).setValue(chatScreen);
                        }
                    } else {
                        MutableState tabState = (MutableState) fifth;
                        TabKind tabKind;
                        // Suffixes are tested in the order :profile, :acct, :favorites, :conn; an
                        // action that matches none still gets Account, because tabKind is preset
                        // to it.
                        if (x4.m_2.q3(action, ":profile", false)) {
                            tabKind = TabKind.Profile;
                        } else {
                            boolean isAccount = x4.m_2.q3(action, ":acct", false);
                            tabKind = TabKind.Account;
                            if (!isAccount) {
                                if (x4.m_2.q3(action, ":favorites", false)) {
                                    tabKind = TabKind.Favorites;
                                } else if (x4.m_2.q3(action, ":conn", false)) {
                                    tabKind = TabKind.ConnData;
                                }
                            }
                        }
                        tabState.setValue(tabKind);
                        ((MutableState) second).setValue(Screen.Settings);
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                    List pinned = (List) first;
                    // The pinned section, header included, is added only when the pinned list is
                    // non-empty; groups follow in the map's iteration order, each with its own
                    // header.
                    if (!pinned.isEmpty()) {
                        DialogButtons pinnedHeader = new DialogButtons((ChatColors) third, 5);
                        // Header keys share the g_ prefix: the pinned header uses g_pinned, and
                        // each group header uses g_ followed by its map key.
                        s.a0_2.k(listScope, "g_pinned", new androidx.compose.runtime.internal.ComposableLambdaImpl(1113259262, true, pinnedHeader));
                        SessionLambda keyFactory = SessionLambda.ACTION_17;
                        ChatViewModel viewModel = (ChatViewModel) fourth;
                        functions.ClickHandler onClick = (functions.ClickHandler) fifth;
                        SessionLambda contentTypeFactory = SessionLambda.ACTION_19;
                        int size = pinned.size();
                        // Keys and content types are mapped over the same list, using different
                        // SessionLambda factories and mapper kinds 2 and 3 for pinned items versus
                        // 4 and 5 for grouped ones.
                        ListItemMapper keys = new ListItemMapper(keyFactory, pinned, 2);
                        ListItemMapper contentTypes = new ListItemMapper(contentTypeFactory, pinned, 3);
                        // The last argument is 0 for pinned items and 1 for grouped items.
                        SessionListContent content = new SessionListContent(pinned, viewModel, onClick, 0);
                        androidx.compose.runtime.internal.ComposableLambdaImpl itemContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, content);
                        listScope.items(size, keys, contentTypes, (Function4) itemContent);
                    }
                    Map groups = (Map) second;
                    ChatColors headerState = (ChatColors) third;
                    ChatViewModel viewModel = (ChatViewModel) fourth;
                    functions.ClickHandler onClick = (functions.ClickHandler) fifth;
                    for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                        String key = (String) entry.getKey();
                        List sessions = (List) entry.getValue();
                        String headerKey = "g_" + key;
                        q1_2 groupHeader = new q1_2(headerState, 5, key);
                        s.a0_2.k(listScope, headerKey, new androidx.compose.runtime.internal.ComposableLambdaImpl(-190535746, true, groupHeader));
                        SessionLambda keyFactory = SessionLambda.ACTION_18;
                        SessionLambda contentTypeFactory = SessionLambda.ACTION_20;
                        int size = sessions.size();
                        ListItemMapper keys = new ListItemMapper(keyFactory, sessions, 4);
                        ListItemMapper contentTypes = new ListItemMapper(contentTypeFactory, sessions, 5);
                        SessionListContent content = new SessionListContent(sessions, viewModel, onClick, 1);
                        androidx.compose.runtime.internal.ComposableLambdaImpl itemContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, content);
                        listScope.items(size, keys, contentTypes, (Function4) itemContent);
                    }
                    return unit;
                }
        }
    }
}
