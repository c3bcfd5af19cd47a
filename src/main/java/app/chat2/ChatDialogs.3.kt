package app.chat2

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

/**
 * Renders one chat message: the bubble, a streaming status, citations, a file list, attachments
 * and a timestamp. User messages align to the end; all others align to the start.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun renderDocuments(
    msg: ChatMessage,
    isContinuation: Boolean,
    onLinkClick: (String) -> Unit,
    highlightId: Long?,
    selectionMode: Boolean,
    selected: Boolean,
    onToggleSelect: () -> Unit,
    onLongPress: () -> Unit,
    onDoubleTap: () -> Unit,
    onQuote: ((String) -> Unit)? = null,
    onCopyCode: (String) -> Unit = {},
    bubbleAlpha: Float = 1.0F,
    onOpenAttachment: (String) -> Unit = {},
    onDownloadAttachment: (String, String) -> Unit = { _, _ -> },
    localDocuments: Set<String> = emptySet(),
    toolStatus: String = "",
    showActions: Boolean = false,
    onAction: (String, String, String) -> Unit = { _, _, _ -> },
    onItemClick: (String, String) -> Unit = { _, _ -> },
    onDocumentClick: (String) -> Unit = {},
    onDocumentLongClick: (String) -> Unit = {},
    elapsedMs: Long = 0L
): Unit {
    val colors = chatColors()
    val isUser = msg.role == "user"

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = (if (isContinuation) 0 else if (isUser) 24 else 10).dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = if (isUser) Alignment.End else Alignment.Start
    ) {
        // In selection mode the whole row toggles selection. The bubble's own gestures are
        // switched off below so they don't compete with this click.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (selectionMode) Modifier.clickable { onToggleSelect() } else Modifier),
            horizontalArrangement = if (isUser) Arrangement.End else Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            if (selectionMode) {
                Box(
                    modifier = Modifier.padding(top = (if (isUser) 12 else 14).dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    SelectionIndicator(selected)
                }
                Spacer(Modifier.width(8.dp))
            }

            // Strong bubble colour switches the text to white
            val onStrongBubble = bubbleAlpha >= 0.45F
            // Below 0.45 alpha the bubble is faint enough that the theme text colour stays
            // readable.
            val textColor = if (onStrongBubble) Color.White else colors.text
            val codeBackground = if (onStrongBubble) Color(0x40FFFFFF) else colors.userCodeBackground

            if (isUser) {
                Box(
                    modifier = Modifier
                        .widthIn(max = 525.dp)
                        .clip(RoundedCornerShape(15.dp, 15.dp, 4.dp, 15.dp))
                        .background(colors.accent.copy(alpha = bubbleAlpha)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Long press, double tap and quote become null in selection mode, so only the
                    // row's toggle reacts to taps.
                    renderMarkdown(
                        msg.content, textColor, textColor, codeBackground, onLinkClick,
                        if (selectionMode) null else onLongPress,
                        if (selectionMode) null else onDoubleTap,
                        if (selectionMode) null else onQuote,
                        onCopyCode, !selectionMode
                    )
                }
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(15.dp, 15.dp, 15.dp, 4.dp))
                        .background(colors.surface.copy(alpha = bubbleAlpha)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // 流式状态 / 文本
                    if (msg.streaming && msg.content.isEmpty()) {
                        // This is a placeholder while a reply is streaming but has no text yet. It
                        // is mutually exclusive with the progress row below the bubble, which
                        // needs non-empty content.
                        Row(
                            modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            TypingIndicator(false)
                            if (toolStatus.isNotBlank()) {
                                Spacer(Modifier.width(8.dp))
                                Text(
                                    "${toolStatus} · ${String.format("%.1f", elapsedMs / 1000.0)}s",
                                    color = colors.muted,
                                    fontSize = 11.5.sp
                                )
                            }
                        }
                    } else {
                        // Markdown 渲染
                        renderMarkdown(
                            msg.content, colors.text,
                            if (highlightId != null) colors.accent else colors.link,
                            colors.codeBackground, onLinkClick,
                            if (selectionMode) null else onLongPress,
                            if (selectionMode) null else onDoubleTap,
                            if (selectionMode) null else onQuote,
                            onCopyCode, !selectionMode
                        )
                    }
                }
            }
        }

        // 流式工具进度（有正文时）
        if (!isUser && msg.streaming && msg.content.isNotEmpty() && toolStatus.isNotBlank()) {
            // Once text has arrived, tool progress moves out of the bubble to sit under it.
            Row(
                modifier = Modifier.padding(start = 4.dp, top = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TypingIndicator(false)
                Spacer(Modifier.width(8.dp))
                Text(
                    "${toolStatus} · ${String.format("%.1f", elapsedMs / 1000.0)}s",
                    color = colors.muted,
                    fontSize = 11.5.sp
                )
            }
        }

        // circled 编号
        val circledNums = remember(msg.content) { distinctCircledNumbers(msg.content) }
        // Without stored cites, fall back to the circled numbers with empty names
        val cites: Map<String, String> =
            if (msg.cites.isNotEmpty()) msg.cites else circledNums.associateWith { "" }
        // Citations appear only on finished replies from non-user roles, never while streaming.
        if (!isUser && !msg.streaming && cites.isNotEmpty()) {
            Spacer(Modifier.height(6.dp))
            renderItemList(cites, msg.id, colors.accent, colors.codeBackground, colors.muted, onItemClick)
        }

        // 文件列表
        val parsedFiles = remember(msg.content) { parseFileList(msg.content) }
        // Stored file names win over ones parsed from the text. Only the first element of each
        // parsed pair is used.
        val fileEntries: List<String> = when {
            msg.files.isNotEmpty() -> msg.files
            parsedFiles.isNotEmpty() -> parsedFiles.map { it.first }
            else -> emptyList()
        }
        if (!isUser && fileEntries.isNotEmpty()) {
            Column(
                modifier = Modifier.padding(top = 6.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                fileEntries.forEach { name ->
                    val context: Context = LocalContext.current
                    val hasLocal = localDocuments.contains(name)
                    Column(
                        verticalArrangement = Arrangement.spacedBy(1.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier
                                .clip(RoundedCornerShape(7.dp))
                                .background(colors.surface)
                                .combinedClickable(
                                    onLongClick = { onDocumentLongClick(name) },
                                    onClick = { onDocumentClick(name) }
                                )
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                name,
                                modifier = Modifier.widthIn(max = 190.dp),
                                color = colors.text,
                                fontSize = 11.5.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                        // The label appears only when the file is not among localDocuments.
                        if (!hasLocal) {
                            // A name listed in the seen-docs set was once present locally, so its
                            // absence now means it was deleted. Any failure reading preferences
                            // counts as not seen, which shows the other-device label.
                            val deleted = runCatching {
                                context.getSharedPreferences("jarvis_seen_docs", 0)
                                    .getStringSet("names", emptySet())?.contains(name) ?: false
                            }.getOrDefault(false)
                            Text(
                                if (deleted) "本地文件已删除" else "文件由其他设备生成",
                                color = colors.muted,
                                fontSize = 10.sp
                            )
                        }
                    }
                }
            }
        }

        // 附件
        if (msg.attachments.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = if (isUser) Alignment.End else Alignment.Start
            ) {
                msg.attachments.forEachIndexed { index, name ->
                    val path = msg.attachmentPaths.getOrNull(index) ?: ""
                    val remotePath = msg.attachmentRemotePaths.getOrNull(index) ?: ""
                    // With no dot the extension is "", which is never an image. Locale.ROOT keeps
                    // lowercasing independent of the device locale, e.g. "Photo.JPG" gives "jpg".
                    val ext = name.substringAfterLast('.', "").lowercase(Locale.ROOT)
                    val isImage = listOf("jpg", "jpeg", "png", "webp", "gif", "heic", "bmp").contains(ext)
                    // An image without a local path falls through to the plain chip, so tapping it
                    // downloads rather than previews.
                    if (isImage && path.isNotBlank()) {
                        showImagePreview(
                            path,
                            { onOpenAttachment(path) },
                            { onDownloadAttachment(name, remotePath) }
                        )
                    } else {
                        Row(
                            modifier = Modifier
                                .clip(RoundedCornerShape(6.dp))
                                .background(colors.surface)
                                .clickable {
                                    // A local path opens directly. Otherwise the download uses the
                                    // remote path, which may be "".
                                    if (path.isNotBlank()) onOpenAttachment(path)
                                    else onDownloadAttachment(name, remotePath)
                                }
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text("\ud83d\udcce", color = colors.muted, fontSize = 10.sp)
                            Spacer(Modifier.width(4.dp))
                            Text(
                                name,
                                modifier = Modifier.widthIn(max = 180.dp),
                                color = if (path.isNotBlank()) colors.link else colors.muted.copy(alpha = 0.75F),
                                fontSize = 11.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
        }

        // 时间戳
        if (msg.createdAt > 0L && !msg.streaming) {
            // A createdAt of 0 is treated as unset and hides the timestamp, as does an unfinished
            // stream.
            Spacer(Modifier.height(3.dp))
            Text(
                formatTimeOrDate(msg.createdAt),
                color = colors.muted,
                fontSize = 10.sp
            )
        }
    }
}
