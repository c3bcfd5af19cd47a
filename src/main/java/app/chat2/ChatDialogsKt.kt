@file:JvmName("ChatDialogsKt")
@file:JvmMultifileClass

package app.chat2

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import org.json.JSONArray

// Top-level chat helpers for parsing and cleaning reply text with file lists and citation markers.

const val DEFAULT_INDEX = 0

private val arcPattern = Pattern.compile("\\[arc:(\\d+)]")

fun distinctCircledNumbers(text: String): ArrayList<String> {
    val out = ArrayList<String>()
    val seen = HashSet<Char>()
    var i = 0
    while (i < text.length) {
        val ch = text[i]
        // Covers circled numbers one to twenty and keeps first-occurrence order.
        if (ch in '\u2460'..'\u2473' && seen.add(ch)) out.add(ch.toString())
        i++
    }
    return out
}

fun formatDateTime(timestamp: Long): String {
    return runCatching {
        val date = Date(timestamp)
        val dateFormat = SimpleDateFormat("yyyy年M月d日 HH:mm", Locale.CHINA)
        val cal = Calendar.getInstance()
        cal.time = date
        val weekdays = arrayOf("日", "一", "二", "三", "四", "五", "六")
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so Sunday maps to index 0, "日".
        val weekday = weekdays[(cal.get(Calendar.DAY_OF_WEEK) - 1) % 7]
        dateFormat.format(date) + "（周$weekday）"
    }.getOrDefault("")
}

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

fun parseFileList(content: String): ArrayList<Pair<String, String>> {
    val out = ArrayList<Pair<String, String>>()
    if (content.isBlank()) return out
    val marker = "[[FILEID:"
    val start = content.indexOf(marker)
    if (start < 0) return out
    // Only the first FILEID marker is read.
    val afterMarker = content.substring(start + marker.length)
    val open = afterMarker.indexOf('[')
    if (open < 0) return out
    // Find the bracket that closes the JSON array, ignoring brackets inside quoted strings
    var depth = 0
    var inString = false
    var escaped = false
    var end = -1
    var i = open
    while (i < afterMarker.length) {
        val c = afterMarker[i]
        if (escaped) { escaped = false; i++; continue }
        if (c == '\\') { escaped = true; i++; continue }
        if (c == '"') { inString = !inString; i++; continue }
        if (!inString) {
            if (c == '[') depth++
            else if (c == ']') { depth--; if (depth == 0) { end = i; break } }
        }
        i++
    }
    if (end < 0) return out
    val jsonArray = afterMarker.substring(open, end + 1)
    runCatching {
        val arr = JSONArray(jsonArray)
        var i = 0
        while (i < arr.length()) {
            val obj = arr.optJSONObject(i)
            if (obj != null) {
                val name = obj.optString("name", "").trim()
                val url = obj.optString("url", "").trim()
                // Entries without a name are skipped. The url may be empty.
                if (name.isNotEmpty()) out.add(Pair(name, url))
            }
            i++
        }
    }
    return out
}

fun stripArcMarkers(text: String): String {
    // Removes a trailing run of [arc:N] markers with the newlines before it first, so no blank
    // tail remains. Then the next line removes inline ones.
    var result = Pattern.compile("\\n*\\[arc:\\d+](\\s*\\[arc:\\d+])*\\s*$").matcher(text).replaceAll("")
    result = Pattern.compile("\\[arc:\\d+]").matcher(result).replaceAll("")
    // Also eats the whitespace around ⟨N⟩, so the neighbouring words are joined.
    result = Pattern.compile("\\s*⟨\\d+⟩\\s*").matcher(result).replaceAll("")
    return result.trim()
}

fun cleanReplyText(text: String): String {
    var result = removeCiteBlocks(text)
    result = Pattern.compile("\\n*\\[arc:\\d+](\\s*\\[arc:\\d+])*\\s*$").matcher(result).replaceAll("")
    result = Pattern.compile("\\[arc:\\d+]").matcher(result).replaceAll("")
    return result.trim()
}

fun removeCiteBlocks(text: String): String {
    if (text.isBlank()) return text

    val markers = listOf("FILEID", "FILE", "TBL", "DATA", "DOC", "OP", "CITE", "USED", "NEEDFILE", "arc", "已发文件")
    val output = StringBuilder()
    var i = 0

    while (i < text.length) {
        // Earliest "[[marker" block from the current position
        var bestMarker = ""
        var bestIdx = -1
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
        // Skips "[[" and the marker name. Because "[[FILE" also matches at a "[[FILEID" position
        // and ties keep the earlier list entry, FILEID is listed before FILE. If no bracket
        // follows, the rest of the text is dropped.
        var j = bestIdx + 2 + bestMarker.length
        while (j < text.length && text[j] !in "{[]") j++
        if (j >= text.length) break

        // A ']' before any payload means a bare tag such as "[[USED]]", so skip past the next
        // "]]".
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
                if (c == '{' || c == '[') depth++
                else if (c == '}' || c == ']') {
                    depth--
                    if (depth == 0) { end = k; break }
                }
            }
            k++
        }
        // An unterminated payload discards everything after the marker.
        if (end < 0) break
        i = end + 1
        // Swallows the outer closing brackets of the "[[...]]" wrapper left after the payload.
        while (i < text.length && (text[i] == ']' || text[i] == '}')) i++
    }

    var result = output.toString()
    val lines = result.split("\n")
    // Drops lines left holding only JSON punctuation after payload removal.
    val filteredLines = lines.filter { line ->
        !line.matches(Regex("^\\s*[\\[\\]{}()\",:]{1,}\\s*$"))
    }
    result = filteredLines.joinToString("\n")

    result = result.replace(Regex("\\[已发文件[:：][^\\]]*\\]"), "")
    result = result.replace(Regex("[\u2460\u2461\u2462\u2463\u2464\u2465\u2466\u2467\u2468\u2469\u246A\u246B\u246C\u246D\u246E\u246F\u2470\u2471\u2472\u2473]"), "")
    result = result.replace(Regex("\\n{3,}"), "\n\n")
    // A literal "nn" right after Chinese punctuation, and not followed by a Latin letter, becomes
    // a paragraph break.
    result = result.replace(Regex("([。！？；：，])\\s*nn(?![a-zA-Z])"), "$1\n\n")
    return result.trim()
}
