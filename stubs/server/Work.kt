// Stand-in of the cloud server for tests and local runs: an in-memory fake, NOT the real service.
// This file: the work behind the endpoints: the chat turn (a reply computed from the message, no language
// model), import, .xlsx files, ASR stand-in, multipart, JSON views of the state, guide and persona presets.
package server

import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Base64
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.math.ceil
import kotlinx.serialization.json.*

// ---------------------------------------------------------------- JSON helpers and views

fun j(v: Any?): JsonElement = when (v) {
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to j(it.value) })
    is Iterable<*> -> JsonArray(v.map { j(it) })
    else -> JsonPrimitive(v?.toString() ?: "")
}

fun obj(vararg kv: Pair<String, Any?>) = JsonObject(kv.associate { it.first to j(it.second) })
fun ok(message: String = "") = obj("ok" to true, "message" to message)
fun strings(e: JsonElement?): List<String> = (e as? JsonArray).orEmpty().map { (it as? JsonPrimitive)?.content ?: "" }
fun md5(b: ByteArray) = MessageDigest.getInstance("MD5").digest(b).joinToString("") { "%02x".format(it) }

fun sessionJson(s: Session) = obj("id" to s.id, "title" to s.title, "createdAt" to s.createdAt, "updatedAt" to s.updatedAt,
    "messageCount" to s.messages.size, "pinned" to s.pinned)

fun msgJson(m: Msg) = obj("id" to m.id, "role" to m.role, "content" to m.content, "createdAt" to m.createdAt,
    "files" to m.files.map { obj("name" to it.name, "size" to it.size, "url" to it.url) }, "attachMeta" to m.attachMeta)

fun favJson(f: Favorite, newlyCreated: Boolean) = obj("id" to f.id, "sessionId" to f.sessionId, "messageId" to f.messageId,
    "role" to f.role, "content" to f.content, "sessionTitle" to f.sessionTitle, "createdAt" to f.createdAt, "newlyCreated" to newlyCreated)

fun arcJson(a: Arc) = obj("arcId" to a.id, "sessionId" to a.sessionId, "userRequest" to a.userRequest,
    "assistantResponse" to a.assistantResponse, "lifeState" to "", "surfaceTheme" to a.sessionTitle, "deepIntent" to "",
    "valueDomains" to "", "topicDomain" to "", "sourceType" to a.sourceType, "createdAt" to a.createdAt,
    "sessionTitle" to a.sessionTitle, "requestMsgId" to a.requestMsgId, "responseMsgId" to a.responseMsgId)

fun Store.profileJson(u: User) = JsonObject(profileSnapshot(u) + mapOf("promptTemplateDefault" to j(DEFAULT_PROMPT),
    "promptTemplateCustomized" to j(u.promptTemplate.isNotBlank() && u.promptTemplate != DEFAULT_PROMPT), "lastUpdatedAt" to j(u.profileUpdatedAt)))

/** A draft whose current focus is taken from the titles of the latest chats. */
fun Store.profileDraft(u: User): JsonObject {
    val recent = mySessions(u).filter { it.title.isNotBlank() }.sortedByDescending { it.updatedAt }.take(3).map { it.title }
    val focus = if (recent.isEmpty()) u.currentFocus else "最近在聊：" + recent.joinToString("、")
    val changes = if (focus != u.currentFocus) listOf("currentFocus: ${u.currentFocus} → $focus") else emptyList()
    return obj("draft" to JsonObject(profileJson(u) + ("currentFocus" to j(focus))), "changes" to changes)
}

fun Store.memoryStats(u: User): JsonObject {
    val msgs = mySessions(u).flatMap { it.messages }
    val mine = arcs.values.filter { it.userId == u.id }
    return obj("sessions" to mySessions(u).size, "messages" to msgs.size, "arcs" to mine.size, "arcVectors" to mine.size,
        "messageVectors" to msgs.size, "dimensions" to 0, "months" to msgs.map { ymOf(it.createdAt) }.distinct().size,
        "weeks" to msgs.map { it.createdAt / (7L * 86_400_000) }.distinct().size,
        "chatArcs" to mine.count { it.sourceType == "chat" }, "importArcs" to mine.count { it.sourceType == "import" })
}

/** "Remember this": turns one message ({role, content, messageId}) into a memory arc. */
fun Store.rememberMessage(u: User, b: JsonObject) {
    val content = b.str("content")
    if (content.isBlank()) throw ApiErr(400, "bad_request", "内容是空的")
    val s = mySessions(u).firstOrNull { s -> s.messages.any { it.id == b.str("messageId") } }
    val user = b.str("role") != "assistant"
    arcs[nextArcId] = Arc(nextArcId, u.id, s?.id ?: "", if (user) content else "", if (user) "" else content, "manual", now(),
        s?.title ?: "", if (user) b.str("messageId") else "", if (user) "" else b.str("messageId"))
    nextArcId++
}

// ---------------------------------------------------------------- chat turn

private fun grams(t: String): Set<String> {
    val c = t.lowercase().filter { it.isLetterOrDigit() }
    return (0 until c.length - 1).map { c.substring(it, it + 2) }.toSet()
}

/** Offline stand-in for a web search: links built from the query on reserved example domains. */
fun webCites(q: String): Map<String, String> {
    val e = URLEncoder.encode(q.take(30), "UTF-8")
    return mapOf("①" to "https://www.example.com/search?q=$e", "②" to "https://www.example.org/wiki?q=$e")
}

/** Attachment data: a data: URI or base64 is decoded, anything else is taken as text. */
private fun attachmentText(data: String): String {
    val b64 = if (data.startsWith("data:")) data.substringAfter(',') else data
    val looksB64 = data.startsWith("data:") || (b64.length % 4 == 0 && b64.matches(Regex("[A-Za-z0-9+/\\s]+=*")))
    return if (looksB64) runCatching { Base64.getMimeDecoder().decode(b64).decodeToString() }.getOrDefault(data) else data
}

fun Store.chatTurn(u: User, b: JsonObject): Sse {
    val t0 = now()
    val text = b.str("message")
    val atts = (b["attachments"] as? JsonArray).orEmpty().map { it as JsonObject }
    if (text.isBlank() && atts.isEmpty()) throw ApiErr(400, "empty_message", "消息是空的")
    val lite = b.bool("lite", false)
    val s = if (b.str("sessionId").isBlank()) newSession(u) else session(u, b.str("sessionId"))
    val ev = mutableListOf<Pair<String, JsonObject>>("meta" to obj("sessionId" to s.id))

    // The shared channel: a free daily quota, then the wallet; an own key costs nothing here.
    quotaDay(u)
    val paid = u.ownKey.isBlank() && u.freeUsed >= freeDailyLimit
    if (paid && balance(u.id) <= 0) {
        ev += "error" to obj("code" to "upstream_quota", "message" to "今天的免费次数用完了，请充值或填写自己的密钥")
        ev += "done" to obj("title" to s.title, "messageId" to "")
        return Sse(ev)
    }

    // A resend of the same text within a few seconds (client retry) replaces the earlier turn.
    val prev = s.messages.lastOrNull { it.role == "user" }
    if (prev != null && prev.content == text && t0 - prev.createdAt < 5000) {
        arcs.values.removeIf { it.requestMsgId == prev.id }
        s.messages.subList(s.messages.indexOf(prev), s.messages.size).clear()
    }
    val names = atts.map { it.str("name") }
    val attTexts = atts.map { attachmentText(it.str("data")) }
    val meta = if (atts.isEmpty()) "" else JsonArray(atts.map { obj("name" to it.str("name"), "mime" to it.str("mime")) }).toString()
    val userMsg = Msg(uuid(), "user", text, t0, attachMeta = meta)
    s.messages += userMsg
    if (s.title.isBlank()) s.title = text.ifBlank { names.first() }.trim().replace('\n', ' ').take(20)

    val recalled = if (!u.memoryOn || lite) emptyList() else {
        ev += "stage" to obj("stage" to "recall", "detail" to "", "elapsed" to now() - t0)
        val g = grams(text)
        arcs.values.filter { it.userId == u.id }.map { it to grams(it.userRequest).intersect(g).size }
            .filter { it.second >= 2 }.sortedByDescending { it.second }.take(3).map { it.first }
    }
    val cites = if (b.bool("webSearch", false)) {
        ev += "stage" to obj("stage" to "search", "detail" to "", "elapsed" to now() - t0)
        webCites(text).also { ev += "stage" to obj("stage" to "summarize", "detail" to it.size.toString(), "elapsed" to now() - t0) }
    } else emptyMap()
    ev += "stage" to obj("stage" to "think", "detail" to "", "elapsed" to now() - t0)

    var reply = buildString {
        if (text.isNotBlank()) append("收到：「${text.trim()}」（${text.trim().length} 个字）。")
        names.zip(attTexts).forEach { (n, t) -> append("附件《$n》约 ${t.length} 字：${t.take(40).replace('\n', ' ')}。") }
        if (recalled.isNotEmpty()) append("我记得你之前也聊过：" + recalled.joinToString(" ") { "[arc:${it.id}]" } + "。")
        if (cites.isNotEmpty()) append("查到的网页资料" + cites.keys.joinToString("") + "。")
    }
    val files = mutableListOf<FileRef>()
    if (text.contains("表格") || text.contains("excel", ignoreCase = true)) {
        val rows = text.split(Regex("[，,。；;\\n]+")).map { it.trim() }.filter { it.isNotEmpty() }.mapIndexed { i, p -> listOf("${i + 1}", p) }
        val made = storeXlsx(u, s.title.ifBlank { "表格" }, listOf(Sheet("Sheet1", "", listOf("序号", "内容"), rows)))
        val ref = FileRef(made.str("fileName"), made.long("sizeBytes", 0).toInt(), made.str("url"))
        files += ref
        ev += "file" to obj("files" to listOf(obj("fileName" to ref.name, "url" to ref.url)))
        reply += "表格做好了：${ref.name}。"
    }
    reply.chunked(8).forEach { ev += "chunk" to obj("delta" to it) }

    val context = s.messages.sumOf { it.content.length } + reply.length
    ev += "stats" to obj("contextChars" to context, "attachmentChars" to attTexts.sumOf { it.length },
        "rounds" to s.messages.count { it.role == "user" }, "cites" to cites)
    val stored = if (files.isEmpty()) reply else reply + "[[FILEID:" + JsonArray(files.map { obj("name" to it.name, "url" to it.url) }) + "]]"
    val answer = Msg(uuid(), "assistant", stored, now(), files, cites = cites)
    s.messages += answer
    s.updatedAt = answer.createdAt
    if (u.memoryOn && !lite) addArc(u, s, userMsg, answer, "chat")

    val tokensIn = ceil(context / 1.5).toInt()
    val tokensOut = ceil(reply.length / 1.5).toInt()
    if (paid) {
        val fen = ceil((tokensIn * INPUT_PRICE_PER_M + tokensOut * OUTPUT_PRICE_PER_M) / 1_000_000 * 100).toInt()
        ledger += Ledger(u.id, "chat", -fen, tokensIn, tokensOut, s.title, now())
    } else if (u.ownKey.isBlank()) u.freeUsed++
    ev += "done" to obj("title" to s.title, "messageId" to answer.id)
    return Sse(ev)
}

// ---------------------------------------------------------------- import

private fun textOf(e: JsonElement?): String = when (e) {
    is JsonArray -> e.joinToString("\n") { textOf(it) }.trim()
    is JsonObject -> textOf(e["parts"] ?: e["text"] ?: e["content"])
    is JsonPrimitive -> if (e is JsonNull) "" else e.content
    else -> ""
}

/** One conversation: {title, messages:[{role,content}]} or an export with "mapping" nodes. */
private fun conversation(o: JsonObject): Pair<String, List<Pair<String, String>>> {
    val msgs = (o["messages"] as? JsonArray)?.mapNotNull { m -> (m as? JsonObject)?.let { it.str("role") to textOf(it["content"]) } }
        ?: (o["mapping"] as? JsonObject)?.values?.flatMap { node ->
            val m = (node as? JsonObject)?.get("message") as? JsonObject ?: return@flatMap emptyList()
            val frags = m["fragments"] as? JsonArray
            frags?.mapNotNull { f ->
                val fo = f as? JsonObject ?: return@mapNotNull null
                when (fo.str("type")) { "REQUEST" -> "user"; "RESPONSE" -> "assistant"; else -> null }?.let { it to fo.str("content") }
            } ?: listOf(((m["author"] as? JsonObject)?.str("role") ?: m.str("role")) to textOf(m["content"]))
        }
        ?: emptyList()
    return o.str("title") to msgs.filter { it.first in setOf("user", "assistant") && it.second.isNotBlank() }
}

fun Store.importText(u: User, text: String): JsonObject {
    if (text.isBlank()) throw ApiErr(400, "bad_import", "文件是空的，没有可导入的内容")
    val convs = when (val root = runCatching { Json.parseToJsonElement(text) }.getOrNull()) {
        is JsonArray -> root.mapNotNull { (it as? JsonObject)?.let(::conversation) }
        is JsonObject -> listOf(conversation(root))
        else -> emptyList()
    }.filter { it.second.isNotEmpty() }.ifEmpty { listOf("导入的文本" to listOf("user" to text.trim())) }
    for ((title, msgs) in convs) {
        val s = newSession(u)
        s.title = title.ifBlank { msgs.first().second.replace('\n', ' ').take(20) }
        var ask: Msg? = null
        for ((role, content) in msgs) {
            val m = Msg(uuid(), role, content, now())
            s.messages += m
            if (role == "user") ask = m else ask?.let { addArc(u, s, it, m, "import"); ask = null }
        }
    }
    return obj("sessionsImported" to convs.size, "messagesImported" to convs.sumOf { it.second.size }, "message" to "导入完成")
}

// ---------------------------------------------------------------- .xlsx files

class Sheet(val name: String, val title: String, val headers: List<String>, val rows: List<List<String>>)

private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

private fun col(i: Int): String {
    var n = i + 1
    var s = ""
    while (n > 0) { s = ('A' + (n - 1) % 26) + s; n = (n - 1) / 26 }
    return s
}

/** A minimal SpreadsheetML package with inline strings, one worksheet per sheet. */
fun xlsx(sheets: List<Sheet>): ByteArray {
    val list = sheets.ifEmpty { listOf(Sheet("Sheet1", "", emptyList(), emptyList())) }
    val used = mutableSetOf<String>()
    val names = list.mapIndexed { i, s ->
        val n = s.name.replace(Regex("[\\[\\]:*?/\\\\]"), "_").take(31).ifBlank { "Sheet${i + 1}" }
        if (used.add(n)) n else "Sheet${i + 1}".also { used += it }
    }
    val xml = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
    val main = "http://schemas.openxmlformats.org/spreadsheetml/2006/main"
    val rel = "http://schemas.openxmlformats.org/officeDocument/2006/relationships"
    val out = ByteArrayOutputStream()
    ZipOutputStream(out).use { z ->
        fun put(name: String, body: String) { z.putNextEntry(ZipEntry(name)); z.write((xml + body).toByteArray()); z.closeEntry() }
        put("[Content_Types].xml", "<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">" +
            "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>" +
            "<Default Extension=\"xml\" ContentType=\"application/xml\"/>" +
            "<Override PartName=\"/xl/workbook.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml\"/>" +
            list.indices.joinToString("") { "<Override PartName=\"/xl/worksheets/sheet${it + 1}.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml\"/>" } +
            "</Types>")
        put("_rels/.rels", "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">" +
            "<Relationship Id=\"rId1\" Type=\"$rel/officeDocument\" Target=\"xl/workbook.xml\"/></Relationships>")
        put("xl/workbook.xml", "<workbook xmlns=\"$main\" xmlns:r=\"$rel\"><sheets>" +
            names.mapIndexed { i, n -> "<sheet name=\"${esc(n)}\" sheetId=\"${i + 1}\" r:id=\"rId${i + 1}\"/>" }.joinToString("") + "</sheets></workbook>")
        put("xl/_rels/workbook.xml.rels", "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">" +
            list.indices.joinToString("") { "<Relationship Id=\"rId${it + 1}\" Type=\"$rel/worksheet\" Target=\"worksheets/sheet${it + 1}.xml\"/>" } +
            "</Relationships>")
        list.forEachIndexed { i, s ->
            val rows = listOfNotNull(s.title.takeIf { it.isNotBlank() }?.let(::listOf), s.headers.takeIf { it.isNotEmpty() }) + s.rows
            put("xl/worksheets/sheet${i + 1}.xml", "<worksheet xmlns=\"$main\"><sheetData>" + rows.mapIndexed { r, cells ->
                "<row r=\"${r + 1}\">" + cells.mapIndexed { c, v ->
                    "<c r=\"${col(c)}${r + 1}\" t=\"inlineStr\"><is><t xml:space=\"preserve\">${esc(v)}</t></is></c>"
                }.joinToString("") + "</row>"
            }.joinToString("") + "</sheetData></worksheet>")
        }
    }
    return out.toByteArray()
}

/** Keeps a generated file of [u] under a random token (downloadable at /api/v1/files/<token>) and returns the token. */
fun Store.keepFile(u: User, name: String, mime: String, bytes: ByteArray): String =
    randomHex(16).also { files[it] = StoredFile(it, u.id, name, mime, bytes) }

/** Builds the workbook, keeps it under a random token and answers a MakeFileResponse. */
fun Store.storeXlsx(u: User, fileName: String, sheets: List<Sheet>): JsonObject {
    val name = if (fileName.endsWith(".xlsx")) fileName else "$fileName.xlsx"
    val bytes = xlsx(sheets)
    val token = keepFile(u, name, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", bytes)
    return obj("token" to token, "url" to "/api/v1/files/$token", "fileName" to name, "expiresInSeconds" to 600, "sizeBytes" to bytes.size)
}

/** Backs up the user's sessions, favorites and memory items as one JSON file kept under a token (a BackupResult). */
fun Store.backup(u: User): JsonObject {
    val mine = mySessions(u)
    val favs = favorites.filter { it.userId == u.id }
    val items = arcs.values.filter { it.userId == u.id }
    val bytes = obj("sessions" to mine.map { JsonObject(sessionJson(it) + ("messages" to j(it.messages.map(::msgJson)))) },
        "favorites" to favs.map { favJson(it, false) }, "arcs" to items.map(::arcJson)).toString().toByteArray()
    val name = "backup-" + java.text.SimpleDateFormat("yyyyMMdd-HHmmss").format(java.util.Date()) + ".json"
    val token = keepFile(u, name, "application/json", bytes)
    return obj("ok" to "true", "dir" to "/api/v1/files/$token", "name" to name, "sizeBytes" to bytes.size.toString(),
        "counts" to "会话 ${mine.size} · 消息 ${mine.sumOf { it.messages.size }} · 收藏 ${favs.size} · 记忆 ${items.size}")
}

// ---------------------------------------------------------------- uploads, ASR, update manifest

/** The bytes of the multipart part named "file", or null. */
fun multipartFile(contentType: String, body: ByteArray): ByteArray? {
    val boundary = contentType.substringAfter("boundary=", "").substringBefore(';').trim('"')
    if (boundary.isEmpty()) return null
    val text = String(body, Charsets.ISO_8859_1)
    for (part in text.split("--$boundary")) {
        val head = part.indexOf("\r\n\r\n")
        if (head < 0 || !part.substring(0, head).contains("name=\"file\"")) continue
        return part.substring(head + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }
    return null
}

/** No speech engine here: the "transcript" states the length of the 16 kHz mono 16-bit recording. */
fun transcript(b: ByteArray): String {
    if (b.isEmpty()) throw ApiErr(400, "empty_audio", "没有收到声音")
    val pcm = if (b.size > 44 && String(b, 0, 4, Charsets.ISO_8859_1) == "RIFF") b.size - 44 else b.size
    return "（语音 %.1f 秒）".format(pcm / 32000.0)
}

/** The site's legal pages that the login screen opens: path to title. */
val LEGAL = mapOf("terms" to "服务条款", "privacy" to "隐私政策", "beian" to "ICP备案")
const val APK_VERSION = "1.0.0"
val APK = "stand-in package from the stub server, not an installable app\n".toByteArray()

// ---------------------------------------------------------------- guide and persona presets

private fun step(title: String, body: String, where: String, action: String) =
    obj("title" to title, "body" to body, "where" to where, "target" to "", "action" to action, "platforms" to "both", "cardPos" to "bottom")

val GUIDE = obj("builtFor" to "android", "chapters" to listOf(
    obj("id" to "c1", "title" to "主界面", "steps" to listOf(
        step("发消息", "在下方输入框写下想说的话，点发送。", "主界面", "close:sidebar"),
        step("看历史", "打开左边栏，可以按时间找到以前的对话。", "主界面", "open:sidebar"))),
    obj("id" to "c2", "title" to "左边栏", "steps" to listOf(
        step("收藏", "长按消息可以收藏，收藏都在这里。", "左边栏", "open:favorites"),
        step("个人档案", "在设置里写下关于你的事，回答会更贴近你。", "设置", "open:profile"))),
))

val PRESETS = JsonArray(listOf(
    obj("key" to "default", "name" to "默认", "desc" to "自然、简洁的聊天伙伴", "text" to DEFAULT_PROMPT),
    obj("key" to "coach", "name" to "教练", "desc" to "帮你拆解目标、追问进度", "text" to "你是用户的成长教练，先问清目标，再给出可执行的下一步。"),
    obj("key" to "listener", "name" to "倾听者", "desc" to "少给建议，多倾听", "text" to "你是耐心的倾听者，先复述和共情，只在用户请求时给建议。"),
))
