/*
 * Holds a callback and two strings, and each call to produce() passes both strings to that
 * callback. The variant decides whether a blank second string is replaced by a fixed fallback
 * label. Everything is captured at construction, so repeated calls to produce() repeat the same
 * invocation and always return Unit.INSTANCE.
 */
package app.chat2;

import callbacks.ClickHandler;
import callbacks.SuspendFunction2;

import core.Unit;

import functions.Lambda;

import app.regex.StringUtils;

public final class DeviceNameUpdater extends Lambda implements ClickHandler {
    /**
     * Zero forwards $value unchanged; any other value applies the blank-string fallback before
     * invoking $onDone.
     */
    public final int variant;
    public final SuspendFunction2 $onDone;
    public final String $previous;
    public final String $value;

    public DeviceNameUpdater(SuspendFunction2 suspendFunction2, String str, String str2, int i) {
        super(0);
        this.variant = i;
        this.$onDone = suspendFunction2;
        this.$previous = str;
        this.$value = str2;
    }

    @Override // callbacks.ClickHandler
    public final Object produce() {
        Object unit = Unit.INSTANCE;
        String fallbackName = "\u672c\u673a";
        String value = this.$value;
        SuspendFunction2 onDone = this.$onDone;
        String previous = this.$previous;
        int variant = this.variant;
        // Both outer branches run the same inner choice on variant and then return Unit, so only
        // zero versus non-zero matters. When StringUtils.isBlank reports $value blank, variant 0
        // still forwards $value, while variant 1 forwards the fallback label instead.
        switch (variant) {
            case 0:
                switch (variant) {
                    case 0:
                        {
                            onDone.invoke(previous, value);
                            break;
                        }
                    default:
                        {
                            // A blank name falls back to the default device label
                            onDone.invoke(previous, !StringUtils.isBlank(value) ? value : fallbackName);
                            break;
                        }
                }
                return unit;
            default:
                switch (variant) {
                    case 0:
                        {
                            onDone.invoke(previous, value);
                            break;
                        }
                    default:
                        {
                            onDone.invoke(previous, !StringUtils.isBlank(value) ? value : fallbackName);
                            break;
                        }
                }
                return unit;
        }
    }
}
