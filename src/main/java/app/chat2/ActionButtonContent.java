/*
 * Renders a button's text in one of two forms, chosen by the caseIndex given at construction. k
 * casts its three arguments and hands them to Content, then returns Unit. For case 0, Content
 * shows the stored label. For any other index it shows a key caption picked by testing the label
 * with x4.m_2.A3. Both branches first pass the row scope to b_2.t1 and return early when the
 * composer is skipping.
 */
package app.chat2;

import app.tasks.p3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import d4.v_2;
import f4.b_2;
import h4.h_2;
import o4.f_2;
import p4.i_2;
import androidx.compose.foundation.layout.RowScope;

public final class ActionButtonContent extends i_2 implements f_2 {
	public final int caseIndex;
	public final  String label;

	public ActionButtonContent(int i, String str) {
		super(3);
		this.caseIndex = i;
		this.label = str;
	}

	public final void Content(RowScope scope, Composer composer, int i) {
		switch (this.caseIndex) {
			case 0:
				b_2.t1(scope, "$this$Button");
				// Skip recomposition when nothing changed
				if ((i & 81) == 16) {
					ComposerImpl composerImpl = (ComposerImpl) composer;
					if (composerImpl.getSkipping()) {
						composerImpl.skipToGroupEnd();
						return;
					}
				}
				// The label text itself is drawn at h_2.F1(13.5d), while the other branch uses
				// 12.5d.
				p3_2.b(this.label, null, 0L, h_2.F1(13.5d), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
				return;
			default:
				b_2.t1(scope, "$this$OutlinedButton");
				if ((i & 81) == 16) {
					ComposerImpl composerImpl2 = (ComposerImpl) composer;
					if (composerImpl2.getSkipping()) {
						composerImpl2.skipToGroupEnd();
						return;
					}
				}
				// The label is never displayed here and only picks the caption: 生成密钥 (generate
				// key) when x4.m_2.A3 accepts it, 重置密钥 (reset key) otherwise.
				p3_2.b(x4.m_2.A3(this.label) ? "生成密钥" : "重置密钥", null, 0L, h_2.F1(12.5d), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
				return;
		}
	}

	@Override
	public final Object k(Object obj, Object obj2, Object obj3) {
		kotlin.Unit unitValue = v_2.a;
		// Arguments must be a RowScope, a Composer and a Number in that order, or a
		// ClassCastException is thrown before anything is drawn.
		Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
		return unitValue;
	}
}
