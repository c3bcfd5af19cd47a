/*
 * Effect body that shows the current text of messageState as a short toast and then clears the
 * state to an empty string. invoke creates a fresh copy through create and runs invokeSuspend at
 * once, returning Unit.
 */
package app.chat2;

import android.content.Context;
import android.widget.Toast;

public final class ShowToastEffect extends coroutines.ContinuationImpl implements functions.SuspendFunction2 {

	public final Context context;
	public final runtime.MutableState messageState;

	public ShowToastEffect(Context context, runtime.MutableState messageState, helpers.Continuation continuation) {
		super(2, continuation);
		this.context = context;
		this.messageState = messageState;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		ShowToastEffect effect = (ShowToastEffect) create((concurrency.SelectionState) p1, (helpers.Continuation) p2);
		core.Unit unit = core.Unit.INSTANCE;
		effect.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final helpers.Continuation create(Object obj, helpers.Continuation continuation) {
		return new ShowToastEffect(context, messageState, continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		androidx.lifecycle.m0_2.p0(obj);
		runtime.MutableState messageState = this.messageState;
		String value = (String) messageState.getValue();
		Toast.makeText(context, value, 0).show();
		// Clearing after showing leaves no old text in the state to be shown again; a new toast
		// needs a new value.
		messageState.setValue("");
		return core.Unit.INSTANCE;
	}

}
