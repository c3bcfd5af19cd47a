/*
 * Captures the arguments of one ChatDialogsKt.TextLabel call and replays that call each time it is
 * invoked with a Composer, returning Unit.
 */
package app.chat2;

import runtime.Composer;
import runtime.Effects;

import callbacks.ClickHandler;
import callbacks.Color;
import callbacks.SuspendFunction2;

import functions.Lambda;

import core.Unit;

public final class SettingsItemContent extends Lambda implements SuspendFunction2 {
    public final String title;
    public final long seed;
    public final Color onEvent;
    public final ClickHandler content;
    public final int flags;
    public final int changedFlags;

    public SettingsItemContent(String str, long j, Color color, ClickHandler clickHandler, int i, int i2) {
        super(2);
        this.title = str;
        this.seed = j;
        this.onEvent = color;
        this.content = clickHandler;
        this.flags = i;
        this.changedFlags = i2;
    }

    @Override // callbacks.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number; otherwise these casts
        // throw ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // flags | 1 sets the lowest bit before Effects.updateChangedFlags sees it, so flags 6
        // becomes 7 and flags 7 stays 7. changedFlags is passed through unmodified.
        ChatDialogsKt.TextLabel(this.title, this.seed, this.onEvent, this.content, composer, Effects.updateChangedFlags(this.flags | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
