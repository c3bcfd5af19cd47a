/*
 * Click handler that does nothing and returns Unit; the shared instance is built with arity 0,
 * matching a call with no arguments.
 */
package app.chat2;

import base.Unit;
import function.ClickHandler;
import lambda.Lambda;

public final class NoOpAction5 extends Lambda implements ClickHandler {
    public static final NoOpAction5 instance = new NoOpAction5(0);

    public NoOpAction5(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
