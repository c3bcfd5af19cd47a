/*
 * Serves two roles chosen by caseIndex, and l returns Unit in both. For case 0 it receives an
 * object and a float, and runs onClick when the float is above 8. For other indexes it composes a
 * b_2.m0 element with onClick and ComposableLambdas.buttonContent, unless the composer check ends
 * it early.
 */
package app.chat2;

import d0.m_2;
import d0.q_2;
import d4.v_2;
import f1.u_2;
import f4.b_2;
import o4.a_2;
import o4.e_2;
import p4.i_2;

public final class SliderContent extends i_2 implements e_2 {
	public final int caseIndex;
	public final  a_2 onClick;

	public SliderContent(a_2 clickHandler, int i) {
		super(2);
		this.caseIndex = i;
		this.onClick = clickHandler;
	}

	@Override
	public final Object l(Object obj, Object obj2) {
		v_2 unitValue = v_2.a;
		switch (this.caseIndex) {
			case 0:
				u_2 sliderRange = (u_2) obj;
				// Only the float matters, and the test is strict: 8.0 does nothing, while 8.5 runs
				// onClick once on every such call.
				float floatValue = ((Number) obj2).floatValue();
				b_2.t1(sliderRange, "<anonymous parameter 0>");
				// Fires the action once the drag passes the threshold
				if (floatValue > 8.0f) {
					this.onClick.c();
					break;
				}
				break;
			default:
				m_2 composer = (m_2) obj;
				// When this check holds and composerImpl.G() is true, U() is called and nothing is
				// composed; otherwise the b_2.m0 element below is built.
				if ((((Number) obj2).intValue() & 11) == 2) {
					q_2 composerImpl = (q_2) composer;
					if (composerImpl.G()) {
						composerImpl.U();
						return unitValue;
					}
				}
				b_2.m0(this.onClick, null, false, null, null, null, null, null, null, ComposableLambdas.buttonContent, composer, 805306368, 510);
				break;
		}
		return unitValue;
	}
}
