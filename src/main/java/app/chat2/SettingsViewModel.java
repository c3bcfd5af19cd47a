/*
 * Holds screen state as Compose MutableState fields, most seeded with constants and some read from
 * the CloudPreferences store at construction. Screens read the states and call the setters;
 * background work runs as jobs launched through ComposeExtensions.v2 on the scope from
 * androidx.lifecycle.m0_2.i0(this). sendMessage keeps its job in sendJob so a new send cancels the
 * previous one, while refresh starts LoadProfileVersions without keeping it. Persona drafts
 * round-trip as one JSON object in the preference persona_drafts_v2, and toErrorMessage turns
 * failures into display text.
 */
package app.chat2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import androidx.compose.runtime.MutableState;

import app.chat.ApiException;
import app.chat3.CloudPreferences;
import app.shared.ComposeExtensions;
import app.support.ComposeHelper;
import com.brimelix.cloud.net.CloudApi;

public final class SettingsViewModel extends androidx.lifecycle.q0_2 {
    /**
     * Within this class only sendMessage writes it; null until the first send.
     */
    public kotlinx.coroutines.Job sendJob;
    /**
     * Gives the initial values read in the constructor and is written by saveDrafts; its prefs and
     * appContext fields are used directly.
     */
    public final CloudPreferences prefs;
    public final MutableState selectedPersonaId;
    public final MutableState selectedChatId;
    public final MutableState isSidebarOpen;
    public final MutableState isEditing;
    public final MutableState isOnline;
    public final MutableState personaList;
    public final MutableState searchQuery;
    public final MutableState themeName;
    public final MutableState errorText;
    public final MutableState isLoading;
    public final MutableState isSaving;
    public final MutableState inputText;
    public final MutableState isSending;
    public final MutableState recentChats;
    public final MutableState isBubbleCompact;
    public final MutableState bubbleOpacity;
    public final MutableState isTimestampVisible;
    public final MutableState searchText;
    public final MutableState isMuted;
    public final MutableState draftTitle;
    public final MutableState summaryText;
    /**
     * Private like displayName, statusMessage, bio, nickname and personaName; each is reached
     * through its getter and setter.
     */
    private final MutableState aiName;
    public final MutableState isAdmin;
    public final MutableState accountEmail;
    public final MutableState subtitle;
    public final MutableState statusHint;
    public final MutableState versionText;
    private final MutableState displayName;
    public final MutableState planName;
    public final MutableState usageText;
    public final MutableState lastSyncText;
    private final MutableState statusMessage;
    private final MutableState bio;
    private final MutableState nickname;
    public final MutableState usageCount;
    public final MutableState historyList;
    public final MutableState isSubscribed;
    public final MutableState pendingAvatarUri;
    public final MutableState favoritePersonas;
    private final MutableState personaName;
    public final MutableState personaPrompt;
    public final MutableState personaTags;
    public final MutableState personaDescription;
    public final MutableState personaAuthor;
    public final MutableState wallpaperUri;
    public final MutableState wallpaperFit;
    public final MutableState wallpaperDim;
    public final MutableState avatarUrl;
    public final MutableState selectedAvatar;
    public final MutableState avatarPath;
    public final MutableState draftBody;
    public final MutableState latestVersion;
    public final MutableState downloadUrl;
    /** The saved profile versions (GET /profile/versions) and the time of the latest update. */
    public final MutableState snapshotVersions;
    public final MutableState selectedVersion;
    /** The masked web-search key from GET /my/websearch. */
    public final MutableState webSearchKeyMasked;
    /** The platform API key last generated (POST /key/new). */
    public final MutableState apiKey;
    /** The wallet and the platform key that LoadWalletInfo loads (GET /wallet, GET /key). */
    public final MutableState selectedSortMode;
    public final MutableState selectedGroupFilter;
    /** Set while the connection test or the password change runs. */
    public final MutableState isBusy;
    /**
     * Kept for the launched jobs, which receive this view model; it is not called within this
     * class.
     */
    public final CloudApi api;

    /**
     * Both arguments go through ComposeExtensions.t1 first. Every state below is made by
     * ComposeHelper.o2 with one shared policy object from d0.k3_2.a.
     */
    public SettingsViewModel(CloudApi api, CloudPreferences prefs) {
        super();
        ComposeExtensions.t1(api, "api");
        ComposeExtensions.t1(prefs, "prefs");
        this.api = api;
        this.prefs = prefs;
        androidx.compose.runtime.SnapshotMutationPolicy structuralEqualityPolicy = d0.k3_2.a;
        this.selectedPersonaId = ComposeHelper.o2(null, structuralEqualityPolicy);
        this.selectedChatId = ComposeHelper.o2(null, structuralEqualityPolicy);
        this.isSidebarOpen =
                ComposeHelper.o2(
                        Boolean.FALSE, structuralEqualityPolicy);
        ComposeHelper.p2(prefs.getServerUrl());
        this.personaList =
                ComposeHelper.o2(
                        e4.s_2.h, structuralEqualityPolicy);
        this.searchQuery = ComposeHelper.o2("", structuralEqualityPolicy);
        // themeName starts from prefs.getPersonaActive() and accountEmail from prefs.getTheme();
        // each is read once here.
        this.themeName =
                ComposeHelper.o2(
                        prefs.getPersonaActive(), structuralEqualityPolicy);
        this.errorText = ComposeHelper.o2("", structuralEqualityPolicy);
        this.subtitle = ComposeHelper.o2("", structuralEqualityPolicy);
        // The SharedPreferences object behind prefs supplies the remaining preference-backed
        // values.
        SharedPreferences sharedPreferences = prefs.prefs;
        // Each string falls back to its default both when the key is missing and when getString
        // returns null, so the state starts as a non-null String: display_name "", ai_name "十一",
        // wallpaper "", wallpaper_fit "cover", avatar "".
        String displayNameValue = sharedPreferences.getString("display_name", "");
        this.displayName =
                ComposeHelper.o2(
                        displayNameValue == null ? "" : displayNameValue,
                        structuralEqualityPolicy);
        String aiNameValue = sharedPreferences.getString("ai_name", "十一");
        this.aiName =
                ComposeHelper.o2(
                        aiNameValue != null ? aiNameValue : "十一",
                        structuralEqualityPolicy);
        // Read once; later preference changes do not reach this state.
        this.isAdmin =
                ComposeHelper.o2(
                        sharedPreferences.getBoolean("is_admin", false),
                        structuralEqualityPolicy);
        this.planName = ComposeHelper.o2("—", structuralEqualityPolicy);
        this.usageText = ComposeHelper.o2("—", structuralEqualityPolicy);
        this.lastSyncText = ComposeHelper.o2("—", structuralEqualityPolicy);
        this.statusMessage = ComposeHelper.o2("", structuralEqualityPolicy);
        this.bio = ComposeHelper.o2("", structuralEqualityPolicy);
        this.nickname = ComposeHelper.o2("", structuralEqualityPolicy);
        this.usageCount =
                ComposeHelper.o2(
                        Long.valueOf(0L), structuralEqualityPolicy);
        // personaList, historyList, favoritePersonas, recentChats and snapshotVersions all start
        // from e4.s_2.h.
        this.historyList =
                ComposeHelper.o2(
                        e4.s_2.h, structuralEqualityPolicy);
        this.isSubscribed =
                ComposeHelper.o2(
                        Boolean.FALSE, structuralEqualityPolicy);
        this.pendingAvatarUri = ComposeHelper.o2(null, structuralEqualityPolicy);
        this.favoritePersonas =
                ComposeHelper.o2(
                        e4.s_2.h, structuralEqualityPolicy);
        this.personaName = ComposeHelper.o2("", structuralEqualityPolicy);
        this.personaPrompt = ComposeHelper.o2("", structuralEqualityPolicy);
        this.personaTags = ComposeHelper.o2("", structuralEqualityPolicy);
        this.personaDescription = ComposeHelper.o2("", structuralEqualityPolicy);
        this.personaAuthor = ComposeHelper.o2("", structuralEqualityPolicy);
        this.accountEmail =
                ComposeHelper.o2(
                        prefs.getTheme(), structuralEqualityPolicy);
        String wallpaperValue = sharedPreferences.getString("wallpaper", "");
        this.wallpaperUri =
                ComposeHelper.o2(
                        wallpaperValue == null ? "" : wallpaperValue,
                        structuralEqualityPolicy);
        String wallpaperFitValue = sharedPreferences.getString("wallpaper_fit", "cover");
        this.wallpaperFit =
                ComposeHelper.o2(
                        wallpaperFitValue != null ? wallpaperFitValue : "cover",
                        structuralEqualityPolicy);
        // wallpaper_dim starts at 0 and bubble_opacity at 100 when the key is unset.
        this.wallpaperDim =
                ComposeHelper.o2(
                        Integer.valueOf(
                                sharedPreferences.getInt("wallpaper_dim", 0)),
                        structuralEqualityPolicy);
        String avatarValue = sharedPreferences.getString("avatar", "");
        this.avatarUrl =
                ComposeHelper.o2(
                        avatarValue == null ? "" : avatarValue,
                        structuralEqualityPolicy);
        this.selectedAvatar = ComposeHelper.o2(null, structuralEqualityPolicy);
        this.avatarPath = ComposeHelper.o2("", structuralEqualityPolicy);
        this.summaryText = ComposeHelper.o2("—", structuralEqualityPolicy);
        this.statusHint = ComposeHelper.o2("—", structuralEqualityPolicy);
        // isOnline starts true; the other flag states start false.
        this.isOnline =
                ComposeHelper.o2(
                        Boolean.TRUE, structuralEqualityPolicy);
        this.isEditing = ComposeHelper.o2(Boolean.FALSE, structuralEqualityPolicy);
        this.versionText = ComposeHelper.o2("—", structuralEqualityPolicy);
        this.isLoading = ComposeHelper.o2(Boolean.FALSE, structuralEqualityPolicy);
        this.inputText = ComposeHelper.o2("", structuralEqualityPolicy);
        this.isSending = ComposeHelper.o2(Boolean.FALSE, structuralEqualityPolicy);
        this.isSaving = ComposeHelper.o2(Boolean.FALSE, structuralEqualityPolicy);
        this.draftBody = ComposeHelper.o2("", structuralEqualityPolicy);
        this.draftTitle = ComposeHelper.o2("", structuralEqualityPolicy);
        ComposeHelper.p2(Boolean.FALSE);
        this.recentChats =
                ComposeHelper.o2(
                        e4.s_2.h, structuralEqualityPolicy);
        this.isBubbleCompact =
                ComposeHelper.o2(
                        Boolean.FALSE, structuralEqualityPolicy);
        this.bubbleOpacity =
                ComposeHelper.o2(
                        Integer.valueOf(
                                sharedPreferences.getInt("bubble_opacity", 100)),
                        structuralEqualityPolicy);
        this.isTimestampVisible =
                ComposeHelper.o2(
                        Boolean.FALSE, structuralEqualityPolicy);
        this.searchText = ComposeHelper.o2("", structuralEqualityPolicy);
        this.isMuted = ComposeHelper.o2(Boolean.FALSE, structuralEqualityPolicy);
        this.latestVersion = ComposeHelper.o2("", structuralEqualityPolicy);
        this.downloadUrl = ComposeHelper.o2("", structuralEqualityPolicy);
        this.snapshotVersions = ComposeHelper.o2(e4.s_2.h, structuralEqualityPolicy);
        this.selectedVersion = ComposeHelper.o2(0L, structuralEqualityPolicy);
        this.webSearchKeyMasked = ComposeHelper.o2("—", structuralEqualityPolicy);
        this.isBusy = ComposeHelper.o2(Boolean.FALSE, structuralEqualityPolicy);
        this.apiKey = ComposeHelper.o2(null, structuralEqualityPolicy);
        this.selectedSortMode = ComposeHelper.o2(null, structuralEqualityPolicy);
        this.selectedGroupFilter = ComposeHelper.o2(null, structuralEqualityPolicy);
    }

    /**
     * Only an ApiException supplies a code; any other Throwable, or a null code, becomes "" and
     * falls through to the message. The code is checked with ComposeExtensions.c1 against
     * "unauthorized" and "no_key", which give fixed lines for an expired login and a server
     * without an upstream API key; otherwise the Throwable's message is returned, or the
     * network-error text when it is null.
     */
    public static final String toErrorMessage(SettingsViewModel settingsViewModel, Throwable th) {
        settingsViewModel.getClass();
        ApiException chatException = th instanceof ApiException ? (ApiException) th : null;
        String str = chatException != null ? chatException.getCode() : null;
        if (str == null) str = "";
        if (ComposeExtensions.c1(str, "unauthorized")) {
            return "登录已过期，请重新登录";
        }
        if (ComposeExtensions.c1(str, "no_key")) {
            return "服务器没配上游 API key";
        }
        String message = th.getMessage();
        return message != null ? message : "网络异常";
    }

    /**
     * Static forms that take the view model as an argument; the instance methods below delegate to
     * them.
     */
    public static final void setSaving(SettingsViewModel settingsViewModel, boolean z) {
        settingsViewModel.isSaving.setValue(Boolean.valueOf(z));
    }

    public static final void setLoading(SettingsViewModel settingsViewModel, boolean z) {
        settingsViewModel.isLoading.setValue(Boolean.valueOf(z));
    }

    // The jobs call these on the view model.
    public final String toErrorMessage(Throwable th) {
        return toErrorMessage(this, th);
    }

    public final void setSaving(boolean z) {
        setSaving(this, z);
    }

    /** A result line: shown as the notice (draftBody). */
    public final void showNotice(String text) {
        setDraftBody(text);
    }

    /** An error line: shown as the error (draftTitle). */
    public final void showMessage(String text) {
        setDraftTitle(text);
    }

    /** The DeepSeek model in use (GET /my/api model). */
    public final void setStatusHint(String text) {
        this.statusHint.setValue(text);
    }

    /** The same model line as setStatusHint, as SaveKeyCoroutine names it. */
    public final void setStatusText(String text) {
        setStatusHint(text);
    }

    /** The key or shared-quota line (GET /my/api). */
    public final void setSummaryText(String text) {
        this.summaryText.setValue(text);
    }

    /** The DeepSeek key being typed. */
    public final void setAvatarPath(String text) {
        this.avatarPath.setValue(text);
    }

    /**
     * The new job replaces sendJob, so the next call cancels it; cancelling a job that has already
     * finished has no effect.
     */
    public final void sendMessage(String text) {
        // Only one send runs at a time: cancel the previous one first
        kotlinx.coroutines.Job previousJob = this.sendJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        this.sendJob = ComposeExtensions.v2(
                androidx.lifecycle.m0_2.i0(this),
                null,
                0,
                new SendMessageJob(this, text, null),
                3);
    }

    /**
     * Writes the whole map as one JSON object under persona_drafts_v2, replacing the stored value;
     * {p1=hi} is stored as {"p1":"hi"}. Keys and values are cast to String, and a null value
     * leaves its key out, as JSONObject.put removes a mapping for null. apply() updates the
     * in-memory preferences at once and writes to disk in the background. Any failure before the
     * write, a failed cast included, goes to m0_2.b0 and the stored value stays as it was.
     */
    public final void saveDrafts(LinkedHashMap linkedHashMap) {
        try {
            JSONObject jSONObject = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                jSONObject.put((String) entry.getKey(), (String) entry.getValue());
            }
            CloudPreferences cloudPreferencesEdit = this.prefs;
            String string = jSONObject.toString();
            ComposeExtensions.s1(string, "toString(...)");
            cloudPreferencesEdit.prefs.edit().putString("persona_drafts_v2", string).apply();
        } catch (Throwable th) {
            androidx.lifecycle.m0_2.b0(th);
        }
    }

    /**
     * A missing key reads as "{}" and gives an empty map; each JSON key maps to optString(key,
     * ""), so a number comes back as its string form. Malformed text such as "oops" makes the
     * JSONObject constructor throw; the catch stores m0_2.b0(th), and when that is a
     * kotlin.Result.Failure, e4.t_2.h is returned instead of the map.
     */
    public final Map loadPersonaDrafts() {
        Object objFailure2;
        try {
            String string = this.prefs.prefs.getString("persona_drafts_v2", "{}");
            if (string == null) string = "{}";
            JSONObject jSONObject = new JSONObject(string);
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            objFailure2 = linkedHashMap;
            Iterator<String> itKeys = jSONObject.keys();
            ComposeExtensions.s1(itKeys, "keys(...)");
            while (itKeys.hasNext()) {
                String next = itKeys.next();
                ComposeExtensions.q1(next);
                String strOptString = jSONObject.optString(next, "");
                ComposeExtensions.s1(strOptString, "optString(...)");
                linkedHashMap.put(next, strOptString);
            }
        } catch (Throwable th) {
            objFailure2 = androidx.lifecycle.m0_2.b0(th);
        }
        return (Map)
                (objFailure2 instanceof kotlin.Result.Failure
                        ? e4.t_2.h
                        : objFailure2);
    }

    public final void setPersonaName(String str) {
        ComposeExtensions.t1(str, "<set-?>");
        this.personaName.setValue(str);
    }

    /**
     * Unlike sendMessage, the job is not kept, so each call starts another load without cancelling
     * an earlier one.
     */
    public final void refresh() {
        ComposeExtensions.v2(
                androidx.lifecycle.m0_2.i0(this),
                null,
                0,
                new LoadProfileVersions(this, null),
                3);
    }

    public final void setInputText(String str) {
        ComposeExtensions.t1(str, "<set-?>");
        this.inputText.setValue(str);
    }

    public final String getPersonaDescription() {
        return (String) this.personaDescription.getValue();
    }

    public final String getSummaryText() {
        return (String) this.summaryText.getValue();
    }

    /**
     * showMessage writes through this setter, and showNotice through setDraftBody.
     */
    public final void setDraftTitle(String str) {
        ComposeExtensions.t1(str, "<set-?>");
        this.draftTitle.setValue(str);
    }

    public final void setNickname(String str) {
        ComposeExtensions.t1(str, "<set-?>");
        this.nickname.setValue(str);
    }

    public final void setAiName(String str) {
        ComposeExtensions.t1(str, "<set-?>");
        this.aiName.setValue(str);
    }

    public final void setDraftBody(String str) {
        ComposeExtensions.t1(str, "<set-?>");
        this.draftBody.setValue(str);
    }

    public final String getAccountEmail() {
        return (String) this.accountEmail.getValue();
    }

    public final String getInputText() {
        return (String) this.inputText.getValue();
    }

    public final String getDisplayName() {
        return (String) this.displayName.getValue();
    }

    /**
     * Reads the versionName of this app's own package from the PackageManager on each call; a null
     * name or any Exception, such as NameNotFoundException, gives "?".
     */
    public final String getAppVersion() {
        String str;
        Context context = this.prefs.appContext;
        try {
            Context context2 = context;
            str = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0).versionName;
            if (str == null) str = "?";
        } catch (Exception e) {
            str = "?";
        }

        return str;
    }

    public final void setDisplayName(String str) {
        ComposeExtensions.t1(str, "<set-?>");
        this.displayName.setValue(str);
    }

    public final void setBio(String str) {
        ComposeExtensions.t1(str, "<set-?>");
        this.bio.setValue(str);
    }

    public final void setStatusMessage(String str) {
        ComposeExtensions.t1(str, "<set-?>");
        this.statusMessage.setValue(str);
    }

    /**
     * True only when x4.m_2.A3 does not hold for latestVersion and ComposeExtensions.c1 does not
     * hold for it and the installed version from getAppVersion; both strings are passed as they
     * are, with no version parsing.
     */
    public final boolean isUpdateAvailable() {
        MutableState latestVersionState = this.latestVersion;
        return !x4.m_2.A3((String) latestVersionState.getValue())
                && !ComposeExtensions.c1(
                        (String) latestVersionState.getValue(), getAppVersion());
    }

    public final boolean isLoading() {
        return ((Boolean) this.isLoading.getValue()).booleanValue();
    }

    public final String getAiName() {
        return (String) this.aiName.getValue();
    }

    public final String getStatusMessage() {
        return (String) this.statusMessage.getValue();
    }

    public final String getBio() {
        return (String) this.bio.getValue();
    }

    public final String getNickname() {
        return (String) this.nickname.getValue();
    }

    public final String getPersonaName() {
        return (String) this.personaName.getValue();
    }
}
