package androidx.compose.ui.input.key;

/** R8's name for a holder of Compose key functions: a(code) is Key(nativeKeyCode). */
public class a_2 {
    public static long a(int nativeKeyCode) {
        return Key_androidKt.Key(nativeKeyCode);
    }

    protected a_2() {
    }
}
