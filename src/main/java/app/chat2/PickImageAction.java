/*
 * Opens a content picker through the stored ManagedActivityResultLauncher when c is called,
 * returning Unit. Indexes 0 to 2 pass a single MIME type string. Index 3 and above pass a
 * one-element array. The launcher's input type must therefore match the index it is paired with.
 */
package app.chat2;

import androidx.activity.compose.ManagedActivityResultLauncher;
import d4.v_2;
import o4.a_2;
import p4.i_2;

public final class PickImageAction extends i_2 implements a_2 {
	public final int caseIndex;
	public final  ManagedActivityResultLauncher launcher;

	public PickImageAction(ManagedActivityResultLauncher launcherResultHolder, int caseIndex) {
		super(0);
		this.caseIndex = caseIndex;
		this.launcher = launcherResultHolder;
	}

	public final void runAction() {
		int i = this.caseIndex;
		ManagedActivityResultLauncher launcherResultHolder = this.launcher;
		switch (i) {
			case 0:
				launcherResultHolder.launch("image/*");
				return;
			case 1:
				launcherResultHolder.launch("image/*");
				return;
			case 2:
				launcherResultHolder.launch("image/*");
				return;
			case 3:
				// An array holding the any-type pattern is passed here, and case 3 and the default
				// branch are identical.
				launcherResultHolder.launch(new String[]{"*/*"});
				return;
			default:
				launcherResultHolder.launch(new String[]{"*/*"});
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
