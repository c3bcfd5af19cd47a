package lambda;

/** Another R8 name for kotlin.jvm.internal.Lambda (p4.i_2). */
public abstract class LambdaBase extends p4.i_2 {
    public LambdaBase(int arity) {
        super(arity);
    }
}
