/*
 * Re-invokes one of two composable functions with the stored title, content and flags whenever l
 * is called with a composer. caseIndex 0 selects m0_2.x and any other value selects m0_2.m. The
 * second argument is cast to Number, but its value is discarded.
 */
package app.chat2;

import androidx.lifecycle.m0_2;
import d0.s_2;
import d4.v_2;
import o4.a_2;
import o4.e_2;
import p4.i_2;

public final class ComposableWrapper extends i_2 implements e_2 {
	public final int caseIndex;
	public final  String title;
	public final  a_2 content;
	public final int flags;

	/**
	 * The third argument becomes flags and the fourth becomes caseIndex, the reverse of the field
	 * order.
	 */
	public ComposableWrapper(String str, a_2 clickHandler, int i, int i2) {
		super(2);
		this.caseIndex = i2;
		this.title = str;
		this.content = clickHandler;
		this.flags = i;
	}

	@Override
	public final Object l(Object obj, Object obj2) {
		v_2 unitValue = v_2.a;
		d0.m_2 composer = (d0.m_2) obj;
		((Number) obj2).intValue();
		// Re-invokes the composable on recomposition with updated change flags
		switch (this.caseIndex) {
			case 0:
				// flags is ORed with 1 before s_2.m, so bit 0 is set on whatever is passed on.
				m0_2.x(this.title, this.content, composer, s_2.m(this.flags | 1));
				break;
			default:
				m0_2.m(this.title, this.content, composer, s_2.m(this.flags | 1));
				break;
		}
		return unitValue;
	}
}
