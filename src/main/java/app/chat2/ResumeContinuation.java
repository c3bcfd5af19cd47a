package app.chat2;

public final class ResumeContinuation extends coroutines.BaseContinuation {

	public ResumeContinuation(ChatViewModel owner, helpers.Continuation continuation) {
		super(continuation);
		this.outer = owner;
	}

	/**
	 * Holds the value this frame was resumed with. fetchWebSearchSetting reads it when it
	 * re-enters with this frame.
	 */
	public Object result;

	public int resumeState;

	public final ChatViewModel outer;

	public ChatViewModel owner;

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sign bit marks the frame as resumed before re-entering the suspend function.
		this.resumeState |= Integer.MIN_VALUE;
		return outer.fetchWebSearchSetting(this);
	}

}
