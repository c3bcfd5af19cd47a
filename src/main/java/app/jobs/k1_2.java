package app.jobs;

/**
 * Stand-in for one of the app's R8 lambda groups: it keeps the captured handler and the index
 * that picks the lambda. Its body is not in the first commit; only ChatUtils.rememberKeyState
 * names it.
 */
public final class k1_2 {
    public final o4.a_2 a;
    public final int b;

    public k1_2(o4.a_2 a, int b) {
        this.a = a;
        this.b = b;
    }
}
