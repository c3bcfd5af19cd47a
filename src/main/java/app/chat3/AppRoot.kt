package app.chat3

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat2.ChatViewModel
import app.chat2.LegalPage
import app.chat2.LoginScreen
import app.chat2.LoginViewModel
import app.chat2.SettingsViewModel
import app.chat2.TabKind
import com.brimelix.cloud.net.CloudApi
import kotlinx.coroutines.CoroutineScope

/**
 * The app's root (f4.b_2.u0): builds the view models through ViewModelFactory, runs LoginCheck to
 * choose the first screen, keeps the Screen state and shows that screen. A stored session opens
 * Chat; none opens Login.
 */
@Composable
fun AppRoot(prefs: CloudPreferences, api: CloudApi) {
    val activity = LocalContext.current as ComponentActivity
    val screen = remember { mutableStateOf(if (prefs.refreshToken.isBlank()) Screen.Login else Screen.Chat) }
    val checked = remember { mutableStateOf(false) }
    val settingsTab = remember { mutableStateOf(TabKind.Profile) }
    val sidebarKick = remember { mutableStateOf(0) }
    val page = remember { mutableStateOf("") }
    val loginViewModel = remember { activity.viewModel<LoginViewModel>(prefs, api, 1) }
    val settingsViewModel = remember { activity.viewModel<SettingsViewModel>(prefs, api, 2) }
    LaunchedEffect(Unit) { LoginCheck(prefs, api, screen, checked).run() }
    val onChat = checked.value && screen.value == Screen.Chat
    // Made when Chat first shows after the check: its first loads then use the session restored or just made.
    val chatViewModel = if (onChat) remember { activity.viewModel<ChatViewModel>(prefs, api, 0) } else null
    LaunchedEffect(onChat) {
        if (onChat) {
            f4.b_2.v2(this, null, 0, ChatLoadCoroutine(chatViewModel!!, null), 3)
            sidebarKick.value++
            DelayedStop(chatViewModel, sidebarKick).run()
        }
    }
    Box(Modifier.fillMaxSize().testTag(screen.value.name)) {
        if (page.value.isNotEmpty()) {
            LegalPage(page.value, prefs) { SetScreenLambda(page, 24).invoke() }
        } else when (screen.value) {
            Screen.Login -> LoginScreen(loginViewModel, { SetScreenLambda(screen, 5).invoke() }, page)
            else -> {}
        }
    }
}

/** The screen's view model of [kind] (0 Chat, 1 Login, 2 Settings), kept by the activity. */
private inline fun <reified T : ViewModel> ComponentActivity.viewModel(prefs: CloudPreferences, api: CloudApi, kind: Int): T =
    ViewModelProvider(this, ViewModelFactory2(ViewModelFactory(prefs, kind), api))[T::class.java]
