/*
 * Holds the login and registration form as MutableState fields and turns request failures into
 * message strings. The constructor creates every state field with one shared equality policy: text
 * fields start empty, flags start false, the error message starts null and the cooldown starts at
 * 0. The getters unbox the stored values, so they rely on the setters writing the same types. The
 * region at the end gives the login screen's jobs small wrappers over these states and over
 * toErrorMessage.
 */
package app.chat2;

import androidx.lifecycle.ViewModel;
import com.brimelix.cloud.net.CloudApi;
import androidx.compose.runtime.MutableState;
import compose.StructuralEqualityPolicy;
import app.chat.ApiException;
import runtime.ComposeHelper;
import kotlinx.coroutines.Job;
import app.chat3.CloudPreferences;
import util.ComposeExtensions;

public final class LoginViewModel extends ViewModel {
    public final CloudApi api;
    public boolean busy;
    public Job loginJob;
    public final MutableState cooldownSeconds;
    public final MutableState email;
    public final MutableState errorMessage;
    public final MutableState nickname;
    public final MutableState password;
    public final MutableState phone;
    public final MutableState smsLogin;
    public final MutableState smsCode;
    public final MutableState agreed;
    public final MutableState registerMode;
    public final MutableState loading;
    public final MutableState status;

    /**
     * Reads through Number, which matches the Integer stored by the constructor and by
     * setCooldownSeconds.
     */
    public final int getCooldownSeconds() {
        return ((Number) this.cooldownSeconds.getValue()).intValue();
    }

    public final boolean isSmsLogin() {
        // Unboxes the stored Boolean; a null written into smsLogin would make this throw
        // NullPointerException.
        return (Boolean) this.smsLogin.getValue();
    }

    public final String getSmsCode() {
        return (String) this.smsCode.getValue();
    }

    public LoginViewModel(CloudApi cloudApi, CloudPreferences cloudPreferences) {
        ComposeExtensions.checkParameter(cloudApi, "api");
        ComposeExtensions.checkParameter(cloudPreferences, "prefs");
        this.api = cloudApi;
        ComposeHelper.mutableStateOfDefault(cloudPreferences.getServerUrl());
        // One policy instance is shared by every state created below.
        androidx.compose.runtime.SnapshotMutationPolicy structuralEqualityPolicy = StructuralEqualityPolicy.INSTANCE;
        this.phone = ComposeHelper.mutableStateOf("", structuralEqualityPolicy);
        this.smsCode = ComposeHelper.mutableStateOf("", structuralEqualityPolicy);
        this.password = ComposeHelper.mutableStateOf("", structuralEqualityPolicy);
        this.nickname = ComposeHelper.mutableStateOf("", structuralEqualityPolicy);
        Boolean bool = Boolean.FALSE;
        this.registerMode = ComposeHelper.mutableStateOf(bool, structuralEqualityPolicy);
        this.agreed = ComposeHelper.mutableStateOf(bool, structuralEqualityPolicy);
        this.loading = ComposeHelper.mutableStateOf(bool, structuralEqualityPolicy);
        this.email = ComposeHelper.mutableStateOf("", structuralEqualityPolicy);
        this.status = ComposeHelper.mutableStateOf("", structuralEqualityPolicy);
        // Unlike the text fields, this starts null rather than empty.
        this.errorMessage = ComposeHelper.mutableStateOf((Object) null, structuralEqualityPolicy);
        this.cooldownSeconds = ComposeHelper.mutableStateOf(0, structuralEqualityPolicy);
        this.smsLogin = ComposeHelper.mutableStateOf(bool, structuralEqualityPolicy);
    }

    public final String getPhone() {
        return (String) this.phone.getValue();
    }

    public final boolean isRegisterMode() {
        return (Boolean) this.registerMode.getValue();
    }

    public final void setLoading(boolean z) {
        this.loading.setValue(Boolean.valueOf(z));
    }

    /**
     * Picks a message by the ApiException code. Any other exception, or an ApiException with a
     * null code, is treated as code "" and falls through to the generic path. For example, an
     * IOException with the message "timeout" returns "timeout", and one with a null message
     * returns the final fixed string.
     */
    public static final String toErrorMessage(LoginViewModel loginViewModel, Exception exc) {
        loginViewModel.getClass();
        ApiException apiException = exc instanceof ApiException ? (ApiException) exc : null;
        String code;
        if (apiException == null || (code = apiException.getCode()) == null) {
            code = "";
        }
        String message;
        // Known codes return a fixed message; unknown codes leave the switch.
        switch (code) {
            case "register_closed":
                return "\u672c\u7ad9\u6682\u672a\u5f00\u653e\u6ce8\u518c";
            case "phone_taken":
                return "\u8fd9\u4e2a\u624b\u673a\u53f7\u5df2\u6ce8\u518c\uff0c\u76f4\u63a5\u767b\u5f55";
            case "no_account":
                return "\u8fd9\u4e2a\u624b\u673a\u53f7\u8fd8\u6ca1\u6ce8\u518c";
            case "sms_required":
                return "\u8bf7\u5148\u83b7\u53d6\u9a8c\u8bc1\u7801";
            case "sms_invalid":
                return "\u9a8c\u8bc1\u7801\u9519\u8bef\u6216\u5df2\u8fc7\u671f";
            case "sms_cooldown":
                // For a cooldown the exception's own message wins, and the fixed text is used only
                // when that message is null.
                if ((message = exc.getMessage()) != null) {
                    return message;
                }
                return "\u8bf7\u6c42\u592a\u9891\u7e41";
            case "bad_credentials":
                return "\u624b\u673a\u53f7\u6216\u5bc6\u7801\u4e0d\u5bf9";
        }
        // For an unknown or empty code, returns the exception message if there is one, else a
        // fixed fallback.
        if ((message = exc.getMessage()) != null) {
            return message;
        }
        return "\u7f51\u7edc\u5f02\u5e38\uff0c\u68c0\u67e5\u670d\u52a1\u5668\u5730\u5740";
    }

    // region Login screen: the members its jobs call
    /** A login or register request runs: the submit button shows its progress. */
    public final void setRunning(boolean running) {
        setLoading(running);
    }

    public final boolean isLoading() {
        return (Boolean) this.loading.getValue();
    }

    /**
     * Reads the agreed state, which the constructor sets to false.
     */
    public final boolean getAgreedToTerms() {
        return (Boolean) this.agreed.getValue();
    }

    public final void setCooldownSeconds(int seconds) {
        this.cooldownSeconds.setValue(seconds);
    }

    /**
     * Delegates to the static form, which uses the instance only for its null check.
     */
    public final String toErrorMessage(Exception exc) {
        return toErrorMessage(this, exc);
    }
    // endregion
}
