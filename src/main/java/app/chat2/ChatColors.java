/*
 * Holds a fixed palette of fourteen color values for the chat screen, each kept as a long, with
 * equality, hashing and a text dump. All fields are final and set once in the constructor. equals
 * passes each pair of fields to Color.c, and hashCode folds in all fourteen, so both cover the
 * same set. Twelve fields have getters; success and warn are read only through their public
 * fields.
 */
package app.chat2;

import app.chat.ChatUtils;
import v0.Color;

public final class ChatColors {
    /**
     * Each color is carried as a raw long and is only handed to Color.c and Color.i here, never
     * unpacked.
     */
    public final long bg;
    public final long surface;
    public final long surface2;
    public final long surface3;
    public final long border;
    public final long borderStrong;
    public final long text;
    public final long text2;
    public final long muted;
    public final long primary;
    public final long primarySoft;
    public final long danger;
    public final long success;
    public final long warn;

    public final long getBg() {
        return this.bg;
    }

    public final long getBorder() {
        return this.border;
    }

    public final long getBorderStrong() {
        return this.borderStrong;
    }

    public final long getDanger() {
        return this.danger;
    }

    public final long getMuted() {
        return this.muted;
    }

    public final long getPrimary() {
        return this.primary;
    }

    public final long getPrimarySoft() {
        return this.primarySoft;
    }

    public final long getSurface() {
        return this.surface;
    }

    public final long getSurface2() {
        return this.surface2;
    }

    public final long getSurface3() {
        return this.surface3;
    }

    public final long getText() {
        return this.text;
    }

    public final long getText2() {
        return this.text2;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order: bg seeds the hash times 31,
        // ChatUtils.hashCombineLong mixes in surface through success, and the hash of warn is
        // added last. When adding a field, keep this chain and equals covering the same fields.
        int i = Long.hashCode(this.bg) * 31;
        i = ChatUtils.hashCombineLong(this.surface, i, 31);
        i = ChatUtils.hashCombineLong(this.surface2, i, 31);
        i = ChatUtils.hashCombineLong(this.surface3, i, 31);
        i = ChatUtils.hashCombineLong(this.border, i, 31);
        i = ChatUtils.hashCombineLong(this.borderStrong, i, 31);
        i = ChatUtils.hashCombineLong(this.text, i, 31);
        i = ChatUtils.hashCombineLong(this.text2, i, 31);
        i = ChatUtils.hashCombineLong(this.muted, i, 31);
        i = ChatUtils.hashCombineLong(this.primary, i, 31);
        i = ChatUtils.hashCombineLong(this.primarySoft, i, 31);
        i = ChatUtils.hashCombineLong(this.danger, i, 31);
        i = ChatUtils.hashCombineLong(this.success, i, 31);
        // warn is added rather than combined, so it ends the chain with no trailing multiplier.
        return Long.hashCode(this.warn) + i;
    }

    @Override
    public final String toString() {
        // Every field is turned to text through Color.i before the fields are joined in
        // declaration order.
        String strA = Color.i(this.bg);
        String strA2 = Color.i(this.surface);
        String strA3 = Color.i(this.surface2);
        String strA4 = Color.i(this.surface3);
        String strA5 = Color.i(this.border);
        String strA6 = Color.i(this.borderStrong);
        String strA7 = Color.i(this.text);
        String strA8 = Color.i(this.text2);
        String strA9 = Color.i(this.muted);
        String strA10 = Color.i(this.primary);
        String strA11 = Color.i(this.primarySoft);
        String strA12 = Color.i(this.danger);
        String strA13 = Color.i(this.success);
        String strA14 = Color.i(this.warn);
        // The label printed before the parenthesis differs from the class name, so searches of
        // logged output must use that label.
        String str = "JarvisColors(bg=" + strA + ", surface=" + strA2 + ", surface2=" + strA3 + ", surface3=" + strA4 + ", border=" + strA5 + ", borderStrong=" + strA6 + ", text=" + strA7 + ", text2=" + strA8 + ", muted=" + strA9 + ", primary=" + strA10 + ", primarySoft=" + strA11 + ", danger=" + strA12 + ", success=" + strA13 + ", warn=" + strA14 + ")";
        return str;
    }

    /**
     * Arguments map one to one onto fields in declaration order; with fourteen longs in a row,
     * swapping two still compiles, so callers must keep the order.
     */
    public ChatColors(long bg, long surface, long surface2, long surface3, long border, long borderStrong, long text, long text2, long muted, long primary, long primarySoft, long danger, long success, long warn) {
        super();
        this.bg = bg;
        this.surface = surface;
        this.surface2 = surface2;
        this.surface3 = surface3;
        this.border = border;
        this.borderStrong = borderStrong;
        this.text = text;
        this.text2 = text2;
        this.muted = muted;
        this.primary = primary;
        this.primarySoft = primarySoft;
        this.danger = danger;
        this.success = success;
        this.warn = warn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // null fails the instanceof test, so equals(null) returns false before any field is read.
        if (!(obj instanceof ChatColors)) {
            return false;
        }
        ChatColors other = (ChatColors) obj;
        // Fields are checked in declaration order, and the first false from Color.c ends the
        // check; warn is reached only after the thirteen before it pass.
        if (!Color.c(this.bg, other.bg)) {
            return false;
        }
        if (!Color.c(this.surface, other.surface)) {
            return false;
        }
        if (!Color.c(this.surface2, other.surface2)) {
            return false;
        }
        if (!Color.c(this.surface3, other.surface3)) {
            return false;
        }
        if (!Color.c(this.border, other.border)) {
            return false;
        }
        if (!Color.c(this.borderStrong, other.borderStrong)) {
            return false;
        }
        if (!Color.c(this.text, other.text)) {
            return false;
        }
        if (!Color.c(this.text2, other.text2)) {
            return false;
        }
        if (!Color.c(this.muted, other.muted)) {
            return false;
        }
        if (!Color.c(this.primary, other.primary)) {
            return false;
        }
        if (!Color.c(this.primarySoft, other.primarySoft)) {
            return false;
        }
        if (!Color.c(this.danger, other.danger)) {
            return false;
        }
        if (!Color.c(this.success, other.success)) {
            return false;
        }
        if (!Color.c(this.warn, other.warn)) {
            return false;
        }
        return true;
    }
}
