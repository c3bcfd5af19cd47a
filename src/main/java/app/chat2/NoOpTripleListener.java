/*
 * Takes a string and two lists, passes each to b_2.t1 with a placeholder name, and returns Unit
 * with no other effect; INSTANCE is shared.
 */
package app.chat2;

import d4.v_2;
import f4.b_2;
import o4.f_2;
import p4.i_2;

import java.util.List;

public final class NoOpTripleListener extends i_2 implements f_2 {
	public static final  NoOpTripleListener INSTANCE = new NoOpTripleListener(3);

	@Override
	public final Object k(Object obj, Object obj2, Object obj3) {
		String str = (String) obj;
		// The lists are raw and their elements are never read, so any element type is accepted.
		List list = (List) obj2;
		List list2 = (List) obj3;
		b_2.t1(str, "<anonymous parameter 0>");
		b_2.t1(list, "<anonymous parameter 1>");
		b_2.t1(list2, "<anonymous parameter 2>");
		return v_2.a;
	}

	public NoOpTripleListener(int i) {
		super(i);
	}
}
