/*
 * Supplies three nested composable bodies for the main activity and picks one by the page number
 * given at construction. Any page other than 0 or 1 keeps the saved theme in remembered state and
 * starts a PrefsWatcher. It then passes a page 1 lambda to AppTheme. Page 1 puts a page 0 lambda
 * inside y2_2.a, and page 0 gives the activity's preferences and cloud client to
 * ComposeExtensions.u0. The activity's activityState and cloudClient are read at composition time,
 * so they must be set before then.
 */
package app.chat3;

import app.chat2.AppTheme;

import app.tasks.y2_2;

import com.brimelix.cloud.MainActivity;
import com.brimelix.cloud.net.CloudApi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import d0.k3_2;

import d4.v_2;

import f4.ComposeExtensions;

public final class MainContentLambda extends p4.i_2 implements o4.e_2 {
  public final int page;
  public final MainActivity activity;

  public MainContentLambda(MainActivity mainActivity, int i) {
    super(2);
    this.page = i;
    this.activity = mainActivity;
  }

  /**
   * When bits 0b1011 of the changed mask i equal 2, no parameter changed, and a composer that is
   * skipping jumps to the group end instead of composing again.
   */
  public final void content(androidx.compose.runtime.Composer composer, int i) {
    int currentPage = this.page;
    MainActivity mainActivity = this.activity;
    switch (currentPage) {
      case 0:
        if ((i & 11) == 2) {
          ComposerImpl composerImpl = (ComposerImpl) composer;
          if (composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            return;
          }
        }
        // Page 0 needs both fields. If either is null, ComposeExtensions.e3 receives that field's
        // name and a NullPointerException follows.
        CloudPreferences cloudPreferences = mainActivity.activityState;
        if (cloudPreferences == null) {
          ComposeExtensions.e3("prefs");
          throw null;
        }
        CloudApi cloudApi = mainActivity.cloudClient;
        if (cloudApi != null) {
          ComposeExtensions.u0(cloudPreferences, cloudApi, composer, 72);
          return;
        } else {
          ComposeExtensions.e3("api");
          throw null;
        }
      case 1:
        if ((i & 11) == 2) {
          ComposerImpl surfaceComposer = (ComposerImpl) composer;
          if (surfaceComposer.getSkipping()) {
            surfaceComposer.skipToGroupEnd();
            return;
          }
        }
        y2_2.a(androidx.compose.foundation.layout.c_2.c, null, 0L, 0L, 0.0f, 0.0f, null, ComposeExtensions.A1(composer, -733407386, new MainContentLambda(mainActivity, 0)), composer, 12582918, 126);
        return;
      default:
        if ((i & 11) == 2) {
          ComposerImpl skippableComposer = (ComposerImpl) composer;
          if (skippableComposer.getSkipping()) {
            skippableComposer.skipToGroupEnd();
            return;
          }
        }
        ComposerImpl themeComposer = (ComposerImpl) composer;
        // The fixed group key keeps the theme state in a stable slot. The state is built only when
        // the slot holds d0.l_2.h, so later recompositions reuse the same state object.
        themeComposer.startReplaceableGroup(1201199501);
        Object remembered = themeComposer.rememberedValue();
        if (remembered == d0.l_2.h) {
          CloudPreferences themePrefs = mainActivity.activityState;
          if (themePrefs == null) {
            ComposeExtensions.e3("prefs");
            throw null;
          }
          remembered = h4.ComposeHelper.o2(themePrefs.getTheme(), k3_2.a);
          themeComposer.updateRememberedValue(remembered);
        }
        MutableState mutableState = (MutableState) remembered;
        themeComposer.endReplaceableGroup();
        String str = (String) mutableState.getValue();
        // "light" gives false, "dark" gives true, and any other string gives null.
        Boolean value = ComposeExtensions.c1(str, "light") ? Boolean.FALSE : ComposeExtensions.c1(str, "dark") ? Boolean.TRUE : null;
        d0.s_2.c(v_2.a, new PrefsWatcher(mainActivity, mutableState, null), themeComposer);
        AppTheme.AppTheme(value, ComposeExtensions.A1(themeComposer, -1112589919, new MainContentLambda(mainActivity, 1)), themeComposer, 48, 0);
        return;
    }
  }

  @Override
  public final Object l(Object composerArg, Object changedArg) {
    int i = this.page;
    kotlin.Unit unit = v_2.a;
    switch (i) {
      case 0:
        content((Composer) composerArg, ((Number) changedArg).intValue());
        return unit;
      case 1:
        content((Composer) composerArg, ((Number) changedArg).intValue());
        return unit;
      default:
        content((Composer) composerArg, ((Number) changedArg).intValue());
        return unit;
    }
  }
}
