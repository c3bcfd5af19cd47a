package d4;

/** Stand-in: another R8 name of kotlin.Unit; code reads its INSTANCE. */
public class Unit extends core.Unit {
}
