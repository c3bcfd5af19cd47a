package functions;

/** Stand-in: another R8 name of kotlin.jvm.internal.Lambda (p4.i_2). */
public abstract class Lambda extends p4.i_2 {
    public Lambda(int arity) {
        super(arity);
    }
}
