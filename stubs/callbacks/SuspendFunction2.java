package callbacks;

/** Another R8 name for kotlin.jvm.functions.Function2 (see functions.SuspendFunction2). */
public interface SuspendFunction2 extends functions.SuspendFunction2 {
}
