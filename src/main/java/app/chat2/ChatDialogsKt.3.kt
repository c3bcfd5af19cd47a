package app.chat2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.preference.PreferenceManager
import app.chat3.CloudPreferences
import kotlinx.coroutines.delay

@Composable
fun MessageSelectionScreen(
    vm: ChatViewModel,
    prefs: CloudPreferences,
    onDismiss: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    val colors = AppTheme.currentColors()
    val ctx = LocalContext.current
    // A fresh list position for every session
    val listState = remember(vm.currentSessionId) { LazyListState() }
    val scope = rememberCoroutineScope()
    var menuMessage by remember { mutableStateOf<ChatMessage?>(null) }
    var linkText by remember { mutableStateOf("") }
    // Unused state slot
    remember { mutableStateOf(false) }
    // The stored setting is a percentage, defaulting to 100 when unset; 100 gives 1.0 and 40 gives
    // 0.4 bubble opacity.
    var bgOpacity = remember { mutableStateOf(prefs.prefs.getInt("bubble_opacity", 100) / 100f) }

    // Re-reads the setting every 500 ms so a change made elsewhere shows up without recomposing.
    // The loop ends only when this screen leaves composition and the effect is cancelled.
    LaunchedEffect(Unit) {
        while (true) {
            bgOpacity.value = prefs.prefs.getInt("bubble_opacity", 100) / 100f
            delay(500)
        }
    }

    val localCtx = LocalContext.current
    // Keyed on thinking, so the toast collector is cancelled and started again each time that
    // value changes.
    LaunchedEffect(vm.thinking.value) {
        vm.ui.toastMessageFlow.collect { msg ->
            Toast.makeText(localCtx, msg, Toast.LENGTH_SHORT).show()
        }
    }

    val app = LocalContext.current
    // The result is discarded and any exception is swallowed; only the call's side effects matter
    // here.
    LaunchedEffect(app) {
        kotlin.runCatching {
            vm.cloudInstallFromPrefs(PreferenceManager.getDefaultSharedPreferences(app))
        }
    }

    LaunchedEffect(app) {
        // Stores the config, or null if reading the preferences throws.
        vm.session.cloudCfg.value = kotlin.runCatching {
            vm.cloudInstallFromPrefs(PreferenceManager.getDefaultSharedPreferences(app))
        }.getOrNull()
    }

    // Each reply is copied once. Clearing it changes the key, and the rerun sees null and does
    // nothing.
    LaunchedEffect(vm.pendingReply.value) {
        vm.pendingReply.value?.let { reply ->
            val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("reply", reply))
            vm.pendingReply.value = null
        }
    }

    // Keyed on the message count, so it fires when messages are added or removed but not when one
    // is edited. With reverseLayout, index 0 sits at the bottom edge.
    LaunchedEffect(vm.messages().size) {
        if (vm.messages().isNotEmpty()) listState.animateScrollToItem(0)
    }

    // The dialog stays up while linkText is non-blank. Every action resets it to "" to close the
    // dialog.
    if (linkText.isNotBlank()) {
        LinkActionDialog(
            linkText,
            ctx,
            remember { { linkText = "" } },
            { _ ->
                val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("link", linkText))
                linkText = ""
            },
            { _ ->
                ctx.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(linkText)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                linkText = ""
            },
            { _ ->
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, linkText)
                // A null chooser title leaves the system default. NEW_TASK lets the start succeed
                // from a non-Activity context.
                ctx.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                linkText = ""
            },
        )
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives this area all the height left after the 12 dp spacer below.
            Box(modifier = Modifier.weight(1f).fillMaxWidth().background(Color.Transparent)) {
                Column(modifier = Modifier.fillMaxSize()) {
                    if (vm.selectionMode.value) {
                        Row(
                            modifier = Modifier.fillMaxWidth()
                                .background(colors.accent.copy(alpha = 0.1f))
                                .imePadding()
                                .padding(horizontal = 14.dp, vertical = 9.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "取消",
                                modifier = Modifier.clickable { vm.exitSelectionMode() },
                                color = colors.accent,
                                fontSize = 13.sp
                            )
                            Text(
                                text = "已选择 ${vm.selectedCount} 条",
                                modifier = Modifier.weight(1f),
                                color = colors.text,
                                fontSize = 13.sp,
                                textAlign = TextAlign.Center
                            )
                            Text(
                                text = "全选",
                                modifier = Modifier.clickable { vm.selectAll() },
                                color = colors.accent,
                                fontSize = 13.sp
                            )
                            Spacer(modifier = Modifier.width(14.dp))
                            // Forward and delete are disabled and greyed out while nothing is
                            // selected.
                            Text(
                                text = "转发",
                                modifier = Modifier.clickable(enabled = vm.selectedCount > 0) { vm.forwardSelected() },
                                color = if (vm.selectedCount == 0) colors.textSecondary else colors.accent,
                                fontSize = 13.sp
                            )
                            Spacer(modifier = Modifier.width(14.dp))
                            Text(
                                text = "删除",
                                modifier = Modifier.clickable(enabled = vm.selectedCount > 0) { vm.requestDeleteSelected() },
                                color = if (vm.selectedCount == 0) colors.textSecondary else colors.danger,
                                fontSize = 13.sp
                            )
                        }
                        HorizontalDivider(color = colors.divider)
                    }

                    // The list sits in a reverse layout, so the bottom content padding (36 dp) is
                    // next to the newest end.
                    Box(modifier = Modifier.weight(1f).fillMaxWidth().imePadding()) {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            state = listState,
                            contentPadding = PaddingValues(start = 0.dp, top = 22.dp, end = 0.dp, bottom = 36.dp),
                            reverseLayout = true,
                        ) {
                            items(vm.messages()) { message ->
                                MessageBubble(
                                    message = message,
                                    vm = vm,
                                    opacity = bgOpacity.value,
                                    context = ctx,
                                    scope = scope,
                                    onLongPress = { menuMessage = message },
                                    onLinkClick = { linkText = it },
                                )
                            }
                        }
                        // Transparent layer that closes open menus on any tap
                        if (vm.menuExpanded.value || vm.menuOpen.value) {
                            Box(
                                modifier = Modifier.fillMaxSize().clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) { vm.closeMenus() }
                            )
                        }
                    }

                    // The notice row shows only for a non-blank title. Tapping it clears the
                    // title.
                    vm.sessionTitle.value.takeIf { it.isNotBlank() }?.let { title ->
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 6.dp, end = 20.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = "！",
                                modifier = Modifier.padding(top = 1.dp, end = 6.dp),
                                fontSize = 12.sp,
                                color = colors.danger,
                                fontWeight = FontWeight.Bold
                            )
                            Text(
                                text = title,
                                modifier = Modifier.weight(1f).clickable { vm.clearSessionTitle() },
                                fontSize = 11.sp,
                                color = colors.textSecondary,
                                lineHeight = 15.sp
                            )
                        }
                    }
                    HorizontalDivider(color = colors.border)

                    // The local copy allows the smart cast and pins the message the menu acts on,
                    // even after menuMessage is cleared.
                    val msg = menuMessage
                    if (msg != null) {
                        Row(
                            modifier = Modifier.fillMaxWidth()
                                .background(colors.accent.copy(alpha = 0.1f))
                                .padding(horizontal = 6.dp, vertical = 6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The visible label is the only thing passed to onMessageMenuAction to
                            // say which action was chosen, so the labels and the handler must stay
                            // in step.
                            for (label in listOf("复制", "全选", "多选", "转发", "收藏", "删除")) {
                                Box(
                                    modifier = Modifier.weight(1f)
                                        .heightIn(min = 34.dp)
                                        .clip(RoundedCornerShape(8.dp))
                                        .clickable {
                                            vm.onMessageMenuAction(label, localCtx, msg)
                                            // The menu closes after any action, including ones
                                            // that fail.
                                            menuMessage = null
                                        },
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = label,
                                        color = if (label == "删除") colors.danger else colors.text,
                                        fontSize = 12.5.sp,
                                        maxLines = 1
                                    )
                                }
                            }
                        }
                        HorizontalDivider(color = colors.divider)
                    }

                    PayPromptDialog(vm)

                    RateLimitDialog(vm, onDismiss, onClose)
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
        }
    }

    // The local copy lets onConfirm capture a non-null id as it was when the dialog was shown.
    val pendingDeleteId = vm.pendingDeleteId
    if (pendingDeleteId != null) {
        showConfirmDialog(
            title = "删除这条消息？",
            onCancel = { vm.cancelDeleteMessage() },
            onConfirm = { vm.deleteMessage(pendingDeleteId) }
        )
    }

    // The count in the title is read at render time from selectedIds.
    if (vm.confirmDeleteSelected) {
        showConfirmDialog(
            title = "删除 ${vm.selectedIds.size} 条消息？",
            onCancel = { vm.cancelDeleteSelected() },
            onConfirm = { vm.deleteSelected() }
        )
    }

    val viewingFilePath = vm.viewingFilePath
    if (viewingFilePath != null) {
        // Keyed on the path, so opening a different file starts with the missing state reset to
        // false.
        val fileMissing = remember(viewingFilePath) { mutableStateOf(false) }
        // Drawn after the main layout, so this overlay covers the whole screen. 0xF2 alpha is
        // about 95% opaque black.
        Box(
            modifier = Modifier.fillMaxSize().background(Color(0xF2000000)),
            contentAlignment = Alignment.Center
        ) {
            if (fileMissing.value) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = "文件已失效",
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // 0xB3 and 0x80 alpha give roughly 70% and 50% white for the secondary lines.
                    Text(text = "文件已被移动或删除", color = Color(0xB3FFFFFF), fontSize = 12.sp)
                    Spacer(modifier = Modifier.height(14.dp))
                    Text(text = "点任意位置返回", color = Color(0x80FFFFFF), fontSize = 11.sp)
                }
            } else {
                FilePreview(viewingFilePath, { vm.closeFileViewer() }, Modifier.fillMaxWidth())
            }
        }
    }
}
