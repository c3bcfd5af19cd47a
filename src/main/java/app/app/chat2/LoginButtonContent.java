package app.chat2;

import app.tasks.j0_2;
import app.tasks.l0_2;
import app.tasks.p3_2;
import app.tasks.q3_2;
import app.tasks.r3_2;
import app.tasks.w1_2;
import d0.i3_2;
import d0.m_2;
import d0.q_2;
import d4.v_2;
import f4.b_2;
import o4.f_2;
import p0.n_2;
import p4.i_2;
import r.u_2;
import r.z0_2;

/**
 * Cases 0, 1, 3 and the default draw through Content. Case 2 is handled directly in k because it
 * gets a u_2 receiver, not z0_2.
 */
public final class LoginButtonContent extends i_2 implements f_2 {
	public final int caseIndex;
	public final  LoginViewModel viewModel;

	public LoginButtonContent(LoginViewModel loginViewModel, int caseIndex) {
		super(3);
		this.caseIndex = caseIndex;
		this.viewModel = loginViewModel;
	}

	public final void Content(z0_2 scope, m_2 composer, int i) {
		int i2 = this.caseIndex;
		LoginViewModel loginViewModel = this.viewModel;
		switch (i2) {
			case 0:
				b_2.t1(scope, "$this$TextButton");
				if ((i & 81) == 16) {
					q_2 composerImpl = (q_2) composer;
					if (composerImpl.G()) {
						composerImpl.U();
						return;
					}
				}
				String str = loginViewModel.isRegistering() ? "用密码登录" : "用验证码登录";
				i3_2 compositionLocal = r3_2.a;
				p3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q3_2) ((q_2) composer).m(compositionLocal)).n, composer, 0, 0, 65534);
				return;
			case 1:
				b_2.t1(scope, "$this$TextButton");
				if ((i & 81) == 16) {
					q_2 composerImpl = (q_2) composer;
					if (composerImpl.G()) {
						composerImpl.U();
						return;
					}
				}
				p3_2.b(loginViewModel.isCodeSent() ? "已有账号，去登录" : "没有账号，去注册", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				return;
			case 3:
				b_2.t1(scope, "$this$OutlinedButton");
				if ((i & 81) == 16) {
					q_2 composerImpl3 = (q_2) composer;
					if (composerImpl3.G()) {
						composerImpl3.U();
						return;
					}
				}
				// Shows the remaining seconds while the cooldown is positive, e.g. 42 gives "42s".
				// This matches LoginActionHandler ignoring taps during that time.
				p3_2.b(loginViewModel.getCooldownSeconds() > 0 ? loginViewModel.getCooldownSeconds() + "s" : "获取", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				return;
			default:
				b_2.t1(scope, "$this$Button");
				if ((i & 81) == 16) {
					q_2 composerImpl4 = (q_2) composer;
					if (composerImpl4.G()) {
						composerImpl4.U();
						return;
					}
				}
				// Show a progress indicator while a login request is running
				if (((Boolean) loginViewModel.loading.getValue()).booleanValue()) {
					q_2 composerImpl5 = (q_2) composer;
					composerImpl5.Z(-1939474104);
					w1_2.a(androidx.compose.foundation.layout.c_2.m(n_2.b, 20), ((j0_2) composerImpl5.m(l0_2.a)).b, 2, 0L, 0, composerImpl5, 390, 24);
					composerImpl5.t(false);
				} else {
					q_2 composerImpl5 = (q_2) composer;
					composerImpl5.Z(-1939473865);
					// codeSent takes precedence over isRegistering when choosing the caption.
					String str3 = loginViewModel.isCodeSent() ? "创建账号" : loginViewModel.isRegistering() ? "验证码登录" : "登录";
					p3_2.b(str3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
					composerImpl5.t(false);
				}
				return;
		}
	}

	@Override
	public final Object k(Object obj, Object obj2, Object obj3) {
		v_2 unitValue = v_2.a;
		switch (this.caseIndex) {
			case 0:
			case 1:
				Content((z0_2) obj, (m_2) obj2, ((Number) obj3).intValue());
				break;
			// Draws the current value of email. Prompts that LoginActionHandler writes there, such
			// as the phone-length message, appear here.
			case 2:
				u_2 columnSpacing = (u_2) obj;
				m_2 composer2 = (m_2) obj2;
				int changed = ((Number) obj3).intValue();
				b_2.t1(columnSpacing, "$this$Card");
				if ((changed & 81) == 16) {
					q_2 composerImpl2 = (q_2) composer2;
					if (composerImpl2.G()) {
						composerImpl2.U();
						return unitValue;
					}
				}
				String str2 = (String) this.viewModel.email.getValue();
				p0.q_2 modifier = androidx.compose.foundation.layout.b_2.q(n_2.b, 14);
				i3_2 colorKey = l0_2.a;
				q_2 composerImpl6 = (q_2) composer2;
				p3_2.b(str2, modifier, ((j0_2) composerImpl6.m(colorKey)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q3_2) composerImpl6.m(r3_2.a)).l, composer2, 48, 0, 65528);
				break;
			// Case 3 reaches Content through this default branch.
			default:
				Content((z0_2) obj, (m_2) obj2, ((Number) obj3).intValue());
                break;
		}
		return unitValue;
	}
}
