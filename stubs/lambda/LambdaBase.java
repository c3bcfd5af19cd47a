package lambda;

/** R8's name for kotlin.jvm.internal.Lambda (stand-in): project lambdas extend it. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
