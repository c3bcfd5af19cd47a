/*
 * Suspend body that records an ActionEntry under a session id in the shared
 * ActionDispatcher.handlers table. invoke builds a fresh copy bound to the given continuation
 * through create and runs its invokeSuspend at once, so the entry is stored before Unit is
 * returned.
 */
package app.chat2;

public final class RegisterSessionEffect extends coroutines.ContinuationImpl implements functions.SuspendFunction2 {

	public final String sessionId;
	public final action.ActionEntry entry;

	public RegisterSessionEffect(String sessionId, action.ActionEntry entry, helpers.Continuation continuation) {
		super(2, continuation);
		this.sessionId = sessionId;
		this.entry = entry;
	}

	@Override
	public final Object invoke(Object other, Object p2) {
		RegisterSessionEffect effect = (RegisterSessionEffect) create((concurrency.SelectionState) other, (helpers.Continuation) p2);
		core.Unit unit = core.Unit.INSTANCE;
		effect.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final helpers.Continuation create(Object obj, helpers.Continuation continuation) {
		return new RegisterSessionEffect(sessionId, entry, continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		androidx.lifecycle.m0_2.p0(obj);
		ActionDispatcher dispatcher = ActionDispatcher.INSTANCE;
		String sessionId = this.sessionId;
		// Both values are null-checked before the put, so a null id or entry is caught here rather
		// than reaching the handlers table.
		extensions.ComposeExtensions.checkParameterNotNull(sessionId, "id");
		action.ActionEntry entry = this.entry;
		extensions.ComposeExtensions.checkParameterNotNull(entry, "b");
		ActionDispatcher.handlers.put(sessionId, entry);
		return core.Unit.INSTANCE;
	}

}
