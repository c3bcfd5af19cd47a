package core;

/** R8's name for kotlin.Unit (stand-in): {@code INSTANCE} is the Unit value itself. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
