package p4;

/** R8's name for kotlin.jvm.internal.Lambda, the base of the app's lambda classes. */
public abstract class i_2 extends kotlin.jvm.internal.Lambda<Object> {
    public i_2(int arity) {
        super(arity);
    }
}
