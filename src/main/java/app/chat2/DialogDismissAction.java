/*
 * Closes a dialog whose visibility lives in visibleState, as a no-argument callback: c() runs
 * runAction and returns the Unit value from v_2.a. caseIndex is fixed at construction and picks
 * the branch. settingsViewModel supplies the state and jobs that each branch touches.
 */
package app.chat2;

import androidx.lifecycle.m0_2;
import androidx.compose.runtime.MutableState;
import d4.v_2;
import f4.b_2;
import o4.a_2;
import p4.i_2;

public final class DialogDismissAction extends i_2 implements a_2 {
	/**
	 * Any value other than 0 takes the default branch, so an unexpected index starts
	 * ClearAllDataJob rather than only clearing selectedAvatar.
	 */
	public final int caseIndex;
	public final  SettingsViewModel settingsViewModel;
	public final  MutableState visibleState;

	public DialogDismissAction(SettingsViewModel settingsViewModel, MutableState mutableState, int i) {
		super(0);
		this.caseIndex = i;
		this.settingsViewModel = settingsViewModel;
		this.visibleState = mutableState;
	}

	/**
	 * Both cases set visibleState to FALSE. Case 0 also clears selectedAvatar. The default hides
	 * the dialog first, then starts ClearAllDataJob.
	 */
	public final void runAction() {
		int i = this.caseIndex;
		SettingsViewModel settingsViewModel = this.settingsViewModel;
		MutableState mutableState = this.visibleState;
		switch (i) {
			case 0:
				settingsViewModel.selectedAvatar.setValue(null);
				mutableState.setValue(Boolean.FALSE);
				return;
			default:
				mutableState.setValue(Boolean.FALSE);
				settingsViewModel.getClass();
				b_2.v2(m0_2.i0(settingsViewModel), null, 0, new ClearAllDataJob(settingsViewModel, null), 3);
				return;
		}
	}

	@Override
	public final Object c() {
		kotlin.Unit unitValue = v_2.a;
		runAction();
		return unitValue;
	}
}
