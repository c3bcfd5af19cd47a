/*
 * Takes two strings, passes each to b_2.t1 with a placeholder name, and returns Unit with no other
 * effect; one shared INSTANCE is built with 2.
 */
package app.chat2;

import d4.v_2;
import f4.b_2;
import o4.e_2;
import p4.i_2;

public final class NoOpPairListener extends i_2 implements e_2 {
	public static final  NoOpPairListener INSTANCE = new NoOpPairListener(2);

	@Override
	public final Object l(Object obj, Object obj2) {
		String str = (String) obj;
		String str2 = (String) obj2;
		b_2.t1(str, "<anonymous parameter 0>");
		b_2.t1(str2, "<anonymous parameter 1>");
		return v_2.a;
	}

	public NoOpPairListener(int i) {
		super(i);
	}
}
