/*
 * Builds the Compose chat screen from ChatViewModel state: the message list, the input bar with
 * attachments and a history file cabinet, a memory-detail side panel, and several dialogs and
 * menus. It also holds plain text helpers that remove file, citation and [arc:N] blocks from reply
 * text, read the file list out of a reply, and find markdown tables. Messages go
 * MessageSelectionScreen → MessageBubble → renderDocuments → renderMarkdown, and renderMarkdown
 * runs removeCiteBlocks before it styles the text. An [arc:N] pill tap comes back up as a digit
 * string, and MessageSelectionScreen turns that into opening the memory detail that
 * MemoryDetailContent draws. The docName state is shared between the file chips of MessageBubble,
 * the document menu row and the LoadFilesEffect that reloads local documents.
 */
package app.chat2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimelix.cloud.ArcDetailDto
import app.chat3.ChatCallbacks
import app.theme.AppTheme
import app.theme.Colors
import app.theme.chatColors
import app.regex.StringUtils
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.input.pointer.pointerInput
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import app.chat3.ChatActions
import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import java.util.Locale
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.times
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import coil.request.ImageRequest
import java.util.HashSet
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.style.TextAlign
import androidx.preference.PreferenceManager
import app.chat3.CloudPreferences
import kotlinx.coroutines.delay
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import com.brimelix.cloud.attach.LocalFileEntry
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern
import org.json.JSONArray

/* ========== 记忆详情 ========== */

@Composable
fun MemoryDetailContent(viewModel: ChatViewModel) {
    val colors = AppTheme.currentColors
    val dto = viewModel.arcDetail
    val focusManager = LocalFocusManager.current
    // The card takes 90% of the width, up to 340dp, and the full height. imePadding comes before
    // the inner padding and verticalScroll, so the keyboard inset shrinks the scrollable area and
    // the bottom buttons can still be scrolled into view while typing.
    Column(
        modifier = Modifier.fillMaxWidth(0.9f)
            .widthIn(max = 340.dp)
            .fillMaxHeight()
            .background(colors.surface)
            .border(1.dp, colors.edge)
            // 无涟漪地拦下卡片内的点击
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {},
            )
            .imePadding()
            .padding(start = 26.dp, top = 18.dp, end = 18.dp, bottom = 18.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.weight(1f)) {
                // With no dto the header shows only the bare title. Otherwise it adds the arc id,
                // for example "记忆 #42".
                Text(
                    if (dto != null) "记忆 #${dto.arcId}" else "记忆",
                    color = colors.text, fontSize = 13.sp, fontWeight = FontWeight.Bold,
                )
                // The time line appears only for a positive createdAt. formatDateTime returns an
                // empty string if formatting throws, so a bad value shows as an empty line rather
                // than an error.
                if (dto != null && dto.createdAt > 0L) {
                    Text(
                        formatDateTime(dto.createdAt),
                        modifier = Modifier.padding(top = 2.dp),
                        color = colors.muted, fontSize = 11.sp,
                    )
                }
            }
            Box(
                modifier = Modifier.size(30.dp)
                    .clip(RoundedCornerShape(7.dp))
                    .clickable {
                        // Focus is cleared before closeArcDetail, so no text field inside the
                        // panel keeps focus (and the keyboard) after the panel goes away.
                        focusManager.clearFocus()
                        viewModel.closeArcDetail()
                    },
                contentAlignment = Alignment.Center,
            ) {
                Text("×", color = colors.primary, fontSize = 20.sp)
            }
        }
        // isSearching is checked before the dto, so while a read is in progress the loading text
        // shows even if an older dto is still held. A null dto after loading shows the unreadable
        // message, and only a present dto reaches the content branch.
        if (viewModel.isSearching) {
            Spacer(Modifier.height(10.dp))
            Text("读取中…", color = colors.muted, fontSize = 12.sp)
        } else if (dto == null) {
            Spacer(Modifier.height(10.dp))
            Text("这条记忆读不出来", color = colors.muted, fontSize = 12.sp)
        } else {
            Spacer(Modifier.height(8.dp))
            // ArcTextAction with mode 1 copies. It is the tap handler of both the question block
            // and the answer block, so tapping either one copies the question and the answer
            // together. A long press hands only that block's text to ChatCallbacks' m, with kinds
            // 1 and 2.
            val act = ArcTextAction(viewModel, dto, 1)
            renderArcText("问", dto.userRequest, ChatCallbacks(viewModel, 1)::m, act)
            renderArcText("答", x4.n_2.b4(2000, dto.assistantResponse), ChatCallbacks(viewModel, 2)::m, act)
            val title = dto.sessionTitle
            if (!x4.m_2.A3(title)) {
                Spacer(Modifier.height(14.dp))
                HorizontalDivider(color = colors.edge)
                Spacer(Modifier.height(10.dp))
                Text(
                    "来自会话「$title」",
                    color = colors.muted, fontSize = 10.5.sp,
                )
            }
            Spacer(Modifier.height(16.dp))
            HorizontalDivider(color = colors.edge)
            Spacer(Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The forward button builds a fresh ArcTextAction with mode 0 on each tap. That
                // action opens the peer picker with the same combined question-and-answer text
                // that a copy would produce.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(9.dp))
                        .background(colors.card)
                        .clickable {
                            ArcTextAction(viewModel, dto, 0).invoke()
                        }
                        .padding(horizontal = 16.dp, vertical = 9.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "转发",
                        color = colors.primary, fontSize = 12.5.sp,
                    )
                }
                Spacer(Modifier.width(10.dp))
                // Deleting takes effect at once. The panel has no confirm step, and it clears
                // focus first, like the close button. What happens to the panel afterwards is up
                // to deleteArc.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(9.dp))
                        .border(1.dp, colors.danger.copy(alpha = 0.6f), RoundedCornerShape(9.dp))
                        .clickable {
                            focusManager.clearFocus()
                            viewModel.deleteArc(dto)
                        }
                        .padding(horizontal = 16.dp, vertical = 9.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "删除",
                        color = colors.danger, fontSize = 12.5.sp,
                    )
                }
            }
            Spacer(Modifier.height(6.dp))
        }
    }
}

/**
 * A callable so that one object can serve as a Compose click lambda and also be invoked directly.
 * onCopy chooses the outcome: 0 forwards through showForwardPeerPicker, and every other value
 * copies to the clipboard through StringUtils.copyText.
 */
private class ArcTextAction(
    private val viewModel: ChatViewModel,
    private val dto: ArcDetailDto,
    private val onCopy: Int
) : () -> Unit {
    override operator fun invoke() {
        // The shared text is the request, a newline, a line of box-drawing dashes, another
        // newline, then the response, and trim removes the outer whitespace. With an empty request
        // the result starts with the dash line, for example "─────────\nreply".
        val battery = (x4.n_2.b4(3000, dto.userRequest) +
            "\n─────────\n${x4.n_2.b4(3000, dto.assistantResponse)}").trim()
        when (onCopy) {
            0 -> viewModel.showForwardPeerPicker(battery)
            else -> StringUtils.copyText(viewModel.appContext, battery)
        }
    }
}

// Top-level chat helpers for parsing and cleaning reply text with file lists and citation markers.

const val DEFAULT_INDEX = 0

/**
 * Matches one marker such as "[arc:42]" and captures the digits "42". The closing bracket needs no
 * escape in Java regex here because no class is open.
 */
private val arcPattern = Pattern.compile("\\[arc:(\\d+)]")

/**
 * Returns each circled number from ① to ⑳ (U+2460 through U+2473) once, in order of first
 * appearance. For example "①x②①" gives ["①", "②"], and text with none gives an empty list.
 */
fun distinctCircledNumbers(text: String): ArrayList<String> {
    val out = ArrayList<String>()
    val seen = HashSet<Char>()
    var i = 0
    while (i < text.length) {
        val ch = text[i]
        // HashSet.add returns false for a character already seen, so a repeated circled number is
        // skipped without a separate contains check.
        if (ch in '\u2460'..'\u2473' && seen.add(ch)) out.add(ch.toString())
        i++
    }
    return out
}

/**
 * Formats a millisecond timestamp as year, month, day and 24-hour time in the China locale, then
 * adds the weekday in full-width brackets. The Calendar uses the device's default time zone, and
 * any exception yields an empty string.
 */
fun formatDateTime(timestamp: Long): String {
    return runCatching {
        val date = Date(timestamp)
        val dateFormat = SimpleDateFormat("yyyy年M月d日 HH:mm", Locale.CHINA)
        val cal = Calendar.getInstance()
        cal.time = date
        val weekdays = arrayOf("日", "一", "二", "三", "四", "五", "六")
        // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the array from 日.
        // For example Wednesday is 4, which gives index 3, "三". The % 7 keeps the index inside the
        // array.
        val weekday = weekdays[(cal.get(Calendar.DAY_OF_WEEK) - 1) % 7]
        dateFormat.format(date) + "（周$weekday）"
    }.getOrDefault("")
}

/**
 * Shows only "HH:mm" when the timestamp falls on the same calendar day as now, and "MM-dd HH:mm"
 * otherwise. The day is compared as yyyyMMdd strings in the default time zone, so the same month
 * and day in another year still counts as a different day.
 */
fun formatTimeOrDate(timestamp: Long): String {
    val date = Date(timestamp)
    val now = Date()
    return if (SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(date) ==
        SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(now)) {
        SimpleDateFormat("HH:mm", Locale.CHINA).format(date)
    } else {
        SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date)
    }
}

/**
 * Reads the file list that a reply embeds after "[[FILEID:" as a JSON array of objects, and
 * returns (name, url) pairs in array order. Blank content, a missing marker, a missing '[' or an
 * unclosed array all give an empty list.
 */
fun parseFileList(content: String): ArrayList<Pair<String, String>> {
    val out = ArrayList<Pair<String, String>>()
    if (content.isBlank()) return out
    val marker = "[[FILEID:"
    val start = content.indexOf(marker)
    if (start < 0) return out
    // Only the first marker is used. Any later FILEID blocks in the same content are ignored.
    val afterMarker = content.substring(start + marker.length)
    val open = afterMarker.indexOf('[')
    if (open < 0) return out
    // Find the bracket that closes the JSON array, ignoring brackets inside quoted strings
    var depth = 0
    var inString = false
    var escaped = false
    var end = -1
    // The scan starts at the array's own '[' with depth 0, so that bracket raises the depth to 1
    // and its matching ']' brings it back to 0. For example [{"name":"a]b"}] ends at the final
    // bracket, because the ']' inside the quotes is ignored.
    var i = open
    while (i < afterMarker.length) {
        val c = afterMarker[i]
        // A backslash makes the next character count as plain text whether or not the scan is
        // inside quotes. This keeps an escaped quote such as \" from switching the in-string
        // state.
        if (escaped) { escaped = false; i++; continue }
        if (c == '\\') { escaped = true; i++; continue }
        if (c == '"') { inString = !inString; i++; continue }
        if (!inString) {
            if (c == '[') depth++
            else if (c == ']') { depth--; if (depth == 0) { end = i; break } }
        }
        i++
    }
    // An array that never closes within the text returns the empty list before any JSON parsing is
    // tried.
    if (end < 0) return out
    val jsonArray = afterMarker.substring(open, end + 1)
    // runCatching keeps the pairs added before a failure. Text that JSONArray rejects outright
    // gives an empty list, and entries that are not objects are skipped by optJSONObject.
    runCatching {
        val arr = JSONArray(jsonArray)
        var i = 0
        while (i < arr.length()) {
            val obj = arr.optJSONObject(i)
            if (obj != null) {
                val name = obj.optString("name", "").trim()
                val url = obj.optString("url", "").trim()
                // An entry without a name, or with only whitespace as a name, is dropped. A
                // missing url becomes "", so the pair is still returned.
                if (name.isNotEmpty()) out.add(Pair(name, url))
            }
            i++
        }
    }
    return out
}

/**
 * Removes [arc:N] citation markers and ⟨N⟩ markers from plain text, then trims it. Unlike
 * cleanReplyText it does not run removeCiteBlocks, so [[...]] blocks stay in place.
 */
fun stripArcMarkers(text: String): String {
    // First a run of markers at the very end is removed, together with the newlines before it and
    // the whitespace after it. For example "答案\n\n[arc:3] [arc:5]" becomes "答案". The next line
    // then removes any markers left inside the text.
    var result = Pattern.compile("\\n*\\[arc:\\d+](\\s*\\[arc:\\d+])*\\s*$").matcher(text).replaceAll("")
    result = Pattern.compile("\\[arc:\\d+]").matcher(result).replaceAll("")
    // A ⟨N⟩ marker goes together with the whitespace on both sides, so "a ⟨2⟩ b" becomes "ab" and
    // the words join.
    result = Pattern.compile("\\s*⟨\\d+⟩\\s*").matcher(result).replaceAll("")
    return result.trim()
}

/**
 * Removes cite blocks first and then [arc:N] markers in the same two steps as stripArcMarkers. ⟨N⟩
 * markers are left in place, and the text is trimmed at the end.
 */
fun cleanReplyText(text: String): String {
    var result = removeCiteBlocks(text)
    result = Pattern.compile("\\n*\\[arc:\\d+](\\s*\\[arc:\\d+])*\\s*$").matcher(result).replaceAll("")
    result = Pattern.compile("\\[arc:\\d+]").matcher(result).replaceAll("")
    return result.trim()
}

/**
 * Walks the text from left to right. At each step it copies the plain text up to the next "[[NAME"
 * block and skips that block's payload. It then drops lines made only of brackets or punctuation,
 * [已发文件:…] notes and circled numbers, and tidies up blank lines. Blank input is returned
 * unchanged, without trimming.
 */
fun removeCiteBlocks(text: String): String {
    if (text.isBlank()) return text

    // When two names match at the same index, the strict comparison below keeps the one listed
    // first. FILEID is listed before FILE, so "[[FILEID:" picks FILEID. Either choice lands at the
    // same payload, because the scan that follows skips up to the first bracket anyway.
    val markers = listOf("FILEID", "FILE", "TBL", "DATA", "DOC", "OP", "CITE", "USED", "NEEDFILE", "arc", "已发文件")
    val output = StringBuilder()
    var i = 0

    while (i < text.length) {
        // Earliest "[[marker" block from the current position
        var bestMarker = ""
        var bestIdx = -1
        // Each loop step searches for every name from i onward and keeps the earliest hit. No hit
        // at all means the rest of the text is copied unchanged and the loop ends.
        for (marker in markers) {
            val idx = text.indexOf("[[$marker", i)
            if (idx >= 0 && (bestIdx < 0 || idx < bestIdx)) {
                bestIdx = idx
                bestMarker = marker
            }
        }
        if (bestIdx < 0) {
            output.append(text, i, text.length)
            break
        }
        output.append(text, i, bestIdx)
        // j moves past "[[" and the marker name, then to the first '{', '[' or ']'. If the text
        // runs out before any of these, the break below drops everything from the marker onward.
        var j = bestIdx + 2 + bestMarker.length
        while (j < text.length && text[j] !in "{[]") j++
        if (j >= text.length) break

        // A ']' before any payload means a block with no JSON, such as "[[USED]]". The scan then
        // resumes after the next "]]". If there is no "]]", i is set to the end and the loop
        // stops, so nothing after the marker is kept.
        if (text[j] == ']') {
            i = text.indexOf("]]", j)
            if (i < 0) { i = text.length; continue }
            i += 2
            continue
        }

        // Skip the nested JSON payload, ignoring brackets inside quoted strings
        var depth = 0
        var inString = false
        var escaped = false
        var end = -1
        var k = j
        while (k < text.length) {
            val c = text[k]
            if (escaped) { escaped = false; k++; continue }
            if (c == '\\') { escaped = true; k++; continue }
            if (c == '"') { inString = !inString; k++; continue }
            if (!inString) {
                // Braces and square brackets share one depth counter, so "{"a":[1,2]}" reaches
                // depth 2 and ends at the final '}'. Mixed nesting is counted but not checked for
                // matching pairs.
                if (c == '{' || c == '[') depth++
                else if (c == '}' || c == ']') {
                    depth--
                    if (depth == 0) { end = k; break }
                }
            }
            k++
        }
        // A payload that never balances stops the loop. Only the text before this marker stays in
        // the output.
        if (end < 0) break
        i = end + 1
        // Skips the wrapper's closing brackets that follow the payload. For example, in
        // [[CITE:{"a":1}]]tail the payload ends at '}', then "]]" is skipped, and copying resumes
        // at "tail".
        while (i < text.length && (text[i] == ']' || text[i] == '}')) i++
    }

    var result = output.toString()
    // Lines made only of brackets, braces, parentheses, quotes, commas or colons (optionally with
    // surrounding whitespace) are dropped. A stray "}," or "]" line left over from a block goes
    // this way.
    val lines = result.split("\n")
    val filteredLines = lines.filter { line ->
        !line.matches(Regex("^\\s*[\\[\\]{}()\",:]{1,}\\s*$"))
    }
    result = filteredLines.joinToString("\n")

    // Removes single-bracket notes of the form [已发文件:…] with either an ASCII or a full-width
    // colon. Double-bracket forms were already skipped in the loop.
    result = result.replace(Regex("\\[已发文件[:：][^\\]]*\\]"), "")
    // Circled numbers are removed from the display text. renderDocuments therefore calls
    // distinctCircledNumbers on the raw msg.content, not on cleaned text.
    result = result.replace(Regex("[\u2460\u2461\u2462\u2463\u2464\u2465\u2466\u2467\u2468\u2469\u246A\u246B\u246C\u246D\u246E\u246F\u2470\u2471\u2472\u2473]"), "")
    // Runs of three or more newlines become a single blank line.
    result = result.replace(Regex("\\n{3,}"), "\n\n")
    // A literal "nn" after Chinese sentence punctuation turns into a paragraph break, unless a
    // Latin letter follows. For example "好。 nn下一段" becomes "好。\n\n下一段", while "。nnx" stays as it
    // is.
    result = result.replace(Regex("([。！？；：，])\\s*nn(?![a-zA-Z])"), "$1\n\n")
    return result.trim()
}

/**
 * Lays out the map's keys as a wrapping row of tappable labels in sorted string order. Only the
 * keys are drawn, in the `time` colour. A tap reports the given type together with the tapped key.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun renderItemList(
    items: Map<String, String>, type: String, time: Color, textColor: Color, selectBg: Color,
    onSelect: (type: String, key: String) -> Unit
) {
    FlowRow(
        modifier = Modifier.padding(top = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        for (item in items.keys.sorted()) {
            Box(modifier = Modifier.clickable { onSelect(type, item) }.padding(horizontal = 2.dp, vertical = 1.dp)) {
                Text(text = item, color = time, fontSize = 11.5.sp)
            }
        }
    }
}

@Composable
fun renderUsageDialog(vm: ChatViewModel) {
    // Only shown once the conversation has grown large.
    if (vm.scrollIndex.value < 200_000 && vm.scrollIndex.value < 100_000) return
    // Each button (ChatActions 11, 12, 13) sets deleteConfirm, so tapping it hides this panel.
    if (vm.deleteConfirm.value) return
    // 今天不再提示 (ChatActions 13) stores today's yyyyMMdd under "ctx_notice_muted".
    if (vm.prefs.prefs.getString("ctx_notice_muted", "") == SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())) return
    val colors = AppTheme.currentColors()
    val approx = vm.scrollIndex.value
    val asset = vm.sendCount.value
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(colors.primary.copy(alpha = 0.08f))
            .padding(12.dp)
    ) {
        // Counts are shown in units of 万 (ten thousand) with integer division. For example approx
        // 235000 shows "23", and an asset count of 9999 shows nothing at all because the bracketed
        // part is added only when asset is positive.
        Text(
            text = "这个对话累计要发送约 ${approx / 10000} 万字" +
                    (if (asset > 0) "（其中资料约 ${asset / 10000} 万字）" else ""),
            color = colors.text, fontSize = 12.sp, fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = "开个新的会更轻快。放心：记忆不会变少——它记得的东西在记忆里，不在这个窗口里；文件栏里的文件也都还在。",
            color = colors.muted, fontSize = 11.sp, lineHeight = 16.sp
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The two main buttons and a weighted spacer push "今天不再提示" to the far end of the row.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Starting a new conversation runs GreetingCoroutine (ChatActions 11); "继续这个" below
            // only dismisses (ChatActions 12).
            Box(
                modifier = Modifier.clip(RoundedCornerShape(8.dp))
                    .background(colors.primary)
                    .clickable { ChatActions(vm, 11).c() }
                    .padding(horizontal = 14.dp, vertical = 7.dp)
            ) {
                Text(text = "新建对话", color = Color.White, fontSize = 12.sp)
            }
            Box(
                modifier = Modifier.clip(RoundedCornerShape(8.dp))
                    .border(1.dp, colors.border, RoundedCornerShape(8.dp))
                    .clickable { ChatActions(vm, 12).c() }
                    .padding(horizontal = 14.dp, vertical = 7.dp)
            ) {
                Text(text = "继续这个", color = colors.text2, fontSize = 12.sp)
            }
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier.clip(RoundedCornerShape(8.dp))
                    .clickable { ChatActions(vm, 13).c() }
                    .padding(horizontal = 10.dp, vertical = 7.dp)
            ) {
                Text(text = "今天不再提示", color = colors.muted, fontSize = 11.5.sp)
            }
        }
    }
}

/**
 * A bare dialog whose only content is the title. Tapping the title confirms. A back press or a tap
 * outside the dialog calls onCancel.
 */
@Composable
public fun showConfirmDialog(title: String, onCancel: () -> kotlin.Unit, onConfirm: () -> kotlin.Unit) {
    val colors = AppTheme.currentColors()
    Dialog(onDismissRequest = onCancel) {
        Text(text = title, color = colors.text, fontSize = 12.5.sp, modifier = Modifier.clickable(onClick = onConfirm))
    }
}

// A small caption followed by a boxed block of text; [arc:N] markers in the
// text are rewritten before it is shown.
@Composable
fun renderArcText(
    text: String, size: String, onAction: ((String) -> kotlin.Unit)? = null,
    onClick: (() -> kotlin.Unit)? = null
) {
    // Despite their names, `text` is the small caption shown above and `size` is the body shown in
    // the box. onAction receives the body on a long press, and onClick runs on a tap.
    val colors = AppTheme.currentColors()
    Spacer(modifier = Modifier.height(13.dp))
    Text(text = text, color = colors.muted, fontSize = 10.5.sp)
    Spacer(modifier = Modifier.height(4.dp))
    Box(
        modifier = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(colors.surface)
            .padding(horizontal = 12.dp, vertical = 10.dp)
    ) {
        // Each [arc:N] marker in the body is replaced with whatever ChatActions.render returns for
        // that match, before any blank check.
        val finalText = Regex("\\[arc:(\\d+)]").replace(size) { ChatActions.render(it) }
        // A body that is blank after replacement shows the "（空）" placeholder, so the box never
        // appears empty.
        TextLabel(if (finalText.isBlank()) "（空）" else finalText, colors.text, onAction, onClick)
    }
}

/**
 * Draws one chat message: a user or assistant bubble, an optional selection circle, and under it
 * citation chips, file chips, attachments and a time. User messages align to the end and assistant
 * messages to the start. While selection mode is on, taps on the row toggle selection and the text
 * gives up its own gestures.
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

    // The top gap is 0 for a continuation, 24dp before a user message and 10dp before an assistant
    // message.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = (if (isContinuation) 0 else if (isUser) 24 else 10).dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = if (isUser) Alignment.End else Alignment.Start
    ) {
        // In selection mode the whole row toggles selection. The text inside is passed no-op
        // gestures and made unselectable, so it does not compete for taps.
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
            // bubbleAlpha comes from the bubble-opacity setting. For example 60% gives 0.6, which
            // is at least 0.45, so the text is white. At 40% the theme text colour is used.
            val textColor = if (onStrongBubble) Color.White else colors.text
            // On a strong bubble, code runs get a translucent white background so they stay
            // visible on the accent colour.
            val codeBackground = if (onStrongBubble) Color(0x40FFFFFF) else colors.userCodeBackground

            if (isUser) {
                // The user bubble is capped at 525dp and has a small 4dp corner at the bottom end.
                // Its fill is the accent colour at the chosen opacity.
                Box(
                    modifier = Modifier
                        .widthIn(max = 525.dp)
                        .clip(RoundedCornerShape(15.dp, 15.dp, 4.dp, 15.dp))
                        .background(colors.accent.copy(alpha = bubbleAlpha)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // renderMarkdown's slots are filled as follows: an arc pill's Long becomes a
                    // string for onLinkClick, onLongPress serves as the long click, and
                    // onDoubleTap serves as the text view's plain click. The user's text colour
                    // also serves as the pill accent.
                    renderMarkdown(
                        msg.content, textColor, textColor, codeBackground, { onLinkClick(it.toString()) },
                        if (selectionMode) ({}) else onLongPress,
                        if (selectionMode) ({}) else onDoubleTap,
                        null,
                        onCopyCode, !selectionMode
                    )
                }
            } else {
                // The assistant bubble takes the full width and has its small corner at the bottom
                // start.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(15.dp, 15.dp, 15.dp, 4.dp))
                        .background(colors.surface.copy(alpha = bubbleAlpha)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // 流式状态 / 文本
                    if (msg.streaming && msg.content.isEmpty()) {
                        // A streaming reply with no text yet shows only the typing dots. The tool
                        // status is added when one is set.
                        Row(
                            modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            TypingIndicator(false)
                            if (toolStatus.isNotBlank()) {
                                Spacer(Modifier.width(8.dp))
                                // Elapsed time is shown in seconds to one decimal place. For
                                // example elapsedMs 2300 gives "search · 2.3s" when the status is
                                // "search".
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
                            colors.codeBackground, { onLinkClick(it.toString()) },
                            if (selectionMode) ({}) else onLongPress,
                            if (selectionMode) ({}) else onDoubleTap,
                            null,
                            onCopyCode, !selectionMode
                        )
                    }
                }
            }
        }

        // 流式工具进度（有正文时）
        if (!isUser && msg.streaming && msg.content.isNotEmpty() && toolStatus.isNotBlank()) {
            // Once streaming text exists, the tool progress moves out of the bubble into this row
            // below it.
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
            if (msg.cites.isNotEmpty()) msg.cites as Map<String, String> else circledNums.associateWith { "" }
        // Citation chips appear only on finished assistant messages. A tap reports the message id
        // and the chip's key to onItemClick.
        if (!isUser && !msg.streaming && cites.isNotEmpty()) {
            Spacer(Modifier.height(6.dp))
            renderItemList(cites, msg.id, colors.accent, colors.codeBackground, colors.muted, onItemClick)
        }

        // 文件列表
        val parsedFiles = remember(msg.content) { parseFileList(msg.content) }
        // Stored file names take priority. Names parsed from the content are used only when
        // nothing is stored, and user messages never show the list.
        val fileEntries: List<String> = when {
            msg.files.isNotEmpty() -> msg.files as List<String>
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
                    // A name found among the device's local documents shows no note. Any other
                    // name gets one of the two notes below.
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
                        if (!hasLocal) {
                            // A name listed in the "names" set of the "jarvis_seen_docs"
                            // preferences counts as deleted locally. A missing set or a read error
                            // counts as generated on another device.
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
            // Attachment rows follow the bubble side: end for user messages, start for assistant
            // messages.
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
                    // The extension is the text after the last dot, lowercased in ROOT locale. For
                    // example "Photo.JPG" gives "jpg", and a name with no dot gives "".
                    val ext = name.substringAfterLast('.', "").lowercase(Locale.ROOT)
                    val isImage = listOf("jpg", "jpeg", "png", "webp", "gif", "heic", "bmp").contains(ext)
                    // An image is previewed only when a local path exists. An image without a path
                    // falls through to the plain row, which then offers a download.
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
                                    // A local path opens the file directly. Without one, the name
                                    // and remote path go to the download callback.
                                    if (path.isNotBlank()) onOpenAttachment(path)
                                    else onDownloadAttachment(name, remotePath)
                                }
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text("\ud83d\udcce", color = colors.muted, fontSize = 10.sp)
                            Spacer(Modifier.width(4.dp))
                            // Names that have a local path use the link colour. The others are
                            // dimmed to show that they must be fetched first.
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
            Spacer(Modifier.height(3.dp))
            // The time is hidden while streaming and for a zero createdAt, so a reply in progress
            // shows no time yet.
            Text(
                formatTimeOrDate(msg.createdAt),
                color = colors.muted,
                fontSize = 10.sp
            )
        }
    }
}

/**
 * Turns message text into a styled Spanned for a classic TextView. It removes cite blocks, turns
 * [arc:N] markers into small clickable pills, accents a trailing separator, and turns **bold** and
 * `code` pairs into spans. The TextView is hosted through AndroidView so ClickableSpan taps work.
 */
@Composable
fun renderMarkdown(
    text: String,
    textColor: Color,
    accentColor: Color,
    secondaryColor: Color,
    onArcClick: (Long) -> Unit,
    onLongClick: () -> Unit,
    onClick: () -> Unit,
    onViewCreated: ((TextView) -> Unit)? = null,
    onLinkClick: (String) -> Unit = {},
    selectable: Boolean = true
) {
    // The text size is 12dp converted to pixels through the current density and set with
    // COMPLEX_UNIT_PX. It is not scaled by the font-size setting the way sp would be.
    val textSizePx = with(LocalDensity.current) { 12.dp.toPx() }.toInt()
    val accentArgb = accentColor.toArgb()
    val secondaryArgb = secondaryColor.toArgb()
    // The Spanned is rebuilt only when the text or either colour changes. The ClickableLinkSpan
    // objects keep the onArcClick that was current when the text was built.
    val styledText = remember(text, accentArgb, secondaryArgb) {
        // Cite blocks, circled numbers and stray bracket lines are removed before any marker or
        // markdown scan, so those scans never see JSON payloads.
        val clean = removeCiteBlocks(text)
        val sb = android.text.SpannableStringBuilder()
        val regex = """\[arc:(\d+)\]""".toRegex()
        var lastEnd = 0
        // seen holds marker ids as digit strings. A repeated id is dropped entirely, so
        // "A[arc:7]B[arc:7]" renders as "A", the pill " 7 ", then "B".
        val seen = HashSet<String>()
        regex.findAll(clean).forEach { m ->
            if (m.range.first > lastEnd) sb.append(clean.substring(lastEnd, m.range.first))
            val sid2 = m.groupValues[1].toLongOrNull()
            val key = m.groupValues[1]
            // 同一编号只保留第一次出现
            if (seen.add(key)) {
                // The pill is the id padded with a space on each side, at 0.6 relative size, with
                // a ClickableLinkSpan that carries the parsed id and both colours.
                if (sid2 != null) {
                    val start = sb.length
                    val pillText = " $key "
                    sb.append(pillText)
                    val cl = ClickableLinkSpan(sid2, accentArgb, secondaryArgb, onArcClick)
                    sb.setSpan(RelativeSizeSpan(0.6f), start, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    sb.setSpan(cl, start, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    // Digits that do not fit in a Long, such as a 25-digit id, leave the marker
                    // text as it was, with no span.
                    sb.append(m.value)
                }
            }
            // lastEnd moves past each match, including dropped duplicates, so their text never
            // reaches the output.
            lastEnd = m.range.last + 1
        }
        // The separator is looked for only in the text after the last marker, and only at the
        // start of the text or of a line. Group 3 takes everything after it up to the end.
        if (lastEnd < clean.length) {
            val remains = clean.substring(lastEnd)

            // 使用正则一次性匹配行首的引用分隔符
            val regex = java.util.regex.Pattern.compile("(^|\\n)(\u4f9d\u636e[：:])([\\s\\S]*)$")
            val matcher = regex.matcher(remains)

            if (matcher.find()) {
                // 获取不同分组的文本
                val sep = matcher.group(2) ?: "" // 匹配到的分隔符，如 "依据:"
                val prefix = matcher.group(1) ?: ""

                // before reaches the end of group 1, so the newline in front of the separator
                // stays in the normal text.
                val before = remains.substring(0, matcher.start() + prefix.length)
                val rest = matcher.group(3) ?: "" // 提取到的引用详情

                // 1. 写出分割线前的正常文本
                sb.append(before)

                // 2. 对分隔符进行高亮处理
                val s1 = sb.length
                // Only the separator itself gets the 0.6 size and the accent colour. The text that
                // follows keeps the normal style.
                sb.append(sep)
                sb.setSpan(RelativeSizeSpan(0.6f), s1, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.setSpan(ForegroundColorSpan(accentArgb), s1, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // 3. 写出分割线后的正常文本
                if (rest.isNotEmpty()) sb.append(rest)
            } else {
                sb.append(remains)
            }
        }
        // 收集所有 markdown 标记位置（在修改 sb 之前）
        val boldSpans = mutableListOf<IntArray>()
        // Pairs "**" markers from left to right. A pair with nothing between them, such as "****",
        // is skipped and its stars stay in the text. An unmatched final "**" also stays.
        var searchFrom = 0
        while (true) {
            val open = sb.indexOf("**", searchFrom)
            if (open < 0) break
            val close = sb.indexOf("**", open + 2)
            if (close < 0) break
            if (close > open + 2) boldSpans.add(intArrayOf(open, close))
            searchFrom = close + 2
        }
        // 从后往前删除（避免位置偏移）
        for (pair in boldSpans.asReversed()) {
            // Deleting from the last pair backwards keeps the recorded indices of earlier pairs
            // valid. Within a pair the closing marker goes first for the same reason.
            sb.delete(pair[1], pair[1] + 2)
            sb.delete(pair[0], pair[0] + 2)
        }
        // 重新计算加粗范围（每删除前面的标记，后面位置减小 4）
        var applyOffset = 0
        // Each earlier pair removed 4 characters. For example "a**b**c**d**" gives pairs (1,4) and
        // (7,10) and becomes "abcd". The first span is 1..2 ("b"), and the second is 7-4=3 to
        // 10-4-2=4 ("d").
        for (pair in boldSpans) {
            val s = pair[0] - applyOffset
            val e = pair[1] - applyOffset - 2
            // The range check skips any pair that no longer fits after deletion, rather than
            // letting setSpan throw.
            if (s in 0..<e && e <= sb.length) {
                sb.setSpan(StyleSpan(android.graphics.Typeface.BOLD), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            applyOffset += 4
        }
        // 代码 `...` — 先收集位置，再执行删除
        val codeSpans = mutableListOf<IntArray>()
        // Backtick pairs follow the same collect, delete and offset scheme. Bold spans set earlier
        // move with these deletions because SpannableStringBuilder shifts existing spans when text
        // is removed.
        searchFrom = 0
        while (true) {
            val open = sb.indexOf("`", searchFrom)
            if (open < 0) break
            val close = sb.indexOf("`", open + 1)
            if (close < 0) break
            if (close > open + 1) codeSpans.add(intArrayOf(open, close))
            searchFrom = close + 1
        }
        for (pair in codeSpans.asReversed()) {
            sb.delete(pair[1], pair[1] + 1)
            sb.delete(pair[0], pair[0] + 1)
        }
        applyOffset = 0
        // Each earlier pair removed 2 characters. For example "x`y`z" gives pair (1,3), becomes
        // "xyz", and the monospace accent span covers 1..2 ("y").
        for (pair in codeSpans) {
            val s = pair[0] - applyOffset
            val e = pair[1] - applyOffset - 1
            if (s in 0..<e && e <= sb.length) {
                sb.setSpan(TypefaceSpan("monospace"), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.setSpan(ForegroundColorSpan(accentArgb), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            applyOffset += 2
        }
        sb
    }
    // The TextView is created once. update then applies the current text, colour, selectability
    // and click listeners on every recomposition, so a recycled view never keeps another message's
    // content.
    AndroidView(
        factory = { ctx: Context ->
            TextView(ctx).apply {
                setTextColor(textColor.toArgb())
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx.toFloat())
                setTextIsSelectable(selectable)
                // LinkMovementMethod lets the ClickableLinkSpan pills receive taps inside the
                // TextView.
                movementMethod = LinkMovementMethod.getInstance()
                setOnClickListener { onClick() }
                setOnLongClickListener { onLongClick(); true }
                // onViewCreated runs once, on the new view, so a caller can configure the TextView
                // further.
                onViewCreated?.invoke(this)
            }
        },
        update = { view: TextView ->
            view.text = styledText
            view.setTextColor(textColor.toArgb())
            view.setTextIsSelectable(selectable)
            // A reused item shows another message: its listeners follow it.
            view.setOnClickListener { onClick() }
            view.setOnLongClickListener { onLongClick(); true }
        }
    )
}

/**
 * Opens PanelContent in a Dialog. A back press or an outside tap calls onDismiss, the same as the
 * panel's own close text.
 */
@Composable
fun showPanel(
    text: String,
    context: Context,
    onDismiss: () -> Unit,
    onArcClick: (Long) -> Unit,
    onAction: (String) -> Unit,
    onLinkClick: (String) -> Unit
) {
    val colors = chatColors()
    Dialog(onDismissRequest = onDismiss) {
        PanelContent(colors, text, onArcClick, onAction, onLinkClick, onDismiss)
    }
}

/**
 * Shows an 88dp-high thumbnail whose width follows the loaded image's aspect ratio. If loading
 * fails, a fixed placeholder appears whose tap goes to onMissingClick instead of onClick. Both
 * pieces of state reset when the path changes.
 */
@Composable
fun showImagePreview(saved: String, onClick: () -> Unit, onMissingClick: () -> Unit) {
    val colors = chatColors()
    // 宽高比，图片加载成功后更新
    var aspectRatio by remember(saved) { mutableStateOf(1.0f) }
    var failed by remember(saved) { mutableStateOf(false) }
    val size = 88.dp
    val maxWidth = 240.dp
    // The width is the ratio times 88dp, clamped to 40..240dp. For example a 1600×900 image gives
    // about 156dp, a 900×1600 image about 50dp, and a 4000×1000 image 352dp, which is clamped to
    // 240dp.
    val width = (aspectRatio * size).coerceIn(40.dp, maxWidth)
    // After a load error the placeholder replaces the image, and the early return keeps AsyncImage
    // from composing again.
    if (failed) {
        Box(
            Modifier.height(size).widthIn(120.dp, maxWidth)
                .clip(RoundedCornerShape(8.dp))
                .background(colors.cardBackground)
                .clickable { onMissingClick() }
                .padding(horizontal = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            Text("文件已被移动或删除", color = colors.secondaryText, fontSize = 10.5.sp, maxLines = 2)
        }
        return
    }
    // Decoding is capped at 512×512 pixels with crossfade off. That is enough for an 88dp-high
    // thumbnail and keeps memory use low.
    val request = ImageRequest.Builder(LocalContext.current)
        .data(saved)
        .size(512, 512)
        .crossfade(false)
        .build()
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = Modifier.height(size).width(width)
            .clip(RoundedCornerShape(8.dp))
            .background(colors.cardBackground)
            .clickable { onClick() },
        onSuccess = { state ->
            val drawable = state.result.drawable
            if (drawable.intrinsicHeight > 0) {
                // The ratio is set only for a positive intrinsic height. A drawable that reports
                // no size keeps the square default.
                aspectRatio = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight
            }
        },
        onError = { failed = true },
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop
    )
}

/**
 * The main chat list screen. It sets up side effects on view-model state (toasts, clipboard, cloud
 * config, file saving, bubble opacity, scrolling), then draws the search bar, selection bar,
 * message list, notice, document menu and message menu, with the memory panel, confirm dialogs and
 * file viewer layered on top. Menu state lives here in remember: menuMessage and linkText are set
 * by bubble callbacks, and the rows below read them.
 */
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
    val listState = remember(vm.lastSession) { LazyListState() }
    val scope = rememberCoroutineScope()
    // The message whose action row is open. A long press on a bubble sets it, and any menu action
    // clears it.
    var menuMessage by remember { mutableStateOf<ChatMessage?>(null) }
    // A non-blank value opens LinkActionDialog for that link. Every dialog action and the dismiss
    // set it back to "".
    var linkText by remember { mutableStateOf("") }
    // Whether the search field is shown. SearchBar toggles it, and a tapped search hit sets it to
    // false.
    var searchOpen by remember { mutableStateOf(false) }
    // The saved document whose menu is open (a file chip's long press); DocFileActions clears it.
    val docName = remember { mutableStateOf("") }
    // The documents on this device, read again after each document action.
    LaunchedEffect(docName.value) { (LoadFilesEffect(ctx, vm.pickedFiles, null) as suspend CoroutineScope.() -> Unit)(this) }
    // Unused state slot
    remember { mutableStateOf(false) }
    // Bubble opacity is stored as a percentage. For example 100 becomes 1.0 and 60 becomes 0.6,
    // and renderDocuments uses this value to choose white or theme text.
    var bgOpacity = remember { mutableStateOf(prefs.prefs.getInt("bubble_opacity", 100) / 100f) }

    // Reads the preference again every 500ms for as long as the screen is composed, so a change
    // made on another screen reaches the bubbles without a restart.
    LaunchedEffect(Unit) {
        while (true) {
            bgOpacity.value = prefs.prefs.getInt("bubble_opacity", 100) / 100f
            delay(500)
        }
    }

    val localCtx = LocalContext.current
    // Keyed on selectionMode, so the toast collector is cancelled and started again each time that
    // value changes.
    LaunchedEffect(vm.selectionMode.value) {
        vm.ui.toastMessageFlow.collect { msg ->
            Toast.makeText(localCtx, msg, Toast.LENGTH_SHORT).show()
        }
    }

    val app = LocalContext.current
    // This effect and the next both key on the context. This one only runs cloudInstallFromPrefs
    // and ignores failures. The next one stores its result.
    LaunchedEffect(app) {
        kotlin.runCatching {
            vm.cloudInstallFromPrefs(PreferenceManager.getDefaultSharedPreferences(app))
        }
    }

    // cloudCfg receives the install result, or null if the call throws.
    LaunchedEffect(app) {
        vm.session.cloudCfg.value = kotlin.runCatching {
            vm.cloudInstallFromPrefs(PreferenceManager.getDefaultSharedPreferences(app))
        }.getOrNull()
    }

    // A reply handed over here is put on the clipboard and then cleared. Clearing changes the key,
    // so the effect runs once more and finds null.
    LaunchedEffect(vm.pendingReply.value) {
        vm.pendingReply.value?.let { reply ->
            val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("reply", reply))
            vm.pendingReply.value = null
        }
    }

    // Saves the files a reply made into the file cabinet.
    LaunchedEffect(vm.pendingFiles.value) {
        (SaveFilesCoroutine(vm, app, null) as suspend CoroutineScope.() -> Unit)(this)
    }

    // With reverseLayout, item 0 sits at the bottom. Each change in the message count therefore
    // animates the list to that end.
    LaunchedEffect(vm.messages().size) {
        if (vm.messages().isNotEmpty()) listState.animateScrollToItem(0)
    }

    // The dialog's copy, open and share actions each act on linkText and then clear it, which
    // removes the dialog. Open uses ACTION_VIEW on the parsed URI, and share uses a plain-text
    // chooser, both as new tasks.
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
                ctx.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                linkText = ""
            },
        )
    }

    // Drawing order: the wallpaper first, then the column of content, then the memory panel
    // aligned to the end edge on top of everything in this box.
    Box(modifier = Modifier.fillMaxSize()) {
        ChatWallpaper(prefs)
        Column(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.weight(1f).fillMaxWidth().background(Color.Transparent)) {
                Column(modifier = Modifier.fillMaxSize()) {
                    // The search bar sits above everything else in the column, so it stays visible
                    // in selection mode as well.
                    SearchBar(vm, searchOpen) { searchOpen = it }
                    // The selection bar replaces nothing. It appears between the search bar and
                    // the list while selection mode is on.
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
                            // Forward and delete are disabled and greyed out when nothing is
                            // selected. Delete only asks for confirmation through
                            // requestDeleteSelected.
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

                    // While a search has hits they take the list's place.
                    if (vm.shareOpen.value) SearchHits(vm, Modifier.weight(1f)) { searchOpen = false } else
                    Box(modifier = Modifier.weight(1f).fillMaxWidth().imePadding()) {
                        // reverseLayout puts item 0 at the bottom. The 36dp bottom padding keeps
                        // the newest message clear of the bar below.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            state = listState,
                            contentPadding = PaddingValues(start = 0.dp, top = 22.dp, end = 0.dp, bottom = 36.dp),
                            reverseLayout = true,
                        ) {
                            // Each message becomes a MessageBubble that shares the screen's
                            // opacity, context, coroutine scope and docName state.
                            items(vm.messages()) { message ->
                                MessageBubble(
                                    message = message,
                                    vm = vm,
                                    opacity = bgOpacity.value,
                                    context = ctx,
                                    scope = scope,
                                    onLongPress = { menuMessage = message },
                                    fileState = docName,
                                    // An [arc:N] pill hands over N: it opens that memory's detail.
                                    onLinkClick = { if (it.isNotEmpty() && it.all(Char::isDigit)) ChatCallbacks(vm, 3).m(it.toLong()) else linkText = it },
                                )
                            }
                        }
                        // Transparent layer that closes open menus on any tap
                        if (vm.menuExpanded.value || vm.menuOpen.value) {
                            // Drawn after the list, so it covers the list while a menu is open.
                            // indication = null keeps the tap that closes the menus from showing a
                            // ripple.
                            Box(
                                modifier = Modifier.fillMaxSize().clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) { vm.closeMenus() }
                            )
                        }
                    }

                    // The notice row shows only for a non-blank notice. Tapping it clears the
                    // notice.
                    vm.notice.takeIf { it.isNotBlank() }?.let { title ->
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
                                modifier = Modifier.weight(1f).clickable { vm.notice = "" },
                                fontSize = 11.sp,
                                color = colors.textSecondary,
                                lineHeight = 15.sp
                            )
                        }
                    }
                    HorizontalDivider(color = colors.border)

                    // A saved document's menu: DocFileActions modes 0, 1 and 2 open, share and
                    // delete its local copy.
                    if (docName.value.isNotBlank()) {
                        // Document menu row. Each label's index is passed to DocFileActions as the
                        // mode, along with the shared docName state.
                        Row(modifier = Modifier.fillMaxWidth().background(colors.accent.copy(alpha = 0.1f)).padding(6.dp)) {
                            Text(docName.value, modifier = Modifier.weight(2f), color = colors.text, fontSize = 12.5.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                            listOf("打开", "分享", "删除").forEachIndexed { mode, label ->
                                Text(label, modifier = Modifier.weight(1f).clickable { DocFileActions(ctx, docName, mode).invoke(docName.value) },
                                    color = if (mode == 2) colors.danger else colors.text, fontSize = 12.5.sp, textAlign = TextAlign.Center)
                            }
                        }
                    }

                    // Reading menuMessage into a local val gives a stable non-null value for the
                    // smart cast inside the row.
                    val msg = menuMessage
                    if (msg != null) {
                        Row(
                            modifier = Modifier.fillMaxWidth()
                                .background(colors.accent.copy(alpha = 0.1f))
                                .padding(horizontal = 6.dp, vertical = 6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The fixed labels share the width equally. "导出" is added only when
                            // markdownTable finds a table in the message.
                            for (label in listOf("复制", "引用", "全选", "多选", "转发", "收藏", "删除") + listOfNotNull("导出".takeIf { markdownTable(msg.content) != null })) {
                                Box(
                                    modifier = Modifier.weight(1f)
                                        .heightIn(min = 34.dp)
                                        .clip(RoundedCornerShape(8.dp))
                                        .clickable {
                                            // The label string itself is the action key passed to
                                            // onMessageMenuAction. The row closes after every
                                            // action.
                                            vm.onMessageMenuAction(label, localCtx, msg)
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

                    // PayPromptDialog reads the same notice as the row above. A non-blank notice
                    // therefore shows both the row and the dialog, and clearing it in either place
                    // removes both.
                    PayPromptDialog(vm)

                    // onDismiss and onClose are passed through so the error dialog can tell the
                    // caller how it was closed.
                    RateLimitDialog(vm, onDismiss, onClose)
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
        }
        // The memory detail opens over the list, aligned to the end edge, whenever arcDetailOpen
        // is set.
        if (vm.arcDetailOpen) Box(Modifier.align(Alignment.CenterEnd)) { MemoryDetailContent(vm) }
    }

    val pendingDeleteId = vm.pendingDeleteId
    // A single-message delete asks first. Confirm deletes that id, and cancel clears the pending
    // request.
    if (pendingDeleteId != null) {
        showConfirmDialog(
            title = "删除这条消息？",
            onCancel = { vm.cancelDeleteMessage() },
            onConfirm = { vm.deleteMessage(pendingDeleteId) }
        )
    }

    // Multi-select delete asks with the current count, for example "删除 3 条消息？".
    if (vm.confirmDeleteSelected) {
        showConfirmDialog(
            title = "删除 ${vm.selectedCount} 条消息？",
            onCancel = { vm.cancelDeleteSelected() },
            onConfirm = { vm.deleteSelected() }
        )
    }

    val viewingFilePath = vm.viewingFilePath
    // The file viewer covers the screen with a nearly opaque black backdrop while viewingFilePath
    // is set.
    if (viewingFilePath != null) {
        // The flag is remembered per path, so opening another file starts it again at false.
        val fileMissing = remember(viewingFilePath) { mutableStateOf(false) }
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
                    Text(text = "文件已被移动或删除", color = Color(0xB3FFFFFF), fontSize = 12.sp)
                    Spacer(modifier = Modifier.height(14.dp))
                    Text(text = "点任意位置返回", color = Color(0x80FFFFFF), fontSize = 11.sp)
                }
            } else {
                // FilePreview gets closeFileViewer as its tap handler, so a tap anywhere on the
                // preview closes the viewer.
                FilePreview(viewingFilePath, { vm.closeFileViewer() }, Modifier.fillMaxWidth())
            }
        }
    }
}

/** The first markdown table in [text] (header row, separator row, rows) as headers and rows, or null. */
fun markdownTable(text: String): Pair<List<String>, List<List<String>>>? {
    // Lines are trimmed first, so an indented table still matches.
    val lines = text.lines().map { it.trim() }
    // The separator is the first line after a "|" line that starts with "|", contains '-', and
    // uses only "|", "-", ":" and spaces. For example "|a|b|" followed by "|---|:-:|" matches at
    // the second line, while a table without a separator row gives null.
    val sep = (1 until lines.size).firstOrNull { i ->
        lines[i - 1].startsWith("|") && lines[i].startsWith("|") && '-' in lines[i] && lines[i].all { it in "|-: " }
    } ?: return null
    // One outer pipe is removed from each end before splitting, so "| 1 | 2 |" gives ["1", "2"].
    // An empty cell stays as "".
    fun cells(line: String) = line.removePrefix("|").removeSuffix("|").split("|").map { it.trim() }
    // Rows are the lines after the separator that start with "|", up to the first line that does
    // not. A header with no rows returns an empty row list.
    return cells(lines[sep - 1]) to lines.drop(sep + 1).takeWhile { it.startsWith("|") }.map(::cells)
}

/**
 * The input bar under the chat. It keeps a local TextFieldValue in step with the view model's
 * text, shows pending attachment chips, the history file cabinet and the attach menu, the status
 * panel, and a row of toggles, voice and send. The view model holds the text and state, and this
 * function mostly forwards user events back to it.
 */
@Composable
fun ChatScreen(
    viewModel: ChatViewModel,
    onPickFile: () -> Unit = {},
    onMore: () -> Unit = {},
) {
    val colors = AppTheme.colors
    val focusRequester = remember { FocusRequester() }
    // Each new value of focusRequests moves focus to the input. The effect also runs on first
    // composition, after the modifier is attached.
    LaunchedEffect(viewModel.focusRequests.value) {
        focusRequester.requestFocus()
    }
    // A quoted exchange (quoteExchange, with no onQuote handler) goes into the input ahead of what is typed.
    LaunchedEffect(viewModel.pendingQuote) {
        // For example a pending quote "Q" with input "hi" becomes "Q\nhi". The quote is then
        // cleared, so it is inserted only once.
        viewModel.pendingQuote?.let { viewModel.onInputChange(it + "\n" + viewModel.inputText()); viewModel.pendingQuote = null }
    }
    // Read once per composition. The cabinet closes only through setFileCabinetVisible on the view
    // model.
    val showFileCabinet = viewModel.fileCabinetVisible.value
    val setFileCabinetVisible: (Boolean) -> Unit = { viewModel.setFileCabinetVisible(it) }
    // The cabinet's filter text, sort order and image preview are local UI state, reset when
    // ChatScreen leaves composition.
    var fileQuery by remember { mutableStateOf("") }
    var sortByRecent by remember { mutableStateOf(true) }
    var previewImage by remember { mutableStateOf<String?>(null) }
    val context = LocalContext.current
    // The view model's notice (statusText) shows as a toast.
    LaunchedEffect(viewModel.statusText) {
        (ToastMessageEffect(viewModel, context, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    val scope = rememberCoroutineScope()
    // The document picker: a picked file becomes an attachment of the next message.
    val attachmentLoading = remember { mutableStateOf(false) }
    // OpenDocument returns a Uri, or null when the picker is cancelled. Either value goes to
    // AttachmentPickCallback's m, along with the loading flag and the scope.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) {
        AttachmentPickCallback(scope, context, viewModel, attachmentLoading).m(it)
    }

    // The bar clears the navigation bar and the keyboard before its own padding, so it stays
    // visible while typing.
    Box(
        modifier = Modifier.fillMaxWidth().windowInsetsPadding(WindowInsets.navigationBars)
            .imePadding()
            .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Content is capped at ChatDimens.contentMaxWidth and centred on wide screens.
        Column(modifier = Modifier.widthIn(max = ChatDimens.contentMaxWidth).fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(colors.bg)
                    .border(1.dp, colors.border, RoundedCornerShape(16.dp))
                    .padding(start = 12.dp, top = 10.dp, end = 12.dp, bottom = 8.dp),
            ) {
                Column {
                    // The local value keeps the cursor and selection. It starts with the view
                    // model's text and the cursor at the end.
                    var inputValue by remember {
                        mutableStateOf(TextFieldValue(viewModel.inputText(), TextRange(viewModel.inputText().length)))
                    }
                    var syncedInputVersion by remember { mutableIntStateOf(viewModel.inputVersion()) }
                    // Pulls text changed by the view model back into the local field state.
                    LaunchedEffect(viewModel.inputText(), viewModel.inputVersion()) {
                        // When the user types, onValueChange has already made both texts equal.
                        // Only a text set by the view model or a new inputVersion resets the
                        // field, and the cursor is then placed at the end.
                        if (inputValue.text != viewModel.inputText() || syncedInputVersion != viewModel.inputVersion()) {
                            inputValue = TextFieldValue(viewModel.inputText(), TextRange(viewModel.inputText().length))
                            syncedInputVersion = viewModel.inputVersion()
                        }
                    }
                    // The field grows from 3 to 8 lines. ImeAction.Default leaves the enter key
                    // inserting newlines, and sending happens only through the send button.
                    BasicTextField(
                        value = inputValue,
                        onValueChange = {
                            inputValue = it
                            viewModel.onInputChange(it.text)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester)
                            .onFocusChanged { viewModel.onInputFocusChanged(it.isFocused) },
                        textStyle = MaterialTheme.typography.bodyLarge.copy(color = colors.text, lineHeight = 22.sp),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Default),
                        maxLines = 8,
                        minLines = 3,
                        cursorBrush = AppTheme.cursorBrush,
                    )

                    // Pending attachment chips scroll sideways. Each chip shows its name cut to
                    // one line.
                    if (viewModel.attachments().isNotEmpty()) {
                        Spacer(Modifier.height(8.dp))
                        Row(
                            modifier = Modifier.horizontalScroll(rememberScrollState()),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            viewModel.attachments().forEachIndexed { index, attachment ->
                                Row(
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(8.dp))
                                        .background(colors.surface)
                                        .padding(start = 9.dp, top = 5.dp, end = 4.dp, bottom = 5.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Text(
                                        text = attachment.name,
                                        modifier = Modifier.widthIn(max = 150.dp),
                                        color = colors.subText,
                                        fontSize = 11.5.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                    )
                                    Spacer(Modifier.width(6.dp))
                                    // The × removes the chip by its current index in
                                    // viewModel.attachments().
                                    Box(
                                        modifier = Modifier
                                            .size(16.dp)
                                            .clip(RoundedCornerShape(8.dp))
                                            .clickable { viewModel.removeAttachment(index) },
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        Text(text = "\u00d7", color = colors.muted, fontSize = 12.sp)
                                    }
                                }
                            }
                        }
                    }

                    Spacer(Modifier.height(6.dp))
                    // The cabinet lists files sent before, with a filter, a sort toggle and a
                    // grid. The file tasks follow under it.
                    if (showFileCabinet) {
                        viewModel.loadHistoryFiles(context)
                        Spacer(Modifier.height(8.dp))
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(10.dp))
                                .background(colors.surface)
                                .padding(10.dp),
                        ) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    text = "\u5386\u53f2\u6587\u4ef6\u67dc",
                                    color = colors.text,
                                    fontSize = 12.5.sp,
                                )
                                Spacer(Modifier.weight(1f))
                                // The label shows the current sort, and a tap flips between the
                                // two orders.
                                Text(
                                    text = if (sortByRecent) "\u6700\u8fd1" else "\u540d\u79f0",
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(6.dp))
                                        .clickable { sortByRecent = !sortByRecent }
                                        .padding(horizontal = 8.dp, vertical = 3.dp),
                                    color = colors.primary,
                                    fontSize = 11.sp,
                                )
                                Box(
                                    modifier = Modifier
                                        .size(24.dp)
                                        .clickable { setFileCabinetVisible(false) },
                                    contentAlignment = Alignment.Center,
                                ) {
                                    Text(text = "\u00d7", color = colors.muted, fontSize = 15.sp)
                                }
                            }
                            Spacer(Modifier.height(8.dp))
                            // While an image preview is set, it shows above the filter. Tapping it
                            // clears the preview.
                            val preview = previewImage
                            if (preview != null) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .heightIn(max = 260.dp)
                                        .clip(RoundedCornerShape(8.dp))
                                        .background(Color(0xFF000000))
                                        .clickable { previewImage = null },
                                    contentAlignment = Alignment.Center,
                                ) {
                                    LocalImage(preview, Modifier.fillMaxWidth(), ContentScale.Fit)
                                }
                                Spacer(Modifier.height(6.dp))
                                Text(
                                    text = "\u70b9\u56fe\u7247\u8fd4\u56de\u5217\u8868",
                                    color = colors.muted,
                                    fontSize = 10.5.sp,
                                )
                                Spacer(Modifier.height(6.dp))
                            }
                            BasicTextField(
                                value = fileQuery,
                                onValueChange = { fileQuery = it },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(colors.bg)
                                    .padding(horizontal = 10.dp, vertical = 7.dp),
                                textStyle = MaterialTheme.typography.bodyMedium.copy(color = colors.text),
                                singleLine = true,
                                cursorBrush = AppTheme.cursorBrush,
                                decorationBox = { innerTextField ->
                                    Box(contentAlignment = Alignment.CenterStart) {
                                        innerTextField()
                                    }
                                },
                            )
                            Spacer(Modifier.height(6.dp))
                            // Filtering is a case-insensitive substring match on the name. A blank
                            // query keeps every file.
                            val matchingFiles = if (fileQuery.isBlank()) {
                                viewModel.historyFiles.value
                            } else {
                                viewModel.historyFiles.value.filter { it.name.contains(fileQuery, ignoreCase = true) }
                            }
                            // By recent sorts newest lastUsedAt first. Otherwise names are
                            // compared as plain strings, so upper-case names sort before
                            // lower-case ones.
                            val sortedFiles = if (sortByRecent) {
                                matchingFiles.sortedWith(compareByDescending<LocalFileEntry> { it.lastUsedAt })
                            } else {
                                matchingFiles.sortedWith(compareBy<LocalFileEntry> { it.name })
                            }
                            // An empty result shows one of two notes, depending on whether the
                            // query is blank or simply matches nothing.
                            if (sortedFiles.isEmpty()) {
                                Text(
                                    text = if (fileQuery.isBlank()) "\u8fd8\u6ca1\u6709\u53d1\u8fc7\u6587\u4ef6"
                                        else "\u6ca1\u6709\u5339\u914d\u7684\u6587\u4ef6",
                                    modifier = Modifier.padding(6.dp),
                                    color = colors.muted,
                                    fontSize = 11.sp,
                                )
                            } else {
                                val gridState = rememberLazyGridState()
                                Box(modifier = Modifier.fillMaxWidth()) {
                                    // Adaptive 96dp columns within a grid at most 200dp high, so a
                                    // long list scrolls inside the cabinet.
                                    LazyVerticalGrid(
                                        columns = GridCells.Adaptive(96.dp),
                                        modifier = Modifier.fillMaxWidth().heightIn(max = 200.dp),
                                        state = gridState,
                                        verticalArrangement = Arrangement.spacedBy(8.dp),
                                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                                    ) {
                                        items(sortedFiles) { entry ->
                                            HistoryFileCell(
                                                entry,
                                                colors,
                                                {
                                                    // Attaching runs in the screen's scope, and the
                                                    // cabinet closes at once without waiting for it to
                                                    // finish.
                                                    scope.launch { viewModel.attachHistoryFile(context, entry) }
                                                    setFileCabinetVisible(false)
                                                },
                                            )
                                        }
                                    }
                                    // The scrollbar appears only above 6 files, which also keeps
                                    // the division in GridScrollbar away from small counts.
                                    if (sortedFiles.size > 6) {
                                        GridScrollbar(
                                            gridState,
                                            sortedFiles.size,
                                            colors.muted,
                                            Modifier.align(Alignment.CenterEnd).heightIn(max = 200.dp).fillMaxHeight(),
                                        )
                                    }
                                }
                            }
                        }
                        // File tasks always follow the cabinet while it is visible, and each opens
                        // through openFileTask.
                        FileTaskList(
                            viewModel.fileTasks.value,
                            colors.primary,
                            colors.muted,
                            colors.text,
                            colors.bg,
                            { task -> viewModel.openFileTask(context, task) },
                        )
                    }

                    // The row is pulled up 19dp so it sits closer to the field above.
                    if (viewModel.attachMenuVisible.value) {
                        Spacer(Modifier.height(8.dp))
                        Row(
                            modifier = Modifier.offset(y = (-19).dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .heightIn(min = 34.dp)
                                    .clip(RoundedCornerShape(9.dp))
                                    .background(colors.primary)
                                    .clickable {
                                        viewModel.closeAttachMenu()
                                        onPickFile()
                                        picker.launch(arrayOf("*/*"))
                                    },
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(text = "\u4e0a\u4f20\u6587\u4ef6", color = Color.White, fontSize = 12.5.sp)
                            }
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .heightIn(min = 34.dp)
                                    .clip(RoundedCornerShape(9.dp))
                                    .background(colors.surface)
                                    .clickable {
                                        // Files are loaded before the cabinet is shown, so its
                                        // list is filled when it opens.
                                        viewModel.closeAttachMenu()
                                        viewModel.loadHistoryFiles(context)
                                        setFileCabinetVisible(true)
                                    },
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(text = "\u5386\u53f2\u6587\u4ef6\u67dc", color = colors.subText, fontSize = 12.5.sp)
                            }
                        }
                    }

                    // StatusPanel also hides itself when the panel is not visible and the title is
                    // blank, so hasStatus alone may still draw nothing.
                    if (viewModel.hasStatus() || viewModel.statusVisible.value) {
                        StatusPanel(
                            viewModel.statusTitle(),
                            viewModel.statusDetail(),
                            viewModel.statusError.value,
                            viewModel.statusVisible.value,
                            colors.bg,
                            colors.outline,
                            colors.primary,
                            colors.subText,
                            colors.muted,
                        )
                        Spacer(Modifier.height(8.dp))
                    }

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The two toggle pills share one style. When on, they are tinted with the
                        // primary colour and border, and when off they are outlined and muted. The
                        // guideAnchor tags let the in-app guide find them.
                        Box(
                            modifier = Modifier
                                .heightIn(min = 30.dp)
                                .guideAnchor("mem")
                                .clip(RoundedCornerShape(15.dp))
                                .background(if (viewModel.memoryEnabled()) colors.primary.copy(alpha = 0.1f) else colors.bg)
                                .border(
                                    1.dp,
                                    if (viewModel.memoryEnabled()) colors.primary else colors.outline,
                                    RoundedCornerShape(15.dp),
                                )
                                .clickable { viewModel.toggleMemory() }
                                .padding(horizontal = 8.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = "\u5168\u9762\u8bb0\u5fc6",
                                color = if (viewModel.memoryEnabled()) colors.primary else colors.muted,
                                fontSize = 12.5.sp,
                            )
                        }
                        Spacer(Modifier.width(8.dp))
                        Box(
                            modifier = Modifier
                                .heightIn(min = 30.dp)
                                .clip(RoundedCornerShape(15.dp))
                                .background(if (viewModel.webSearchEnabled()) colors.primary.copy(alpha = 0.1f) else colors.bg)
                                .border(
                                    1.dp,
                                    if (viewModel.webSearchEnabled()) colors.primary else colors.outline,
                                    RoundedCornerShape(15.dp),
                                )
                                .guideAnchor("web")
                                .clickable { viewModel.toggleWebSearch() }
                                .padding(horizontal = 8.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = "\u8054\u7f51\u641c\u7d22",
                                color = if (viewModel.webSearchEnabled()) colors.primary else colors.muted,
                                fontSize = 12.5.sp,
                            )
                        }
                        Spacer(Modifier.width(8.dp))
                        Box(
                            modifier = Modifier
                                .size(30.dp)
                                .clip(RoundedCornerShape(15.dp))
                                .background(colors.bg)
                                .border(1.dp, colors.outline, RoundedCornerShape(15.dp))
                                .clickable { viewModel.toggleAttachMenu() },
                            contentAlignment = Alignment.Center,
                        ) {
                            // The attach button's plus sign is drawn as two 1.5dp lines through
                            // the centre of a 12dp canvas.
                            Canvas(modifier = Modifier.size(12.dp)) {
                                val stroke = 1.5.dp.toPx()
                                drawLine(colors.muted, Offset(size.width / 2, 0f), Offset(size.width / 2, size.height), stroke)
                                drawLine(colors.muted, Offset(0f, size.height / 2), Offset(size.width, size.height / 2), stroke)
                            }
                        }
                        Spacer(Modifier.weight(1f))
                        // Voice input is disabled while a send is in progress.
                        VoiceInputButton(viewModel, colors.outline, colors.bg, colors.subText, !viewModel.isSending())
                        Spacer(Modifier.width(4.dp))
                        // && binds tighter than ||, so sending is disabled when there is neither
                        // text nor an attachment, or whenever a send is in progress. The enabled
                        // check on the button is the exact opposite.
                        val sendDisabled = viewModel.inputText().isBlank() && viewModel.attachments().isEmpty() ||
                            viewModel.isSending()
                        Box(
                            modifier = Modifier
                                .heightIn(min = 30.dp)
                                .widthIn(min = 54.dp)
                                .clip(RoundedCornerShape(15.dp))
                                .background(if (sendDisabled) colors.disabled else colors.primary)
                                .clickable(
                                    enabled = (viewModel.inputText().isNotBlank() || viewModel.attachments().isNotEmpty()) &&
                                        !viewModel.isSending(),
                                ) { viewModel.send() }
                                .padding(horizontal = 12.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            // While sending, the button shows an ellipsis in place of its label.
                            Text(
                                text = if (viewModel.isSending()) "\u2026" else "\u53d1\u9001",
                                color = if (sendDisabled) colors.muted else Color.White,
                                fontSize = 13.sp,
                                maxLines = 1,
                            )
                        }
                    }
                }
            }
            Text(
                text = "\u5185\u5bb9\u7531 AI \u751f\u6210\uff0c\u4ec5\u4f9b\u53c2\u8003\u3002",
                modifier = Modifier.fillMaxWidth().padding(top = 6.dp, bottom = 2.dp),
                color = colors.muted.copy(alpha = 0.42f),
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/* ========== 聊天界面的小部件 ========== */

private val ChatMessage.attachments: List<String> get() = attachNames.map { it.toString() }
/**
 * These lists are index-aligned with the attachment names. renderDocuments reads them with
 * getOrNull, so a shorter list gives "" for the missing entries.
 */
private val ChatMessage.attachmentPaths: List<String> get() = attachUris.map { it.toString() }
private val ChatMessage.attachmentRemotePaths: List<String> get() = attachFroms.map { it.toString() }

/**
 * Shared size limits for chat content, used to cap the input bar's width.
 */
object ChatDimens {
    val contentMaxWidth = 760.dp
}

// Marks a control the in-app guide points at.
fun Modifier.guideAnchor(key: String): Modifier = testTag("guide:$key")

/**
 * Three dots, where the dot whose index equals the integer part of phase is fully opaque and the
 * others are at 0.35 alpha. phase runs linearly from 0 to 3 every 900ms, so each dot is lit for
 * about 300ms. For example phase 1.4 lights the middle dot.
 */
@Composable
fun TypingIndicator(small: Boolean = false) {
    val colors = AppTheme.currentColors
    val phase by rememberInfiniteTransition(label = "typing")
        .animateFloat(0f, 3f, infiniteRepeatable(tween(900, easing = LinearEasing)), label = "dots")
    Row(horizontalArrangement = Arrangement.spacedBy(if (small) 3.dp else 4.dp)) {
        repeat(3) { i ->
            Box(
                Modifier.size(if (small) 4.dp else 6.dp)
                    .clip(CircleShape)
                    .background(colors.muted.copy(alpha = if (phase.toInt() == i) 1f else 0.35f))
            )
        }
    }
}

/**
 * Shows the small dots only when enabled, and nothing otherwise.
 */
@Composable
fun LoadingDots(enabled: Boolean) {
    if (enabled) TypingIndicator(true)
}

/**
 * A full-width row with a trailing chevron. When disabled it ignores taps and dims its text.
 */
@Composable
fun ArrowRow(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    val colors = AppTheme.currentColors
    Row(
        modifier = Modifier.fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 11.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text, modifier = Modifier.weight(1f), color = if (enabled) colors.text else colors.muted, fontSize = 13.sp)
        Text("›", color = colors.muted, fontSize = 16.sp)
    }
}

// A tap runs onClick; a long press hands the whole text to onAction.
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TextLabel(text: String, color: Color, onAction: ((String) -> Unit)? = null, onClick: (() -> Unit)? = null) {
    // The label is clickable only when at least one handler exists. A null onAction leaves no
    // long-press handler, so a long press then does nothing.
    Text(
        text = text,
        modifier = Modifier.combinedClickable(
            enabled = onAction != null || onClick != null,
            onLongClick = onAction?.let { { it(text) } },
            onClick = { onClick?.invoke() },
        ),
        color = color, fontSize = 12.5.sp, lineHeight = 19.sp,
    )
}

/**
 * An 18dp circle, filled with the accent colour and a check mark when selected, and outlined in
 * the muted colour otherwise.
 */
@Composable
fun SelectionIndicator(selected: Boolean) {
    val colors = AppTheme.currentColors
    Box(
        modifier = Modifier.size(18.dp)
            .clip(CircleShape)
            .background(if (selected) colors.accent else Color.Transparent)
            .border(1.dp, if (selected) colors.accent else colors.muted, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        if (selected) Text("✓", color = Color.White, fontSize = 11.sp)
    }
}

/**
 * Scrollable body of showPanel. The markdown's long press passes the whole text to onAction, a
 * plain tap does nothing, and the close text calls onDismiss.
 */
@Composable
fun PanelContent(
    colors: Colors, text: String, onArcClick: (Long) -> Unit, onAction: (String) -> Unit,
    onLinkClick: (String) -> Unit, onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(colors.surface)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        renderMarkdown(text, colors.text, colors.accent, colors.codeBackground, onArcClick, { onAction(text) }, {}, null, onLinkClick)
        Spacer(Modifier.height(12.dp))
        Text("关闭", modifier = Modifier.align(Alignment.End).clickable(onClick = onDismiss), color = colors.primary, fontSize = 13.sp)
    }
}

/**
 * Shows the link, cut to four lines, with copy, open and share actions. Each action receives the
 * text, and a back press or an outside tap calls onDismiss.
 */
@Composable
fun LinkActionDialog(
    text: String, context: Context, onDismiss: () -> Unit,
    onCopy: (String) -> Unit, onOpen: (String) -> Unit, onShare: (String) -> Unit,
) {
    val colors = AppTheme.currentColors
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier.clip(RoundedCornerShape(12.dp)).background(colors.surface).padding(16.dp),
        ) {
            Text(text, color = colors.text, fontSize = 12.5.sp, maxLines = 4, overflow = TextOverflow.Ellipsis)
            Spacer(Modifier.height(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(18.dp)) {
                Text("复制", modifier = Modifier.clickable { onCopy(text) }, color = colors.primary, fontSize = 13.sp)
                Text("打开", modifier = Modifier.clickable { onOpen(text) }, color = colors.primary, fontSize = 13.sp)
                Text("分享", modifier = Modifier.clickable { onShare(text) }, color = colors.primary, fontSize = 13.sp)
            }
        }
    }
}

// One message of the list: renderDocuments with the view model's selection, stage and file state.
@Composable
fun MessageBubble(
    message: ChatMessage, vm: ChatViewModel, opacity: Float, context: Context, scope: CoroutineScope,
    onLongPress: () -> Unit, onLinkClick: (String) -> Unit, fileState: MutableState<String>,
) {
    // Selection is membership of the message id in selectableIds. A toggle writes a new set with
    // the id added or removed.
    val selected = message.id in vm.selectableIds.value
    // onDoubleTap fills renderMarkdown's plain-click slot, so a tap and a long press on the text
    // both open this message's menu. The document long-press callback writes the file name into
    // fileState, which shows the document menu row and re-runs LoadFilesEffect in
    // MessageSelectionScreen.
    renderDocuments(
        msg = message,
        isContinuation = false,
        onLinkClick = onLinkClick,
        highlightId = null,
        selectionMode = vm.selectionMode.value,
        selected = selected,
        onToggleSelect = {
            vm.selectableIds.value = if (selected) vm.selectableIds.value - message.id else vm.selectableIds.value + message.id
        },
        onLongPress = onLongPress,
        onDoubleTap = onLongPress,
        onCopyCode = { StringUtils.copyText(context, it) },
        bubbleAlpha = opacity,
        onOpenAttachment = { vm.viewingFilePath = it },
        // A citation chip opens the web page it cites.
        onItemClick = { id, key -> scope.launch { vm.ShowLinkToast(id, key, context) } },
        // A file chip opens its local copy (or says why there is none); a long press opens its menu.
        localDocuments = vm.pickedFiles.value.map { it.name }.toSet(),
        onDocumentClick = { DocumentActionTask(DocFileActions(context, fileState, 0), it, context, 1).c() },
        onDocumentLongClick = { DocumentActionTask(object : o4.c_2 { override fun invoke(a: Any?): Any? { fileState.value = a as String; return Unit } }, it, context, 0).c() },
        toolStatus = if (message.streaming) vm.searchInput else "",
        elapsedMs = vm.scrollOffset,
    )
}

// The search over all sessions: 搜索 shows the field (closing it clears the query); each change runs
// through ChatCallbacks' query kind (RunSearch).
@Composable
fun SearchBar(vm: ChatViewModel, open: Boolean, onOpen: (Boolean) -> Unit) {
    // The field edits draftTitle through ChatCallbacks kind 8 and shows a hint while empty. When
    // closed, a spacer keeps "搜索" at the end of the row.
    val colors = AppTheme.currentColors
    Row(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        if (open) {
            BasicTextField(
                value = vm.draftTitle.value,
                onValueChange = { ChatCallbacks(vm, 8).m(it) },
                modifier = Modifier.weight(1f),
                textStyle = MaterialTheme.typography.bodyMedium.copy(color = colors.text),
                singleLine = true,
                cursorBrush = AppTheme.cursorBrush,
                decorationBox = { inner ->
                    Box {
                        if (vm.draftTitle.value.isEmpty()) Text("搜索全部对话…", color = colors.muted, fontSize = 12.5.sp)
                        inner()
                    }
                },
            )
        } else Spacer(Modifier.weight(1f))
        // Closing first sends an empty query, then flips the open state. Opening only flips it.
        Text("搜索", Modifier.clickable { if (open) ChatCallbacks(vm, 8).m(""); onOpen(!open) }, color = colors.accent, fontSize = 13.sp)
    }
}

// The hits of the search: the count, then one row per hit (speaker, session title, the start of the
// text); a tap opens the hit's session and closes the search.
@Composable
fun SearchHits(vm: ChatViewModel, modifier: Modifier, onOpened: () -> Unit) {
    // The list's first item is the hit count taken from pinnedIds. The hits follow in that list's
    // order.
    val colors = AppTheme.currentColors
    LazyColumn(modifier.fillMaxWidth().padding(horizontal = 14.dp)) {
        item { Text("找到 ${vm.pinnedIds.value.size} 条", Modifier.padding(start = 3.dp, bottom = 6.dp), color = colors.muted, fontSize = 10.5.sp) }
        items(vm.pinnedIds.value) { hit ->
            Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(7.dp)).clickable {
                o.x0_2(vm, 29, hit)()
                onOpened()
            }.padding(6.dp)) {
                // A user hit is labelled "你" and every other role "小星". A blank session title
                // shows as "未命名".
                val speaker = if (hit.role == "user") "你" else "小星"
                Text("$speaker · ${hit.sessionTitle.ifBlank { "未命名" }}", color = colors.textSecondary, fontSize = 10.5.sp)
                Text(x4.n_2.b4(78, hit.content), color = colors.text, fontSize = 12.5.sp, maxLines = 2)
            }
        }
    }
}

// The notice the view model holds, as a dialog.
@Composable
fun PayPromptDialog(vm: ChatViewModel) {
    // Shows nothing for a blank notice. The button and a dismiss both set the notice to "", which
    // also hides the notice row in MessageSelectionScreen.
    if (vm.notice.isBlank()) return
    val colors = AppTheme.currentColors
    Dialog(onDismissRequest = { vm.notice = "" }) {
        Column(modifier = Modifier.clip(RoundedCornerShape(12.dp)).background(colors.surface).padding(16.dp)) {
            Text(vm.notice, color = colors.text, fontSize = 13.sp)
            Spacer(Modifier.height(12.dp))
            Text("知道了", modifier = Modifier.align(Alignment.End).clickable { vm.notice = "" }, color = colors.primary, fontSize = 13.sp)
        }
    }
}

// The view model's error, as a dialog: the button dismisses it, an outside tap closes it.
@Composable
fun RateLimitDialog(vm: ChatViewModel, onDismiss: () -> Unit, onClose: () -> Unit) {
    if (vm.errorMessage.isBlank()) return
    val colors = AppTheme.currentColors
    // Both paths clear the error first. An outside tap or a back press then calls onClose, while
    // the button calls onDismiss.
    Dialog(onDismissRequest = { vm.errorMessage = ""; onClose() }) {
        Column(modifier = Modifier.clip(RoundedCornerShape(12.dp)).background(colors.surface).padding(16.dp)) {
            Text(vm.errorMessage, color = colors.danger, fontSize = 13.sp)
            Spacer(Modifier.height(12.dp))
            Text(
                "知道了",
                modifier = Modifier.align(Alignment.End).clickable { vm.errorMessage = ""; onDismiss() },
                color = colors.primary, fontSize = 13.sp,
            )
        }
    }
}

/**
 * Loads a path or URI string with Coil's AsyncImage, with no content description.
 */
@Composable
fun LocalImage(path: String, modifier: Modifier, contentScale: ContentScale) {
    AsyncImage(model = path, contentDescription = null, modifier = modifier, contentScale = contentScale)
}

/**
 * The whole area closes the preview on tap. Images are drawn to fit, and any other file shows only
 * the part of its path after the last '/'.
 */
@Composable
fun FilePreview(path: String, onClose: () -> Unit, modifier: Modifier) {
    val ext = path.substringAfterLast('.', "").lowercase(Locale.ROOT)
    Box(modifier = modifier.clickable(onClick = onClose), contentAlignment = Alignment.Center) {
        // heic is not in this list, unlike the bubble's image check, so a heic file opened here
        // shows its name.
        if (ext in listOf("jpg", "jpeg", "png", "webp", "gif", "bmp")) {
            LocalImage(path, Modifier.fillMaxWidth(), ContentScale.Fit)
        } else {
            Text(path.substringAfterLast('/'), color = Color.White, fontSize = 14.sp)
        }
    }
}

/**
 * A grid cell with the name on up to two lines and the last-used time from formatTimeOrDate. A tap
 * calls onClick.
 */
@Composable
fun HistoryFileCell(entry: LocalFileEntry, colors: Colors, onClick: () -> Unit) {
    Column(
        modifier = Modifier.clip(RoundedCornerShape(8.dp))
            .background(colors.bg)
            .clickable(onClick = onClick)
            .padding(8.dp),
    ) {
        Text(entry.name, color = colors.text, fontSize = 11.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
        Text(formatTimeOrDate(entry.lastUsedAt), color = colors.muted, fontSize = 9.5.sp)
    }
}

@Composable
fun GridScrollbar(state: LazyGridState, count: Int, color: Color, modifier: Modifier) {
    Canvas(modifier = modifier.width(3.dp)) {
        // The thumb covers 6/count of the height. For example with count 12 and a height of 200px
        // the thumb is 100px, and with the first visible index at 6 its top is (200-100)*6/12 =
        // 50px.
        val thumb = size.height * 6 / count
        val top = (size.height - thumb) * state.firstVisibleItemIndex / count.coerceAtLeast(1)
        drawRect(color.copy(alpha = 0.5f), Offset(0f, top), Size(size.width, thumb))
    }
}

/**
 * One row per task string, with the name cut to one line and an "打开" label. Tapping anywhere on
 * the row calls onOpen with that task.
 */
@Composable
fun FileTaskList(tasks: List<String>, primary: Color, muted: Color, text: Color, bg: Color, onOpen: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        tasks.forEach { task ->
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(bg)
                    .clickable { onOpen(task) }
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(task, modifier = Modifier.weight(1f), color = text, fontSize = 11.5.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text("打开", color = primary, fontSize = 11.sp)
            }
        }
    }
}

@Composable
fun StatusPanel(
    title: String, detail: String, error: Boolean, visible: Boolean,
    bg: Color, outline: Color, primary: Color, subText: Color, muted: Color,
) {
    // Draws nothing when the panel is not visible and the title is blank. A visible panel with a
    // blank title still shows the dots and the detail.
    if (!visible && title.isBlank()) return
    Row(
        modifier = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(bg)
            .border(1.dp, outline, RoundedCornerShape(10.dp))
            .padding(horizontal = 10.dp, vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An error hides the dots and colours the title with the primary colour. The detail stays
        // muted in both cases.
        if (!error) {
            TypingIndicator(true)
            Spacer(Modifier.width(8.dp))
        }
        Text(title, modifier = Modifier.weight(1f), color = if (error) primary else subText, fontSize = 12.sp)
        if (detail.isNotBlank()) Text(detail, color = muted, fontSize = 11.sp)
    }
}

@Composable
fun VoiceInputButton(vm: ChatViewModel, outline: Color, bg: Color, subText: Color, enabled: Boolean) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Requests a runtime permission with an empty result callback. dragGestureCoroutine receives
    // the launcher so it can ask when needed.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}
    // Hold to record: the timer keeps the seconds and the level while the recording runs.
    LaunchedEffect(vm.isSaving.value) { if (vm.isSaving.value) RecordingTimerTask(vm, context).run() }
    // The gesture handler is keyed on enabled, so it restarts when sending starts or ends, and it
    // gets the application context and the screen's scope.
    Box(
        modifier = Modifier.heightIn(min = 30.dp)
            .clip(RoundedCornerShape(15.dp))
            .background(bg)
            .border(1.dp, outline, RoundedCornerShape(15.dp))
            .testTag("voice")
            .pointerInput(enabled) { dragGestureCoroutine(this, enabled, permission, context.applicationContext, vm, scope) }
            .padding(horizontal = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        // While recording, the label shows the elapsed seconds, for example "松手结束 5s". While
        // transcribing it shows "识别中". A disabled button dims its label to 40% alpha.
        val label = if (vm.isSaving.value) "松手结束 ${vm.recordSeconds.value}s" else if (vm.isTranscribing.value) "识别中" else "语音"
        Text(label, color = if (enabled) subText else subText.copy(alpha = 0.4f), fontSize = 12.5.sp)
    }
}
