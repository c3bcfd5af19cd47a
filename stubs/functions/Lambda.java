package functions;

/** Another R8 name for kotlin.jvm.internal.Lambda (p4.i_2). */
public abstract class Lambda extends p4.i_2 {
    public Lambda(int arity) {
        super(arity);
    }
}
