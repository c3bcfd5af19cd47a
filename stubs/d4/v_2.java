package d4;

/** R8's name for kotlin.Unit: {@code a} is the Unit value itself. */
public final class v_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private v_2() {
    }
}
