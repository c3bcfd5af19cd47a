/*
 * Click handler that changes one MutableState: invoke calls updateState for every kind, and kind
 * alone decides how the state changes.
 */
package app.chat2;

public final class ToggleAction extends lambda.LambdaBase implements functions.ClickHandler {

	public final int kind;
	public final androidx.compose.runtime.MutableState state;

	public ToggleAction(androidx.compose.runtime.MutableState state, int kind) {
		super(0);
		this.kind = kind;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		kotlin.Unit unit = core.Unit.INSTANCE;
		switch (kind) {
			case 0:
				updateState();
				return unit;
			case 1:
				updateState();
				return unit;
			case 2:
				updateState();
				return unit;
			case 3:
				updateState();
				return unit;
			case 4:
				updateState();
				return unit;
			case 5:
				updateState();
				return unit;
			case 6:
				updateState();
				return unit;
			case 7:
				updateState();
				return unit;
			case 8:
				updateState();
				return unit;
			case 9:
				updateState();
				return unit;
			case 10:
				updateState();
				return unit;
			case 11:
				updateState();
				return unit;
			case 12:
				updateState();
				return unit;
			case 13:
				updateState();
				return unit;
			default:
				updateState();
				return unit;
		}
	}

	/**
	 * Kinds 1, 4, 5, 13 and any kind above 13 flip a Boolean, so the state must hold a non-null
	 * Boolean or unboxing throws; 2, 3 and 10 set it to null; 0 stores "terms"; 7 stores false.
	 */
	public final void updateState() {
		androidx.compose.runtime.MutableState state = this.state;
		int kind = this.kind;
		switch (kind) {
			case 0:
				state.setValue("terms");
				return;
			case 1:
				state.setValue(!(Boolean) state.getValue());
				return;
			case 2:
				state.setValue(null);
				return;
			case 3:
				state.setValue(null);
				return;
			case 4:
				state.setValue(!(Boolean) state.getValue());
				return;
			case 5:
				state.setValue(!(Boolean) state.getValue());
				return;
			case 6:
				// Kinds 6, 8 and 9 go through setFlagState with false, true and true, and kinds 11
				// and 12 through setSwitchState with true and false, instead of setting the value
				// directly.
				extensions.ComposeExtensions.setFlagState(state, false);
				return;
			case 7:
				state.setValue(Boolean.FALSE);
				return;
			case 8:
				extensions.ComposeExtensions.setFlagState(state, true);
				return;
			case 9:
				extensions.ComposeExtensions.setFlagState(state, true);
				return;
			case 10:
				state.setValue(null);
				return;
			case 11:
				extensions.ComposeExtensions.setSwitchState(state, true);
				return;
			case 12:
				extensions.ComposeExtensions.setSwitchState(state, false);
				return;
			case 13:
				state.setValue(!(Boolean) state.getValue());
				return;
			default:
				state.setValue(!(Boolean) state.getValue());
				return;
		}
	}

}
