/*
 * A single shared arity-1 function that reads its argument as an int and returns d4.v_2.a; an
 * argument that is not a Number throws ClassCastException.
 */
package app.chat2;

public final class NoOpLambda extends p4.i_2 implements o4.c_2 {
    public static final NoOpLambda INSTANCE = new NoOpLambda(1);

    @Override
    public final Object m(Object value) {
        ((Number) value).intValue();
        return d4.v_2.a;
    }

    public NoOpLambda(int arity) {
        super(arity);
    }
}
