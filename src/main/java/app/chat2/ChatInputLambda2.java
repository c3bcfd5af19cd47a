/*
 * Composable callback that re-invokes ChatDialogsKt.renderDocuments with twenty-two captured
 * values plus the composer, keeping the field order. Function-typed fields are stored as o4
 * interfaces and cast to the matching kotlin.jvm.functions type only when l runs. A captured
 * object that does not implement that type therefore fails with ClassCastException at call time,
 * not at construction. The four trailing ints are handled differently: flags gets its low bit set
 * before d0.s_2.m, extraFlags and padding go through d0.s_2.m unchanged, and seed is passed as is.
 */
package app.chat2;

import java.util.Set;

public final class ChatInputLambda2 extends p4.i_2 implements o4.e_2 {
    public final ChatMessage config;
    public final boolean enabled;
    public final o4.c_2 onSend;
    public final Long maxLength;
    public final boolean multiline;
    public final boolean focusable;
    public final o4.a_2 onChange;
    public final o4.a_2 onFocus;
    public final o4.a_2 onKey;
    public final o4.c_2 onClick;
    public final o4.c_2 onLongClick;
    public final float alpha;
    public final o4.c_2 onDrag;
    public final o4.e_2 content;
    public final Set tags;
    public final String placeholder;
    public final boolean expanded;
    public final o4.f_2 shape;
    public final o4.e_2 trailing;
    public final o4.c_2 onAction;
    public final o4.c_2 onDismiss;
    public final long timeout;
    public final int flags;
    public final int extraFlags;
    public final int padding;
    public final int seed;

    /**
     * Each argument is stored in the field of the same name without checks; maxLength is a boxed
     * Long that nothing here guards against null.
     */
    public ChatInputLambda2(ChatMessage config, boolean enabled, o4.c_2 onSend, Long maxLength, boolean multiline, boolean focusable, o4.a_2 onChange, o4.a_2 onFocus, o4.a_2 onKey, o4.c_2 onClick, o4.c_2 onLongClick, float alpha, o4.c_2 onDrag, o4.e_2 content, Set tags, String placeholder, boolean expanded, o4.f_2 shape, o4.e_2 trailing, o4.c_2 onAction, o4.c_2 onDismiss, long timeout, int flags, int extraFlags, int padding, int seed) {
        super(2);
        this.config = config;
        this.enabled = enabled;
        this.onSend = onSend;
        this.maxLength = maxLength;
        this.multiline = multiline;
        this.focusable = focusable;
        this.onChange = onChange;
        this.onFocus = onFocus;
        this.onKey = onKey;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.alpha = alpha;
        this.onDrag = onDrag;
        this.content = content;
        this.tags = tags;
        this.placeholder = placeholder;
        this.expanded = expanded;
        this.shape = shape;
        this.trailing = trailing;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.timeout = timeout;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.padding = padding;
        this.seed = seed;
    }

    @Override
    public final Object l(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Number) changedValue).intValue();
        // Each cast's arity follows the field's o4 type as used here: c_2 becomes Function1, a_2
        // becomes Function0, e_2 becomes Function2 and f_2 becomes Function3.
        ChatDialogsKt.renderDocuments(config, enabled, (kotlin.jvm.functions.Function1) onSend, maxLength, multiline, focusable, (kotlin.jvm.functions.Function0) onChange, (kotlin.jvm.functions.Function0) onFocus, (kotlin.jvm.functions.Function0) onKey, (kotlin.jvm.functions.Function1) onClick, (kotlin.jvm.functions.Function1) onLongClick, alpha, (kotlin.jvm.functions.Function1) onDrag, (kotlin.jvm.functions.Function2) content, tags, placeholder, expanded, (kotlin.jvm.functions.Function3) shape, (kotlin.jvm.functions.Function2) trailing, (kotlin.jvm.functions.Function1) onAction, (kotlin.jvm.functions.Function1) onDismiss, timeout, composer, d0.s_2.m(flags | 1), d0.s_2.m(extraFlags), d0.s_2.m(padding), seed);
        return d4.v_2.a;
    }
}
