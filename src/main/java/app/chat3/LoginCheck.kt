package app.chat3

import androidx.compose.runtime.MutableState
import app.chat.Verdict
import app.regex.StringUtils
import com.brimelix.cloud.net.CloudApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the startup authentication check and chooses the first screen.
 */
internal class LoginCheck(
    private val viewModel: CloudPreferences,
    private val api: CloudApi,
    private val loginState: MutableState<Screen>,
    private val loggedIn: MutableState<Boolean>
) {
    /** Checks the stored session and falls back to the login screen when needed. */
    suspend fun run() {
        // A blank refresh token skips the network check, yet loggedIn is still set on every path.
        if (StringUtils.isBlankText(viewModel.refreshToken)) {
            loggedIn.value = true
            return
        }
        // The verdict is computed on the IO dispatcher, and only Stay clears the session and
        // switches to Login.
        val verdict = withContext(Dispatchers.IO) { loginVerdict(api) }
        when (verdict) {
            Verdict.INVALID -> {
                viewModel.clearSession(); loginState.value = Screen.Login
            }
            else -> {}
        }
        loggedIn.value = true
    }
}

/** Refreshes the stored session: INVALID when the server refuses the refresh token. */
internal fun loginVerdict(api: CloudApi): Verdict = api.refreshWithVerdict(api.sessionStore.getRefreshToken())
