/*
 * Runs one of four login-screen actions on a LoginViewModel; c calls runAction and returns Unit.
 * The two mode toggles also empty the email state. The SMS action checks a cooldown and the phone
 * length before handing a SendSmsCode job, together with m0_2.i0 of the view model, to b_2.v2.
 */
package app.chat2;

import androidx.lifecycle.m0_2;
import d4.v_2;
import f4.b_2;
import o4.a_2;
import p4.i_2;

public final class LoginActionHandler extends i_2 implements a_2 {
	// Selects which login-screen action this lambda runs
	public final int caseIndex;
	public final  LoginViewModel viewModel;

	/**
	 * caseIndex picks the action: 0 flips smsLogin, 1 flips registerMode, 2 asks for an SMS code,
	 * and any other value flips agreed.
	 */
	public LoginActionHandler(LoginViewModel loginViewModel, int caseIndex) {
		super(0);
		this.caseIndex = caseIndex;
		this.viewModel = loginViewModel;
	}

	public final void runAction() {
		int i = this.caseIndex;
		LoginViewModel loginViewModel = this.viewModel;
		switch (i) {
			case 0:
				// Writes the negation of isSmsLogin, so two calls restore the original mode.
				loginViewModel.smsLogin.setValue(Boolean.valueOf(!loginViewModel.isSmsLogin()));
				loginViewModel.email.setValue("");
				return;
			case 1:
				loginViewModel.registerMode.setValue(Boolean.valueOf(!loginViewModel.isRegisterMode()));
				loginViewModel.email.setValue("");
				// The register toggle clears status as well as email, while case 0 leaves status
				// untouched.
				loginViewModel.status.setValue("");
				return;
			case 2:
				// A positive cooldown ignores the tap silently; zero or less lets it proceed.
				if (loginViewModel.getCooldownSeconds() > 0) {
					return;
				}
				String phone = loginViewModel.getPhone();
				// Only the length is checked, so any 11-character string passes; anything else
				// puts 先填手机号 into email and sends nothing.
				if (phone.length() != 11) {
					loginViewModel.email.setValue("先填手机号");
					return;
				} else {
					b_2.v2(m0_2.i0(loginViewModel), null, 0, new SendSmsCode(loginViewModel, phone, null), 3);
					return;
				}
			default:
				// agreed must hold a non-null Boolean, because it is cast and unboxed before being
				// negated.
				loginViewModel.agreed.setValue(Boolean.valueOf(!((Boolean) loginViewModel.agreed.getValue()).booleanValue()));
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
