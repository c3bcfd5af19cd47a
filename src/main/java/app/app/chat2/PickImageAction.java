package app.chat2;

import launch.m_2;
import d4.v_2;
import o4.a_2;
import p4.i_2;

public final class PickImageAction extends i_2 implements a_2 {
	public final int caseIndex;
	public final  m_2 launcher;

	public PickImageAction(m_2 launcherResultHolder, int caseIndex) {
		super(0);
		this.caseIndex = caseIndex;
		this.launcher = launcherResultHolder;
	}

	public final void runAction() {
		int i = this.caseIndex;
		m_2 launcherResultHolder = this.launcher;
		switch (i) {
			case 0:
				launcherResultHolder.Y1("image/*");
				return;
			case 1:
				launcherResultHolder.Y1("image/*");
				return;
			case 2:
				launcherResultHolder.Y1("image/*");
				return;
			case 3:
				launcherResultHolder.Y1(new String[]{"*/*"});
				return;
			default:
				launcherResultHolder.Y1(new String[]{"*/*"});
				return;
		}
	}

	@Override
	public final Object c() {
		v_2 unitValue = v_2.a;
		runAction();
		return unitValue;
	}
}
