/*
 * Requests an SMS code for login or registration depending on the mode, fills in any development
 * code the server returns, then starts the resend cooldown countdown; failure text goes to email.
 */
package app.chat2

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SendSmsCode(val viewModel: LoginViewModel, val phone: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    viewModel.isLoading = true; viewModel.email.value = ""; viewModel.status.value = ""
    try {
        val purpose = if (viewModel.isRegisterMode()) "register" else "login"
        val resp = viewModel.api.sendSmsCode(phone, purpose)
        viewModel.errorMessage.value = resp.devCode
        val devCode = resp.devCode
        viewModel.status.value = if (devCode != null) "开发模式：验证码已自动填入" else "验证码已发送"
        if (devCode != null) viewModel.smsCode.value = devCode
        // A server cooldown below 30 is raised: 10 becomes 30, while 60 stays 60.
        viewModel.setCooldownSeconds(resp.cooldownSeconds.coerceAtLeast(30))
        // Cancels any running countdown so only one timer decrements the cooldown.
        viewModel.loginJob?.cancel(null)
        viewModel.loginJob = viewModel.viewModelScope.launch {
            CountdownTimer(viewModel)
        }
    } catch (e: Exception) { viewModel.email.value = LoginViewModel.toErrorMessage(viewModel, e) }
    finally { viewModel.isLoading = false }
    }
}
