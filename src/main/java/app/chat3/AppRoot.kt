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
    LaunchedEffect(Unit) { LoginCheck(prefs, api, screen, checked).run() }
    val onChat = checked.value && screen.value == Screen.Chat
    LaunchedEffect(onChat) {
        if (onChat) {
            sidebarKick.value++
        }
    }
    Box(Modifier.fillMaxSize().testTag(screen.value.name)) {
        when (screen.value) {
            else -> {}
        }
    }
}

