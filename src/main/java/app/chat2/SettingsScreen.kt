/*
 * Builds the settings UI in Compose: a header row with back, one button per TabKind, wallet and
 * feedback links, then the body of the selected tab. Each field writes through SettingsCallback
 * with a kind number, and each button runs SettingsActionHandler or a coroutine on the view
 * model's scope, so the view model holds the page state. The page's notice and error texts drive
 * toast effects, and some tabs start their own loading effect when they first compose. Picked
 * images come in through activity result launchers. Saved images are data URLs whose Base64 part
 * is decoded and drawn with coil.
 */
package app.chat2

import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import android.util.Base64
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.chat3.SetScreenLambda
import coil.compose.AsyncImage
import com.brimelix.cloud.FavoriteDto
import com.brimelix.cloud.ProfileDto
import com.brimelix.cloud.ProfileVersionDto
import com.brimelix.cloud.net.PersonaPreset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The settings screen (m0_2.b): a back control, the four tabs and the page's notice and error toasts.
 * Opening it loads the page (ViewModelLaunchEffect → SettingsStartTask).
 */
@Composable
fun SettingsScreen(
    viewModel: SettingsViewModel,
    onBack: () -> Any?,
    onLoggedOut: () -> Any?,
    section: MutableState<TabKind> = remember { mutableStateOf(TabKind.Account) },
    onWallet: () -> Any? = {},
    onFeedback: () -> Any? = {},
) {
    // Keyed on the view model, so the page loads once per view model, not on every recomposition.
    LaunchedEffect(viewModel) {
        @Suppress("UNCHECKED_CAST")
        (ViewModelLaunchEffect(viewModel, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Row {
            TextButton(onClick = { onBack() }) { Text("返回") }
            // A tab button only writes section. A caller can pass its own state to open on a
            // chosen tab; the default starts on Account.
            TabKind.entries.forEach { TextButton(onClick = { section.value = it }) { Text(it.label) } }
            TextButton(onClick = { onWallet() }) { Text("钱包") }
            TextButton(onClick = { onFeedback() }) { Text("反馈") }
        }
        // The page's notice (draftBody) and error (draftTitle) show as toasts.
        val context = LocalContext.current
        // Relaunches only when the text changes, so setting the same text twice in a row does not
        // run the effect again.
        LaunchedEffect(viewModel.draftBody.value) {
            (ShowErrorToastEffect(viewModel, context, null) as suspend CoroutineScope.() -> Unit)(this)
        }
        LaunchedEffect(viewModel.draftTitle.value) {
            (ShowWarningToastEffect(viewModel, context, null) as suspend CoroutineScope.() -> Unit)(this)
        }
        // Account is the only tab that also shows the sign-out controls, placed beneath its
        // fields.
        when (section.value) {
            TabKind.Account -> {
                AccountTab(viewModel)
                SignOut(viewModel, onLoggedOut)
            }
            TabKind.Favorites -> FavoritesTab(viewModel)
            TabKind.Profile -> ProfileTab(viewModel)
            TabKind.ConnData -> ConnectionTab(viewModel)
        }
    }
}

/**
 * The value is cast to String, so any state passed here must hold text.
 */
@Composable
private fun Field(label: String, value: Any?, onChange: (Any?) -> Any?) =
    OutlinedTextField(value as String, { onChange(it) }, Modifier.fillMaxWidth(), label = { Text(label) })

/**
 * Wraps the click so a handler that returns any value fits Button's Unit callback.
 */
@Composable
private fun Action(label: String, onClick: () -> Any?) = Button(onClick = { onClick() }) { Text(label) }

/** A small hint line (m0_2.p). */
@Composable
fun Hint(text: String) = Text(text, fontSize = 11.5.sp)

/** A button whose label is one of ButtonSet's contents. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun Action(content: ButtonSet, onClick: () -> Any?) = Button(onClick = { onClick() }, content = content as @Composable RowScope.() -> Unit)

/** The profile tab (m0_2.z): the profile, its refresh from chats, the persona and the appearance. */
@Composable
fun ProfileTab(viewModel: SettingsViewModel) {
    // Across this screen, each kind number of SettingsCallback, and each of SettingsActionHandler,
    // is bound to one control. A new control needs an unused number that the handler also covers.
    Field("怎么称呼你", viewModel.displayName, SettingsCallback(viewModel, 10))
    Field("它叫什么", viewModel.aiName, SettingsCallback(viewModel, 11))
    Field("关于我", viewModel.statusMessage, SettingsCallback(viewModel, 12))
    Field("最近在忙", viewModel.bio, SettingsCallback(viewModel, 13))
    Field("别提这些", viewModel.nickname, SettingsCallback(viewModel, 14))
    Action("保存档案", SettingsActionHandler(viewModel, 10))
    Action("从聊天更新档案", SettingsActionHandler(viewModel, 11))
    // The draft controls appear only while pendingAvatarUri holds a ProfileDto; their lines come
    // from favoritePersonas.
    if (viewModel.pendingAvatarUri.value is ProfileDto) {
        (viewModel.favoritePersonas.value as List<*>).forEach { Text(it.toString()) }
        Row {
            Action("应用草稿", SettingsActionHandler(viewModel, 8))
            Action("放弃草稿", SettingsActionHandler(viewModel, 9))
        }
    }
    Text("档案版本")
    // Keyed on the view model, so it runs once when this tab first shows for it, not on each
    // recomposition.
    LaunchedEffect(viewModel) { (ClearCacheSuspend(viewModel, null) as suspend CoroutineScope.() -> Unit)(this) }
    (viewModel.snapshotVersions.value as List<*>).forEach { version ->
        version as ProfileVersionDto
        // Each row joins the formatted creation time, the policy and the summary with spaces.
        Text("${formatTimeOrDate(version.createdAt)} ${version.policy} ${version.summary}")
        Row {
            // Rollback and delete both target the row's versionId and run on viewModelScope, so
            // they continue after the tab is left.
            Action("回滚") { viewModel.viewModelScope.launch { ProfileRollbackJob(viewModel, version.versionId)() } }
            Action("删除") { viewModel.viewModelScope.launch(block = DeleteVersionCoroutine(viewModel, version.versionId, null)) }
        }
    }
    AvatarPicker(viewModel)
    Text("人设")
    (viewModel.personaList.value as List<*>).forEach { preset ->
        preset as PersonaPreset
        // Picking a preset hands the whole PersonaPreset to SettingsCallback kind 7, not only its
        // name.
        TextButton(onClick = { SettingsCallback(viewModel, 7)(preset) }) { Text(preset.name) }
    }
    Field("人设提示词", viewModel.personaName, SettingsCallback(viewModel, 6))
    Row {
        Action("保存人设", SettingsActionHandler(viewModel, 4))
        Action(ButtonSet.RESTORE_DEFAULT, SettingsActionHandler(viewModel, 5))
    }
    Text("外观")
    Row {
        // The first value of each pair is passed to SettingUpdateLambda; the second is only the
        // button label.
        listOf("system" to "跟随系统", "light" to "浅色", "dark" to "深色").forEach { (theme, label) ->
            TextButton(onClick = { SettingUpdateLambda(viewModel, theme, 1)() }) { Text(label) }
        }
    }
    Row {
        listOf("cover" to "铺满", "contain" to "完整显示").forEach { (fit, label) ->
            TextButton(onClick = { SettingUpdateLambda(viewModel, fit, 2)() }) { Text(label) }
        }
    }
    val context = LocalContext.current
    // The picked image's Uri goes to UriResultHandler kind 2. A cancelled pick yields null, which
    // is passed on unchanged.
    val wallpaper = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { UriResultHandler(viewModel, context, 2)(it) }
    Row {
        Action("选择背景图") { wallpaper.launch("image/*") }
        Action(ButtonSet.CLEAR_BACKGROUND, SettingsActionHandler(viewModel, 7))
    }
    Text("气泡不透明度 ${viewModel.bubbleOpacity.value}")
    // bubbleOpacity holds an Int, converted to a float on read. SettingsCallback kind 8 receives
    // the slider's raw float, so it can get values such as 42.7 while dragging.
    Slider((viewModel.bubbleOpacity.value as Int).toFloat(), { SettingsCallback(viewModel, 8)(it) }, valueRange = 0f..100f)
    Text("背景变暗 ${viewModel.wallpaperDim.value}")
    // Read and sent the same way as the opacity slider, but the range ends at 95, not 100.
    Slider((viewModel.wallpaperDim.value as Int).toFloat(), { SettingsCallback(viewModel, 9)(it) }, valueRange = 0f..95f)
}

/** The account tab (m0_2.j): the account and the password change. */
@Composable
fun AccountTab(viewModel: SettingsViewModel) {
    // planName and lastSyncText are shown under the phone-number and registration-date labels.
    Text("手机号 ${viewModel.planName.value}")
    Text("注册于 ${viewModel.lastSyncText.value}")
    // The three password inputs are held in personaTags, personaDescription and personaAuthor;
    // SettingsActionHandler kind 0 submits them.
    Field("当前密码", viewModel.personaTags.value, SettingsCallback(viewModel, 1))
    Field("新密码", viewModel.personaDescription.value, SettingsCallback(viewModel, 2))
    Field("再输一次新密码", viewModel.personaAuthor.value, SettingsCallback(viewModel, 3))
    Action("修改密码", SettingsActionHandler(viewModel, 0))
}

/** Logging out here or everywhere and deleting the account; [onLoggedOut] follows each. */
@Composable
private fun SignOut(viewModel: SettingsViewModel, onLoggedOut: () -> Any?) {
    // Adapts onLoggedOut to the ClickHandler that DoneAction takes.
    val onDone = object : callbacks.ClickHandler { override fun invoke(): Any? = onLoggedOut() }
    Row {
        Action("退出登录", DoneAction(viewModel, onDone, 1))
        Action(ButtonSet.EXIT_ALL_DEVICES, DoneAction(viewModel, onDone, 0))
    }
    // The password is kept in this composable, not in the view model, so it is dropped when these
    // controls leave composition.
    val password = remember { mutableStateOf("") }
    Field("登录密码", password.value) { password.value = it as String }
    Action("注销账号") {
        // A blank password sends nothing and shows no message.
        if (password.value.isNotBlank()) {
            // onLoggedOut runs only when the task reports true, so a failed deletion keeps the
            // user on this screen.
            viewModel.viewModelScope.launch(block = RunTaskCoroutine(viewModel, { if (it) onLoggedOut() }, password.value, null))
        }
    }
}

/** The favorites tab (m0_2.k): the saved messages, each with a control that removes it. */
@Composable
fun FavoritesTab(viewModel: SettingsViewModel) {
    // Keyed on the view model, so the favorites load once when this tab first shows.
    LaunchedEffect(viewModel) {
        @Suppress("UNCHECKED_CAST")
        (DataRefreshLauncher(viewModel, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    (viewModel.recentChats.value as List<*>).forEach { favorite ->
        favorite as FavoriteDto
        Text("${favorite.sessionTitle}：${favorite.content}")
        // RemoveFavorite is launched by id on viewModelScope, so it outlives this tab.
        Action("取消收藏") { viewModel.viewModelScope.launch { RemoveFavorite(viewModel, favorite.id) } }
    }
}

/** The connection and data tab (m0_2.E): the DeepSeek key and model, web search and the app update. */
@Composable
fun ConnectionTab(viewModel: SettingsViewModel) {
    Text("额度 ${viewModel.summaryText.value}")
    Text("模型 ${viewModel.statusHint.value}")
    Row {
        // Each button passes the model name itself to SettingUpdateLambda kind 0.
        listOf("deepseek-chat", "deepseek-reasoner").forEach { model ->
            TextButton(onClick = { SettingUpdateLambda(viewModel, model, 0)() }) { Text(model) }
        }
    }
    // The key field reads avatarPath and writes through SettingsCallback kind 5.
    Field("DeepSeek API Key", viewModel.avatarPath.value, SettingsCallback(viewModel, 5))
    Row {
        Action(ButtonSet.SAVE, SettingsActionHandler(viewModel, 1))
        Action(ButtonSet.TEST_CONNECTION, SettingsActionHandler(viewModel, 2))
    }
    // Only a true isOnline reads as available; false and null both read as not enabled.
    Text("联网搜索 ${if (viewModel.isOnline.value == true) "可用" else "未开启"} ${viewModel.webSearchKeyMasked.value}")
    Action("测试联网搜索") { viewModel.viewModelScope.launch(block = WebSearchTestJob(viewModel, null)) }
    Text("版本 ${viewModel.appVersion}")
    @Suppress("UNCHECKED_CAST")
    OutlinedButton(onClick = { SettingsActionHandler(viewModel, 3)() }, content = UpdateButtons(viewModel, 0) as @Composable RowScope.() -> Unit)
    @Suppress("UNCHECKED_CAST")
    Button(onClick = { SettingsActionHandler(viewModel, 6)() }, content = UpdateButtons(viewModel, 1) as @Composable RowScope.() -> Unit)
    val context = LocalContext.current
    // Export creates a JSON document, and its suggested name can still be changed by the user;
    // import accepts any type.
    val export = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { UriResultHandler(viewModel, context, 0)(it) }
    val import = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { UriResultHandler(viewModel, context, 1)(it) }
    Row {
        // A blank or all-space display name falls back to 未命名, so the suggestion is never just
        // .json; abc gives abc.json.
        Action("导出档案") { export.launch(viewModel.displayName.ifBlank { "未命名" } + ".json") }
        Action("导入文件") { import.launch("*/*") }
    }
    // The key and its notice live only in this tab's composition, so switching tabs clears them
    // from view.
    val key = remember { mutableStateOf("") }
    val keyNotice = remember { mutableStateOf("") }
    Text("平台 API Key ${key.value}")
    if (keyNotice.value.isNotEmpty()) Text(keyNotice.value)
    Row {
        // Both actions share the same key and keyNotice states.
        Action("生成新 Key", app.ui.DispatchLambda(viewModel, key, keyNotice, 13))
        Action(ButtonSet.COPY_KEY, CopyKeyAction(context, key, keyNotice, 0))
    }
    // Clearing all data takes two taps: the first only reveals the confirm row, and cancel hides
    // it again.
    val confirmClear = remember { mutableStateOf(false) }
    Action("清空所有数据") { confirmClear.value = true }
    if (confirmClear.value) Row {
        Action(ButtonSet.CONFIRM, DialogDismissAction(viewModel, confirmClear, 1))
        Action(ButtonSet.CANCEL) { confirmClear.value = false }
    }
}

/** The avatar: a picked image opens the crop panel (AvatarCropScreen); its confirm encodes and uploads it (AvatarEncoder). */
@Composable
private fun AvatarPicker(viewModel: SettingsViewModel) {
    val context = LocalContext.current
    val cropping = remember { mutableStateOf(false) }
    // A cancelled pick returns null and does nothing. Otherwise the bitmap loads on
    // viewModelScope, and its callback raises cropping.
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.viewModelScope.launch { LoadBitmapCoroutine(viewModel, { cropping.value = true }, context, uri) }
    }
    // avatarUrl must hold a String. A blank one shows no picture, only the change button.
    val avatar = viewModel.avatarUrl.value as String
    if (avatar.isNotBlank()) SavedImage(avatar, "头像", Modifier.size(64.dp).clip(CircleShape))
    Action("换头像") { pick.launch("image/*") }
    val bitmap = viewModel.selectedAvatar.value as? Bitmap
    // The panel needs both the raised flag and a loaded bitmap; either one alone shows nothing.
    if (cropping.value && bitmap != null) {
        // Zoom and pan start at 1 and 0 and last only while the panel stays composed, so reopening
        // it starts fresh.
        val zoom = remember { mutableStateOf(1f) }
        val offsetX = remember { mutableStateOf(0f) }
        val offsetY = remember { mutableStateOf(0f) }
        // Keyed on the bitmap, so a newly picked image gets a new painter while recompositions
        // reuse the current one.
        val painter = remember(bitmap) { BitmapPainter(bitmap.asImageBitmap()) }
        val density = LocalDensity.current.density
        val panel = AvatarCropScreen(AppTheme.currentColors(currentComposer), zoom, offsetX, offsetY, painter, bitmap, density, viewModel, SetScreenLambda(cropping, 7))
        @Suppress("UNCHECKED_CAST")
        (panel as @Composable () -> Unit)()
        Action(ButtonSet.CANCEL, DialogDismissAction(viewModel, cropping, 0))
    }
}

/** A saved data: image (the avatar, the wallpaper) drawn with coil. */
@Composable
private fun SavedImage(dataUrl: String, description: String?, modifier: Modifier, scale: ContentScale = ContentScale.Crop) {
    // Only the text after the first comma is decoded, which drops a data URL's header; a string
    // with no comma is decoded whole. Flag 0 is Base64.DEFAULT. The bytes are remembered per URL,
    // so recompositions do not decode them again.
    AsyncImage(remember(dataUrl) { Base64.decode(dataUrl.substringAfter(','), 0) }, description, modifier, contentScale = scale)
}

/** The saved wallpaper behind the chat (MessageSelectionScreen), scaled by its fit and darkened by its dim; none when cleared. */
@Composable
fun ChatWallpaper(prefs: app.chat3.CloudPreferences) {
    // A missing key and a stored null both become empty, and then nothing is drawn.
    val wallpaper = prefs.prefs.getString("wallpaper", "") ?: ""
    if (wallpaper.isBlank()) return
    // Only contain shows the whole image; cover, a missing key or any other value crops to fill.
    val fit = if (prefs.prefs.getString("wallpaper_fit", "cover") == "contain") ContentScale.Fit else ContentScale.Crop
    SavedImage(wallpaper, "背景图", Modifier.fillMaxSize(), fit)
    // The dim is stored as a percent, so 40 gives a black layer at alpha 0.4. A value of 0, or no
    // key, leaves the image clear.
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = prefs.prefs.getInt("wallpaper_dim", 0) / 100f)))
}
