/*
 * Runs one of twelve settings-screen actions on a SettingsViewModel, chosen by caseIndex; c calls
 * runAction and returns Unit. Most actions validate view-model state and report the first failure
 * through setDraftTitle. When the checks pass, they build a job object such as ChangePasswordFlow,
 * SaveKeyCoroutine, CheckUpdateTask, BackupData or LoadProfileCoroutine and hand it, with m0_2.i0
 * of the view model, to b_2.v2. The remaining actions only reset state directly, and s_2.h is the
 * list written when favoritePersonas is cleared.
 */
package app.chat2;

import androidx.lifecycle.m0_2;
import com.brimelix.cloud.ProfileDto;
import androidx.compose.runtime.MutableState;
import d4.v_2;
import e4.q_2;
import e4.s_2;
import f4.b_2;
import o4.a_2;
import p4.i_2;
import app.regex.m_2;
import app.regex.n_2;

import java.util.List;

public final class SettingsActionHandler extends i_2 implements a_2 {
	// Selects which settings-screen action this lambda runs
	public final int caseIndex;
	public final  SettingsViewModel settingsViewModel;

	public SettingsActionHandler(SettingsViewModel settingsViewModel, int caseIndex) {
		super(0);
		this.caseIndex = caseIndex;
		this.settingsViewModel = settingsViewModel;
	}

	public final void runAction() {
		List set = s_2.h;
		int i = this.caseIndex;
		SettingsViewModel settingsViewModel = this.settingsViewModel;
		switch (i) {
			case 0:
				// Both message fields are emptied first, so a result from an earlier attempt never
				// stays on screen.
				settingsViewModel.setDraftBody("");
				settingsViewModel.setDraftTitle("");
				MutableState observableString = settingsViewModel.personaTags;
				// Checks stop at the first failure, in this order: all three fields, a length of
				// at least 8, a match with personaAuthor, and a difference from personaTags. The
				// messages show that personaDescription is the new password, personaAuthor its
				// repeat and personaTags the current one. Example: a 7-character new password
				// fails with 新密码至少 8 位 even when both entries match.
				if (m_2.A3((String) observableString.getValue()) || m_2.A3(settingsViewModel.getPersonaDescription())) {
					settingsViewModel.setDraftTitle("三个输入框都要填");
					return;
				}
				MutableState observableString2 = settingsViewModel.personaAuthor;
				if (m_2.A3((String) observableString2.getValue())) {
					settingsViewModel.setDraftTitle("三个输入框都要填");
					return;
				}
				if (settingsViewModel.getPersonaDescription().length() < 8) {
					settingsViewModel.setDraftTitle("新密码至少 8 位");
					return;
				}
				if (!b_2.c1(settingsViewModel.getPersonaDescription(), (String) observableString2.getValue())) {
					settingsViewModel.setDraftTitle("两次输入的新密码不一致");
					return;
				} else if (b_2.c1(settingsViewModel.getPersonaDescription(), (String) observableString.getValue())) {
					settingsViewModel.setDraftTitle("新密码不能和当前密码一样");
					return;
				} else {
					b_2.v2(m0_2.i0(settingsViewModel), null, 0, new ChangePasswordFlow(settingsViewModel, null), 3);
					return;
				}
			case 1:
				// The key is avatarPath after m_2.X3. An empty result skips validation and still
				// goes to SaveKeyCoroutine. A non-empty one must satisfy m_2.P3 with sk- and be at
				// least 20 characters, so a 19-character sk- value is rejected.
				String obj = m_2.X3((String) settingsViewModel.avatarPath.getValue()).toString();
				if (obj.length() > 0 && (!m_2.P3(obj, "sk-", false) || obj.length() < 20)) {
					settingsViewModel.setDraftTitle("key 格式不对，应该以 sk- 开头且足够长");
					return;
				} else {
					b_2.v2(m0_2.i0(settingsViewModel), null, 0, new SaveKeyCoroutine(settingsViewModel, obj, null), 3);
					return;
				}
			case 2:
				settingsViewModel.getClass();
				b_2.v2(m0_2.i0(settingsViewModel), null, 0, new FetchTextMessage(settingsViewModel, null), 3);
				return;
			case 3:
				// While isMuted is true the tap is ignored, before any update logic runs.
				if (((Boolean) settingsViewModel.isMuted.getValue()).booleanValue()) {
					return;
				}
				// With an update found, the tap (点击更新) opens its download address.
				if (settingsViewModel.isUpdateAvailable()) {
					ToastCustomViewHolder.INSTANCE.openUrl(settingsViewModel.prefs.appContext, (String) settingsViewModel.downloadUrl.getValue());
					return;
				}
				// With no update recorded yet, CheckUpdateTask is started instead.
				b_2.v2(m0_2.i0(settingsViewModel), null, 0, new CheckUpdateTask(settingsViewModel, null), 3);
				return;
			case 4:
				settingsViewModel.getClass();
				b_2.v2(m0_2.i0(settingsViewModel), null, 0, new SaveChatJob(settingsViewModel, null), 3);
				return;
			case 5:
				// When m_2.A3 accepts personaPrompt, only an error text is set. Otherwise it
				// becomes the persona name, subtitle is emptied and the same SaveChatJob as case 4
				// runs.
				if (m_2.A3((String) settingsViewModel.personaPrompt.getValue())) {
					settingsViewModel.setDraftTitle("还没拿到默认模板，先刷新一下");
					return;
				}
				settingsViewModel.setPersonaName((String) settingsViewModel.personaPrompt.getValue());
				settingsViewModel.subtitle.setValue("");
				b_2.v2(m0_2.i0(settingsViewModel), null, 0, new SaveChatJob(settingsViewModel, null), 3);
				return;
			case 6:
				// BackupData is started only while isTimestampVisible is false.
				if (((Boolean) settingsViewModel.isTimestampVisible.getValue()).booleanValue()) {
					return;
				}
				b_2.v2(m0_2.i0(settingsViewModel), null, 0, new BackupData(settingsViewModel, null), 3);
				return;
			case 7:
				settingsViewModel.wallpaperUri.setValue("");
				// The wallpaper is cleared in memory and under the preferences key wallpaper, and
				// apply writes that preference asynchronously.
				settingsViewModel.prefs.prefs.edit().putString("wallpaper", "").apply();
				settingsViewModel.setDraftBody("背景已清除");
				return;
			case 8:
				// A null pendingAvatarUri makes this a no-op. Otherwise the profile's fields are
				// copied, but the display name is kept when m_2.A3 accepts the new one.
				ProfileDto profileDto = (ProfileDto) settingsViewModel.pendingAvatarUri.getValue();
				if (profileDto != null) {
					settingsViewModel.setStatusMessage(profileDto.aboutMe);
					settingsViewModel.setBio(profileDto.currentFocus);
					settingsViewModel.setNickname(profileDto.avoid);
					String str = profileDto.displayName;
					if (!m_2.A3(str)) {
						settingsViewModel.setDisplayName(str);
					}
					settingsViewModel.pendingAvatarUri.setValue(null);
					MutableState observableString3 = settingsViewModel.favoritePersonas;
					// The summary is built from the old list, joined with ； by q_2.S3 and passed
					// through n_2.b4 with 500, before the list is reset to s_2.h; swapping these
					// steps would save an empty summary.
					String summary = n_2.b4(500, q_2.S3((List) observableString3.getValue(), "；", null, null, null, 62));
					observableString3.setValue(set);
					b_2.v2(m0_2.i0(settingsViewModel), null, 0, new SaveArchiveCoroutine(settingsViewModel, "refresh", summary, null), 3);
					return;
				}
				return;
			case 9:
				// Drops the pending profile and the persona list without saving anything.
				settingsViewModel.pendingAvatarUri.setValue(null);
				settingsViewModel.favoritePersonas.setValue(set);
				return;
			case 10:
				settingsViewModel.getClass();
				b_2.v2(m0_2.i0(settingsViewModel), null, 0, new ArchiveCoroutine(settingsViewModel, null), 3);
				return;
			default:
				settingsViewModel.getClass();
				// Any index above 10 starts LoadProfileCoroutine.
				b_2.v2(m0_2.i0(settingsViewModel), null, 0, new LoadProfileCoroutine(settingsViewModel, null), 3);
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
