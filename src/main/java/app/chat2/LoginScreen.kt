package app.chat2

import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.chat3.CloudPreferences
import app.chat3.SetScreenLambda
import kotlinx.coroutines.launch

/* ========== 登录 / 注册 ========== */

/**
 * The login screen (Screen.Login): password login, SMS-code login (smsLogin) and register
 * (registerMode). [onDone] runs after a successful login or register; [page] is the root's page state
 * that opens the terms, privacy and ICP-filing pages.
 */
@Composable
fun LoginScreen(vm: LoginViewModel, onDone: () -> Unit, page: MutableState<String>) {
    val smsLogin = vm.isSmsLogin() && !vm.isRegisterMode()
    val register = vm.isRegisterMode()
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        OutlinedTextField(vm.getPhone(), { FieldInputLambda(vm, 1).invoke(it) }, Modifier.fillMaxWidth(),
            label = { ComposableCache2.cachedLambda5.invoke(currentComposer, 0) }, singleLine = true)
        if (smsLogin || register) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(vm.getSmsCode(), { FieldInputLambda(vm, 2).invoke(it) }, Modifier.weight(1f),
                    label = { ComposableCache2.cachedLambda6.invoke(currentComposer, 0) }, singleLine = true)
                OutlinedButton({ LoginActionHandler(vm, 2).invoke() }, Modifier.padding(start = 8.dp)) {
                    LoginButtonContent(vm, 3).Content(this, currentComposer, 0)
                }
            }
        }
        if (!smsLogin) {
            OutlinedTextField(vm.password.value as String, { FieldInputLambda(vm, 3).invoke(it) }, Modifier.fillMaxWidth(),
                label = { PasswordLabel(vm, 0).invoke(currentComposer, 0) }, singleLine = true,
                visualTransformation = PasswordVisualTransformation())
        }
        if (register) {
            OutlinedTextField(vm.nickname.value as String, { FieldInputLambda(vm, 4).invoke(it) }, Modifier.fillMaxWidth(),
                label = { ComposableCache2.cachedLambda7.invoke(currentComposer, 0) }, singleLine = true)
            Row(verticalAlignment = Alignment.CenterVertically) {
                PasswordLabel(vm, 1).invoke(currentComposer, 0)
                Text("我已阅读并同意", Modifier.clickable { LoginActionHandler(vm, 3).invoke() }, fontSize = 13.sp)
                TextButton({ page.value = "terms" }) { Text("《服务协议》", fontSize = 13.sp) }
                Text("与", fontSize = 13.sp)
                TextButton({ SetScreenLambda(page, 29).invoke() }) { Text("《隐私政策》", fontSize = 13.sp) }
            }
        }
        if ((vm.email.value as String).isNotEmpty()) {
            Card(Modifier.fillMaxWidth()) { LoginButtonContent(vm, 2).invoke(this, currentComposer, 0) }
        }
        if ((vm.status.value as String).isNotEmpty()) Text(vm.status.value as String, fontSize = 13.sp)
        Button({ submit(vm, onDone) }, Modifier.fillMaxWidth(), enabled = !vm.isLoading()) {
            LoginButtonContent(vm, 4).Content(this, currentComposer, 0)
        }
        Row {
            TextButton({ LoginActionHandler(vm, 0).invoke() }) { LoginButtonContent(vm, 0).Content(this, currentComposer, 0) }
            TextButton({ LoginActionHandler(vm, 1).invoke() }) { LoginButtonContent(vm, 1).Content(this, currentComposer, 0) }
        }
        TextButton({ SetScreenLambda(page, 28).invoke() }) { Text("ICP备案：某ICP备0000000000号-1", fontSize = 12.sp) }
    }
}

/** The submit button: register or password login through AuthSubmitJob, SMS-code login through NicknameUpdateJob. */
private fun submit(vm: LoginViewModel, onDone: () -> Unit) {
    if (vm.isSmsLogin() && !vm.isRegisterMode()) {
        vm.setRunning(true)
        vm.email.value = ""
        vm.viewModelScope.launch { NicknameUpdateJob(vm, vm.getPhone(), onDone).run() }
    } else {
        vm.viewModelScope.launch { AuthSubmitJob(vm, onDone).run() }
    }
}

/** A page of the service's site ("terms", "privacy" or "beian") in a WebView kept to the site by DarkModeWebViewClient (dark in the dark theme), with a way back. */
@Composable
fun LegalPage(page: String, prefs: CloudPreferences, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        TextButton(onBack) { Text("返回") }
        val server = prefs.getServerUrl().trimEnd('/')
        val dark = AppTheme.currentColors(currentComposer) === AppTheme.DarkColors
        AndroidView({ WebView(it).apply { webViewClient = DarkModeWebViewClient(server, dark); loadUrl("$server/$page") } }, Modifier.fillMaxSize())
    }
}
