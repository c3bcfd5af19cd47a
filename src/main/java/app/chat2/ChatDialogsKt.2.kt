package app.chat2

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import coil.request.ImageRequest
import java.util.HashSet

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
    val context = LocalContext.current
    val viewContext = LocalContext.current
    // Size is taken in dp rather than sp, so it ignores the user's font scale. The px value is
    // truncated to an int.
    val textSizePx = with(LocalDensity.current) { 12.dp.toPx() }.toInt()
    val accentArgb = accentColor.toArgb()
    val secondaryArgb = secondaryColor.toArgb()
    // The keys leave out onArcClick, so pills keep the callback from when the text was last built.
    val styledText = remember(text, accentArgb, secondaryArgb) {
        val clean = removeCiteBlocks(text)
        val sb = android.text.SpannableStringBuilder()
        val regex = """\[arc:(\d+)\]""".toRegex()
        var lastEnd = 0
        val seen = HashSet<String>()
        regex.findAll(clean).forEach { m ->
            if (m.range.first > lastEnd) sb.append(clean.substring(lastEnd, m.range.first))
            // Null when the digits overflow a Long, in which case the raw tag text is kept instead
            // of a pill.
            val sid2 = m.groupValues[1].toLongOrNull()
            val key = m.groupValues[1]
            // 同一编号只保留第一次出现
            if (seen.add(key)) {
                if (sid2 != null) {
                    val start = sb.length
                    val pillText = " $key "
                    sb.append(pillText)
                    val cl = ClickableLinkSpan(sid2, accentArgb, secondaryArgb, onArcClick)
                    sb.setSpan(RelativeSizeSpan(0.6f), start, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    sb.setSpan(cl, start, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    sb.append(m.value)
                }
            }
            lastEnd = m.range.last + 1
        }
        // The separator is only looked for after the last arc tag. A separator in earlier text
        // stays unstyled.
        if (lastEnd < clean.length) {
            val remains = clean.substring(lastEnd)

            // 使用正则一次性匹配行首的引用分隔符
            val regex = java.util.regex.Pattern.compile("(^|\\n)(\u4f9d\u636e[：:])([\\s\\S]*)$")
            val matcher = regex.matcher(remains)

            if (matcher.find()) {
                // 获取不同分组的文本
                val sep = matcher.group(2) ?: "" // 匹配到的分隔符，如 "依据:"
                val prefix = matcher.group(1) ?: ""

                // matcher.start() points at the optional newline, so adding the prefix length
                // keeps that newline in the normal text.
                val before = remains.substring(0, matcher.start() + prefix.length)
                val rest = matcher.group(3) ?: "" // 提取到的引用详情

                // 1. 写出分割线前的正常文本
                sb.append(before)

                // 2. 对分隔符进行高亮处理
                val s1 = sb.length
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
        var searchFrom = 0
        while (true) {
            // Runs over the assembled text, so markers may span a pill or the separator. Existing
            // spans shift with the deletions below.
            val open = sb.indexOf("**", searchFrom)
            if (open < 0) break
            val close = sb.indexOf("**", open + 2)
            if (close < 0) break
            // An empty "****" is skipped and left in the text. applyOffset only counts recorded
            // pairs, so the skipped markers still line up.
            if (close > open + 2) boldSpans.add(intArrayOf(open, close))
            searchFrom = close + 2
        }
        // 从后往前删除（避免位置偏移）
        for (pair in boldSpans.asReversed()) {
            sb.delete(pair[1], pair[1] + 2)
            sb.delete(pair[0], pair[0] + 2)
        }
        // 重新计算加粗范围（每删除前面的标记，后面位置减小 4）
        var applyOffset = 0
        for (pair in boldSpans) {
            val s = pair[0] - applyOffset
            val e = pair[1] - applyOffset - 2
            // Earlier pairs each lost four marker characters, and this pair's own opening marker
            // shifts the close by two more. For "a**b**c**d**", pairs (1,4) and (7,10) become bold
            // ranges (1,2) and (3,4) in "abcd".
            if (s in 0..<e && e <= sb.length) {
                sb.setSpan(StyleSpan(android.graphics.Typeface.BOLD), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            applyOffset += 4
        }
        // 代码 `...` — 先收集位置，再执行删除
        val codeSpans = mutableListOf<IntArray>()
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
        // Same offset rule as for bold, but each backtick pair removes two characters, not four.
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
    AndroidView(
        factory = { ctx: Context ->
            TextView(ctx).apply {
                setTextColor(textColor.toArgb())
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx.toFloat())
                setTextIsSelectable(selectable)
                movementMethod = LinkMovementMethod.getInstance()
                setOnClickListener { onClick() }
                onViewCreated?.invoke(this)
            }
        },
        update = { view: TextView ->
            view.text = styledText
            view.setTextColor(textColor.toArgb())
            view.setTextIsSelectable(selectable)
        }
    )
}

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

@Composable
fun showImagePreview(saved: String, onClick: () -> Unit, onMissingClick: () -> Unit) {
    val colors = chatColors()
    // 宽高比，图片加载成功后更新
    var aspectRatio by remember(saved) { mutableStateOf(1.0f) }
    var failed by remember(saved) { mutableStateOf(false) }
    val size = 88.dp
    val maxWidth = 240.dp
    // The 88dp height times the aspect ratio, clamped. Ratio 2.0 gives 176dp, 4.0 is capped at
    // 240dp, and 0.25 is raised to 40dp.
    val width = (aspectRatio * size).coerceIn(40.dp, maxWidth)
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
                aspectRatio = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight
            }
        },
        onError = { failed = true },
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop
    )
}
