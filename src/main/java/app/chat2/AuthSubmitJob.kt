/*
 * Submits the login or registration form, setting the view model's running flag around the server
 * call and writing any error text into its email field.
 */
package app.chat2

import android.os.Build
import com.brimelix.cloud.LoginRequest
import com.brimelix.cloud.RegisterRequest

class AuthSubmitJob(
    @JvmField val viewModel: LoginViewModel,
    @JvmField val submitCallback: () -> Unit
) {
    suspend fun run() {
        viewModel.setRunning(true)
        // Clears the previous error text and status before a new attempt.
        viewModel.email.value = ""
        viewModel.status.value = ""
        try {
            if (viewModel.isRegisterMode()) {
                // Registration only goes ahead once the terms are accepted; otherwise a notice is
                // shown and the early return skips submitCallback, though finally still runs.
                if (viewModel.agreedToTerms) {
                    viewModel.api.register(
                        RegisterRequest(
                            viewModel.getPhone(),
                            viewModel.password.value as String,
                            viewModel.getSmsCode(),
                            viewModel.nickname.value as String
                        )
                    )
                } else {
                    viewModel.email.value = "请先阅读并勾选同意《服务协议》与《隐私政策》"
                    viewModel.setRunning(false)
                    return
                }
            } else {
                viewModel.api.login(LoginRequest(viewModel.getPhone(), viewModel.password.value as String, Build.MODEL))
            }
            // Reached only when login or register returned without throwing.
            submitCallback()
        } catch (ex: Exception) {
            viewModel.email.value = viewModel.toErrorMessage(ex)
        } finally {
            viewModel.setRunning(false)
        }
    }
}
