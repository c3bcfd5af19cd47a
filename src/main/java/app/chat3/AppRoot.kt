package app.chat3

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat2.ChatScreen
import app.chat2.ChatSidebar
import app.chat2.ChatViewModel
import app.chat2.MessageSelectionScreen
import app.chat2.renderUsageDialog
import app.chat2.FeedbackListScreen
import app.chat2.GuideOverlay
import app.chat2.WalletScreen
import app.chat2.LegalPage
import app.chat2.LoginScreen
import app.chat2.LoginViewModel
import app.chat2.SettingsScreen
import app.chat2.SettingsViewModel
import app.chat2.TabKind
import com.brimelix.cloud.net.CloudApi
import kotlinx.coroutines.CoroutineScope

/**
 * The app's root (f4.b_2.u0): runs LoginCheck to choose the first screen, keeps the Screen state and
 * shows that screen, with its view model made through ViewModelFactory. A stored session opens Chat;
 * none, or one the server refuses, opens Login.
 */
@Composable
fun AppRoot(prefs: CloudPreferences, api: CloudApi) {
    val activity = LocalContext.current as ComponentActivity
    val screen = remember { mutableStateOf(if (prefs.refreshToken.isBlank()) Screen.Login else Screen.Chat) }
    val checked = remember { mutableStateOf(false) }
    val page = remember { mutableStateOf("") }
    val settingsTab = remember { mutableStateOf(TabKind.Profile) }
    // The guide lives above the screens, as its steps' actions switch them.
    val sidebarKick = remember { mutableStateOf(0) }
    val guideOpen = remember { mutableStateOf(false) }
    // Raised by the guide's "open:sidebar" with the counter; no reader of it is in the first commit.
    val sidebarOpen = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { LoginCheck(prefs, api, screen, checked).run() }
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.weight(1f).fillMaxWidth().testTag(screen.value.name)) {
            // The screens show once the stored session has been checked.
            if (page.value.isNotEmpty()) {
                LegalPage(page.value, prefs) { SetScreenLambda(page, 24).invoke() }
            } else if (checked.value) when (screen.value) {
                Screen.Login -> {
                    val loginViewModel = remember { viewModel<LoginViewModel>(activity, prefs, api, 1) }
                    LoginScreen(loginViewModel, { SetScreenLambda(screen, 5).invoke() }, page)
                }
                Screen.Chat -> {
                    val chatViewModel = remember { viewModel<ChatViewModel>(activity, prefs, api, 0).also { it.appContext = activity.applicationContext } }
                    LaunchedEffect(Unit) {
                        @Suppress("UNCHECKED_CAST")
                        (f4.b_2.chatLoad(chatViewModel) as suspend CoroutineScope.() -> Unit)(this)
                        // The first-start load: GuideLoadJob opens the guide while guide_done is false.
                        @Suppress("UNCHECKED_CAST")
                        (app.chat2.LaunchRefreshLambda(chatViewModel, null) as suspend CoroutineScope.() -> Unit)(this)
                    }
                    LaunchedEffect(sidebarKick.value) { DelayedStop(chatViewModel, sidebarKick).run() }
                    // Forwarded messages go to the share sheet (InstallHandlerEffect sets the view model's responseSink).
                    LaunchedEffect(chatViewModel) {
                        @Suppress("UNCHECKED_CAST")
                        (f4.b_2.installHandler(chatViewModel, activity) as suspend CoroutineScope.() -> Unit)(this)
                    }
                    Row(Modifier.fillMaxSize()) {
                        ChatSidebar(chatViewModel, {}, { SetScreenLambda(screen, 2).invoke() }) { guideOpen.value = true }
                        Column(Modifier.weight(1f).fillMaxHeight()) {
                            Box(Modifier.weight(1f)) { MessageSelectionScreen(chatViewModel, prefs) }
                            renderUsageDialog(chatViewModel)
                            ChatScreen(chatViewModel)
                        }
                    }
                }
                Screen.Settings -> {
                    val settingsViewModel = remember { viewModel<SettingsViewModel>(activity, prefs, api, 2) }
                    SettingsScreen(settingsViewModel, SetScreenLambda(screen, 4), SetScreenLambda(screen, 0), settingsTab,
                        { screen.value = Screen.Wallet }, SetScreenLambda(screen, 1))
                }
                Screen.Wallet -> androidx.lifecycle.m0_2.F(api, remember { SetScreenLambda(screen, 4) }, currentComposer, 0)
                Screen.Feedback -> androidx.lifecycle.m0_2.l(api, remember { SetScreenLambda(screen, 4) }, currentComposer, 0)
            }
        }
        // Below whichever screen shows; a step's action runs launch.ComposeLambda kind 3.
        if (checked.value && page.value.isEmpty() && screen.value != Screen.Login) {
            val chatViewModel = remember { viewModel<ChatViewModel>(activity, prefs, api, 0) }
            GuideOverlay(chatViewModel, guideOpen, remember(chatViewModel) { launch.ComposeLambda(chatViewModel, screen, sidebarKick, sidebarOpen, settingsTab, 3) })
        }
    }
}

private inline fun <reified T : ViewModel> viewModel(activity: ComponentActivity, prefs: CloudPreferences, api: CloudApi, kind: Int): T =
    ViewModelProvider(activity, ViewModelFactory2(ViewModelFactory(prefs, kind), api))[T::class.java]
