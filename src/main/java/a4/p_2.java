package a4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.chat.ChatUtils;

/**
 * R8 outlines of the inline layout calls (no library counterpart): the steps every inline Box, Row
 * and Column repeats.
 */
public class p_2 {
    /** Stores the composite key hash and sets it on the node. */
    public static void t(int hash, ComposerImpl composer, int value, kotlin.jvm.functions.Function2 setter) {
        ChatUtils.emitWithCallback(hash, composer, value, setter);
    }

    /** Runs the modifier materializer on the node's updater, then opens the content's group. */
    public static void u(int changed, ComposableLambdaImpl materializer, Object updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    /** Closes the content group, the node and the two layout groups. */
    public static void x(ComposerImpl composer, boolean first, boolean second, boolean third, boolean fourth) {
        ChatUtils.emitBooleans(composer, first, second, third, fourth);
    }

    /** String concatenation of three parts. */
    public static String h(String first, String second, String third) {
        return ChatUtils.concatThreeStrings(first, second, third);
    }

    /** Remembers the click action that runs {@code action} ({@code kind} numbered R8's lambda for it). */
    public static o4.a_2 q(o4.a_2 action, int kind, ComposerImpl composer) {
        composer.updateRememberedValue(action);
        return action;
    }

    protected p_2() {
    }
}
