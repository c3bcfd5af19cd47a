/*
 * Click handler whose invoke does nothing and returns Unit; NOOP is one shared zero-arity
 * instance.
 */
package app.chat2;

public final class NoOpAction extends lambda.LambdaBase implements functions.ClickHandler {

	public static final NoOpAction NOOP = new NoOpAction(0);

	@Override
	public final Object invoke() {
		return core.Unit.INSTANCE;
	}

	public NoOpAction(int kind) {
		super(kind);
	}

}
