package base;

/** Stand-in: another R8 name of kotlin.Unit; code reads its INSTANCE. */
public class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    protected Unit() {
    }
}
