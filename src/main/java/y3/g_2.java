package y3;

import androidx.compose.runtime.MutableState;

/**
 * Stand-in for one of the app's R8 lambda groups: it keeps the captured state and the index that
 * picks the lambda. Its body is not in the first commit; only ChatUtils.rememberDelegate names it.
 */
public final class g_2 {
    public final MutableState a;
    public final int b;

    public g_2(MutableState a, int b) {
        this.a = a;
        this.b = b;
    }
}
