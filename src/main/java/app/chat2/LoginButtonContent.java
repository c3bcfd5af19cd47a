/*
 * Draws the text inside the login screen's buttons and its message card, reading LoginViewModel
 * state on every composition so that captions follow smsLogin, registerMode, the cooldown and
 * loading. k is the three-argument entry point. It casts the receiver, composer and change flags
 * and forwards to Content, except case 2, which renders the email text itself. Each branch first
 * checks the change flags and returns early when the composer is skipping.
 */
package app.chat2;

import androidx.compose.material3.ColorScheme;
import app.tasks.l0_2;
import app.tasks.p3_2;
import androidx.compose.material3.Typography;
import app.tasks.r3_2;
import app.tasks.w1_2;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import d4.v_2;
import f4.b_2;
import o4.f_2;
import androidx.compose.ui.Modifier;
import p4.i_2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

/**
 * Cases 0, 1, 3 and the default draw through Content. Case 2 is handled directly in k because it
 * gets a u_2 receiver, not z0_2.
 */
public final class LoginButtonContent extends i_2 implements f_2 {
	/**
	 * Fixed per instance. 0 and 1 are text-button captions, 2 is the message card, 3 is the
	 * SMS-code button, and any other value is the main submit button.
	 */
	public final int caseIndex;
	public final  LoginViewModel viewModel;

	public LoginButtonContent(LoginViewModel loginViewModel, int caseIndex) {
		super(3);
		this.caseIndex = caseIndex;
		this.viewModel = loginViewModel;
	}

	/**
	 * Case 2 has no branch here, so a caseIndex of 2 reaching this method would draw the submit
	 * caption. k keeps that from happening by handling case 2 itself.
	 */
	public final void Content(RowScope scope, Composer composer, int i) {
		int i2 = this.caseIndex;
		LoginViewModel loginViewModel = this.viewModel;
		switch (i2) {
			case 0:
				b_2.t1(scope, "$this$TextButton");
				// The mask 81 keeps two bits of the change flags. A result of 16 while the
				// composer reports skipping lets skipToGroupEnd reuse the previous output instead
				// of redrawing.
				if ((i & 81) == 16) {
					ComposerImpl composerImpl = (ComposerImpl) composer;
					if (composerImpl.getSkipping()) {
						composerImpl.skipToGroupEnd();
						return;
					}
				}
				// The caption names the mode a tap switches to. With isSmsLogin true it shows
				// "用密码登录", matching LoginActionHandler case 0, which flips smsLogin.
				String str = loginViewModel.isSmsLogin() ? "用密码登录" : "用验证码登录";
				CompositionLocal compositionLocal = r3_2.a;
				// The labelMedium style is read from the Typography supplied through r3_2.a, so a
				// theme change restyles this caption.
				p3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) ((ComposerImpl) composer).consume(compositionLocal)).getLabelMedium(), composer, 0, 0, 65534);
				return;
			case 1:
				b_2.t1(scope, "$this$TextButton");
				if ((i & 81) == 16) {
					ComposerImpl composerImpl = (ComposerImpl) composer;
					if (composerImpl.getSkipping()) {
						composerImpl.skipToGroupEnd();
						return;
					}
				}
				// Same pattern for registerMode, which LoginActionHandler case 1 flips. Unlike
				// case 0, no text style is passed.
				p3_2.b(loginViewModel.isRegisterMode() ? "已有账号，去登录" : "没有账号，去注册", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				return;
			case 3:
				b_2.t1(scope, "$this$OutlinedButton");
				if ((i & 81) == 16) {
					ComposerImpl composerImpl3 = (ComposerImpl) composer;
					if (composerImpl3.getSkipping()) {
						composerImpl3.skipToGroupEnd();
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
					ComposerImpl composerImpl4 = (ComposerImpl) composer;
					if (composerImpl4.getSkipping()) {
						composerImpl4.skipToGroupEnd();
						return;
					}
				}
				// Show a progress indicator while a login request is running
				if (((Boolean) loginViewModel.loading.getValue()).booleanValue()) {
					ComposerImpl composerImpl5 = (ComposerImpl) composer;
					// The two group keys differ, so the spinner and the caption are separate
					// replaceable groups and are swapped whole when loading changes.
					composerImpl5.startReplaceableGroup(-1939474104);
					// The spinner is sized 20 and drawn in the onPrimary colour of the ColorScheme
					// read through l0_2.a.
					w1_2.a(androidx.compose.foundation.layout.c_2.m(Modifier.Companion, 20), b0.l0_2.onPrimary((ColorScheme) composerImpl5.consume(l0_2.a)), 2, 0L, 0, composerImpl5, 390, 24);
					composerImpl5.endReplaceableGroup();
				} else {
					ComposerImpl composerImpl5 = (ComposerImpl) composer;
					composerImpl5.startReplaceableGroup(-1939473865);
					// registerMode takes precedence over isSmsLogin when choosing the caption.
					String str3 = loginViewModel.isRegisterMode() ? "创建账号" : loginViewModel.isSmsLogin() ? "验证码登录" : "登录";
					p3_2.b(str3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
					composerImpl5.endReplaceableGroup();
				}
				return;
		}
	}

	@Override
	public final Object k(Object obj, Object obj2, Object obj3) {
		kotlin.Unit unitValue = v_2.a;
		// Branching happens before any cast because case 2 receives a ColumnScope, and casting
		// that to RowScope would throw.
		switch (this.caseIndex) {
			case 0:
			case 1:
				Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
				break;
			// Draws the current value of email. Prompts that LoginActionHandler writes there, such
			// as the phone-length message, appear here.
			case 2:
				ColumnScope columnSpacing = (ColumnScope) obj;
				Composer composer2 = (Composer) obj2;
				int changed = ((Number) obj3).intValue();
				b_2.t1(columnSpacing, "$this$Card");
				if ((changed & 81) == 16) {
					ComposerImpl composerImpl2 = (ComposerImpl) composer2;
					if (composerImpl2.getSkipping()) {
						composerImpl2.skipToGroupEnd();
						return unitValue;
					}
				}
				// email is read on every composition, so an empty value still draws an empty text
				// inside the card.
				String str2 = (String) this.viewModel.email.getValue();
				Modifier modifier = androidx.compose.foundation.layout.b_2.q(Modifier.Companion, 14);
				CompositionLocal colorKey = l0_2.a;
				ComposerImpl composerImpl6 = (ComposerImpl) composer2;
				// The text uses the theme's error colour and the bodySmall style, both looked up
				// from composition locals at this point.
				p3_2.b(str2, modifier, b0.l0_2.error((ColorScheme) composerImpl6.consume(colorKey)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl6.consume(r3_2.a)).getBodySmall(), composer2, 48, 0, 65528);
				break;
			// Case 3 reaches Content through this default branch.
			default:
				Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                break;
		}
		return unitValue;
	}
}
