package callbacks;

/** Stand-in: another R8 name of kotlin.jvm.functions.Function0 (o4.a_2); produce() is invoke(). */
public interface ClickHandler extends o4.a_2 {
    default Object produce() {
        return invoke();
    }

    @Override
    default Object c() {
        return produce();
    }
}
