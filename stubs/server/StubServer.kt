// Stand-in of the cloud server for tests and local runs: an in-memory fake, NOT the real service.
// Start it from a test with StubServer().start() (then point the server_url setting at baseUrl), or from
// the command line with `java -cp <classpath> server.StubServerKt [port] [stateFile]` (default 8080).
// This file: the HTTP side (127.0.0.1 only), auth, routing and the endpoints the client calls.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors
import kotlinx.serialization.json.*

/** A file body (download, upload, APK). */
class Raw(val bytes: ByteArray, val type: String, val name: String = "")

/** An SSE answer: the events are written in order after the store lock is released. */
class Sse(val events: List<Pair<String, JsonObject>>)

class Req(ex: HttpExchange) {
    val method: String = ex.requestMethod.uppercase()
    val seg: List<String> = ex.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
    val query: Map<String, String> = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
    val headers = ex.requestHeaders
    val body: ByteArray = ex.requestBody.readBytes()

    fun json(): JsonObject {
        val t = body.decodeToString()
        if (t.isBlank()) return JsonObject(emptyMap())
        return runCatching { Json.parseToJsonElement(t) }.getOrNull() as? JsonObject
            ?: throw ApiErr(400, "bad_request", "请求格式不对")
    }
}

class Ctx(val c: Req, val a: List<String>, val s: Store) {
    private var user: User? = null
    var token: Token? = null
    val u: User get() = user!!

    fun auth() {
        val bearer = c.headers.getFirst("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()
        val (u, t) = bearer?.let { s.userForAccess(it) } ?: throw ApiErr(401, "unauthorized", "登录已过期，请重新登录")
        user = u; token = t
    }
}

private class Route(val method: String, val parts: List<String>, val auth: Boolean, val h: Ctx.() -> Any)

class StubServer(port: Int = 0, stateFile: File? = null) {
    private val store = Store(stateFile)
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
    private val pool = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
    private val routes = mutableListOf<Route>()
    val baseUrl = "http://127.0.0.1:${http.address.port}"

    init {
        http.createContext("/") { handle(it) }
        http.executor = pool
        routes()
    }

    fun start() = http.start()

    fun stop() { http.stop(0); pool.shutdownNow() }

    /** Test-only hook: every access token expires now (refresh tokens stay valid). */
    fun expireAccessTokens() = synchronized(store) { store.access.clear() }

    /** Test-only hook: the one way to pay an order (its outTradeNo); credits the wallet once. */
    fun markOrderPaid(id: String): Boolean = synchronized(store) { store.markOrderPaid(id) }

    private fun handle(ex: HttpExchange) {
        try {
            val r = Req(ex)
            when (val out = synchronized(store) { dispatch(r) }) {
                is Sse -> {
                    ex.responseHeaders.set("Content-Type", "text/event-stream; charset=utf-8")
                    ex.responseHeaders.set("Cache-Control", "no-cache")
                    ex.sendResponseHeaders(200, 0)
                    for ((name, data) in out.events) {
                        ex.responseBody.write("event: $name\ndata: $data\n\n".toByteArray())
                        ex.responseBody.flush()
                    }
                }
                is Raw -> {
                    ex.responseHeaders.set("Content-Type", out.type)
                    if (out.name.isNotEmpty()) {
                        val enc = java.net.URLEncoder.encode(out.name, "UTF-8").replace("+", "%20")
                        ex.responseHeaders.set("Content-Disposition", "attachment; filename*=UTF-8''$enc")
                    }
                    send(ex, 200, out.bytes)
                }
                else -> send(ex, 200, (out as JsonElement).toString().toByteArray(), "application/json; charset=utf-8")
            }
        } catch (e: ApiErr) {
            runCatching { send(ex, e.status, obj("code" to e.code, "message" to e.message).toString().toByteArray(), "application/json; charset=utf-8") }
        } catch (e: Exception) {
            e.printStackTrace()
            runCatching { send(ex, 500, obj("code" to "internal", "message" to "服务器出错了").toString().toByteArray(), "application/json; charset=utf-8") }
        } finally {
            ex.close()
        }
    }

    private fun send(ex: HttpExchange, status: Int, bytes: ByteArray, type: String? = null) {
        if (type != null) ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun dispatch(r: Req): Any {
        if (r.seg.take(2) == listOf("api", "v1")) {
            val p = r.seg.drop(2)
            for (rt in routes) {
                if (rt.method != r.method || rt.parts.size != p.size) continue
                if (rt.parts.indices.any { rt.parts[it] != "*" && rt.parts[it] != p[it] }) continue
                val ctx = Ctx(r, rt.parts.indices.filter { rt.parts[it] == "*" }.map { p[it] }, store)
                if (rt.auth) ctx.auth()
                return rt.h(ctx).also { if (r.method != "GET") store.save() }
            }
        }
        if (r.method == "GET") {
            val last = r.seg.lastOrNull().orEmpty()
            when {
                r.seg == listOf("download", "latest.json") -> return obj("version" to APK_VERSION, "size" to APK.size.toLong(),
                    "md5" to md5(APK), "url" to "/download/app-$APK_VERSION.apk")
                r.seg == listOf("download", "app-$APK_VERSION.apk") -> return Raw(APK, "application/vnd.android.package-archive", last)
                r.seg.size == 2 && r.seg[0] == "uploads" -> store.uploads[last]?.let { return Raw(it.bytes, it.mime) }
                r.seg.size == 1 && last in LEGAL -> return Raw("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${LEGAL[last]}</title></head><body><h1>${LEGAL[last]}</h1></body></html>".toByteArray(), "text/html; charset=utf-8")
            }
            store.files[last]?.let { return Raw(it.bytes, it.mime, it.name) }  // any GET ending in a file token
        }
        throw ApiErr(404, "not_found", "接口不存在")
    }

    private fun on(spec: String, auth: Boolean = true, h: Ctx.() -> Any) {
        val (m, p) = spec.split(' ')
        routes += Route(m, p.trim('/').split('/'), auth, h)
    }

    private fun routes() {
        // ------------------------------------------------------------ auth (public)
        on("POST /auth/sms/code", auth = false) {
            val b = c.json()
            val phone = b.str("phone").trim()
            val scene = b.str("scene", "register")
            if (phone.isBlank()) throw ApiErr(400, "bad_phone", "请输入手机号")
            val exists = s.userByPhone(phone) != null
            if (scene == "register" && exists) throw ApiErr(409, "phone_taken", "该手机号已注册，请直接登录")
            if (scene != "register" && !exists) throw ApiErr(404, "no_account", "该手机号还没有注册")
            obj("ok" to true, "cooldownSeconds" to SMS_COOLDOWN_SECONDS, "devCode" to s.sendSms(phone, scene))
        }
        on("POST /auth/register", auth = false) {
            val b = c.json()
            val phone = b.str("phone").trim()
            if (b.str("smsCode").isBlank()) throw ApiErr(400, "sms_required", "请先获取验证码")
            if (s.userByPhone(phone) != null) throw ApiErr(409, "phone_taken", "该手机号已注册，请直接登录")
            if (!b.bool("agree", false)) throw ApiErr(400, "agree_required", "请先阅读并同意用户协议")
            if (phone.isBlank() || b.str("password").isBlank()) throw ApiErr(400, "bad_request", "手机号和密码不能为空")
            s.useSms(phone, "register", b.str("smsCode"))
            s.issue(s.createUser(phone, b.str("password"), b.str("displayName")))
        }
        on("POST /auth/login", auth = false) {
            val b = c.json()
            val u = s.userByPhone(b.str("phone").trim()) ?: throw ApiErr(404, "no_account", "该手机号还没有注册")
            if (!s.checkPassword(u, b.str("password"))) throw ApiErr(400, "bad_credentials", "手机号或密码不对")
            s.issue(u)
        }
        on("POST /auth/login/sms", auth = false) {
            val b = c.json()
            val phone = b.str("phone").trim()
            val u = s.userByPhone(phone) ?: throw ApiErr(404, "no_account", "该手机号还没有注册")
            s.useSms(phone, "login", b.str("code"))
            s.issue(u)
        }
        on("POST /auth/refresh", auth = false) { s.rotate(c.json().str("refreshToken")) }
        on("POST /auth/logout", auth = false) {
            s.refresh[c.json().str("refreshToken")]?.let { s.revoke(it.userId, onlyFamily = it.family) }
            ok()
        }

        // ------------------------------------------------------------ account
        on("GET /auth/me") {
            obj("userId" to u.id, "phone" to u.phone, "name" to u.displayName, "displayName" to u.displayName,
                "aiName" to u.aiName, "isAdmin" to u.isAdmin, "createdAt" to u.createdAt)
        }
        on("POST /account/delete") {
            if (!s.checkPassword(u, c.json().str("password"))) throw ApiErr(400, "bad_credentials", "密码不对")
            s.deleteUser(u.id)
            ok("账号已注销")
        }
        on("POST /account/logout-all") { s.revoke(u.id); ok("已退出所有设备") }
        on("POST /account/password") {
            val b = c.json()
            if (!s.checkPassword(u, b.str("oldPassword"))) throw ApiErr(400, "bad_credentials", "原密码不对")
            if (b.str("newPassword").isBlank()) throw ApiErr(400, "bad_request", "新密码不能为空")
            s.setPassword(u, b.str("newPassword"))
            s.revoke(u.id, keepFamily = token!!.family)
            ok("密码已修改，其他设备需要重新登录")
        }
        on("DELETE /account/data") { s.wipeData(u.id); ok("已清空所有数据") }
        on("POST /account/backup") { s.backup(u) }

        // ------------------------------------------------------------ sessions and messages
        on("GET /sessions") {
            val q = c.query
            val start = q["start"]?.toLongOrNull()
            val end = q["end"]?.toLongOrNull()
            s.mySessions(u).filter {
                (start == null || it.updatedAt >= start) && (end == null || it.updatedAt < end) &&
                    (q["year"] == null || ymOf(it.updatedAt).startsWith(q["year"] + "-")) && (q["ym"] == null || ymOf(it.updatedAt) == q["ym"])
            }.sortedWith(compareByDescending<Session> { it.pinned }.thenByDescending { it.updatedAt })
                .take(q["limit"]?.toIntOrNull() ?: 500).map { sessionJson(it) }.let(::JsonArray)
        }
        on("GET /sessions/months") {
            val mine = s.mySessions(u)
            val months = mine.groupingBy { ymOf(it.updatedAt) }.eachCount().toSortedMap(reverseOrder())
            val years = mine.groupingBy { ymOf(it.updatedAt).take(4) }.eachCount().toSortedMap(reverseOrder())
            obj("count" to mine.size, "months" to months.map { obj("ym" to it.key, "count" to it.value) },
                "years" to years.map { obj("year" to it.key, "count" to it.value) })
        }
        on("POST /sessions") { obj("sessionId" to s.newSession(u).id) }
        on("DELETE /sessions/*") { s.sessions.remove(s.session(u, a[0]).id); ok("已删除") }
        on("GET /sessions/*/messages") {
            val ss = s.session(u, a[0])
            obj("sessionId" to ss.id, "messages" to ss.messages.map { msgJson(it) })
        }
        on("DELETE /sessions/*/messages/*") {
            if (!s.session(u, a[0]).messages.removeIf { it.id == a[1] }) throw ApiErr(404, "not_found", "消息不存在")
            ok("已删除")
        }
        on("POST /sessions/*/pin") { s.session(u, a[0]).pinned = c.json().bool("pinned", false); ok() }
        on("GET /messages/search") {
            val q = c.query["q"].orEmpty().trim()
            val hits = if (q.isEmpty()) emptyList() else s.mySessions(u)
                .flatMap { ss -> ss.messages.filter { it.content.contains(q, ignoreCase = true) }.map { ss to it } }
                .sortedByDescending { it.second.createdAt }.take(c.query["limit"]?.toIntOrNull() ?: 60)
            obj("query" to q, "count" to hits.size, "hits" to hits.map { (ss, m) ->
                obj("id" to m.id, "sessionId" to ss.id, "role" to m.role, "content" to m.content, "createdAt" to m.createdAt, "sessionTitle" to ss.title)
            })
        }
        on("GET /messages/*/cites") { j(s.mySessions(u).flatMap { it.messages }.firstOrNull { it.id == a[0] }?.cites ?: emptyMap<String, String>()) }
        on("POST /chat") { s.chatTurn(u, c.json()) }
        on("POST /asr") { obj("text" to transcript(c.body)) }
        on("POST /import") { s.importText(u, c.body.decodeToString()) }
        on("POST /files/xlsx") {
            val b = c.json()
            val sheets = (b["sheets"] as? JsonArray).orEmpty().map { it as JsonObject }.map { sh ->
                Sheet(sh.str("name", "Sheet1"), sh.str("title"), strings(sh["headers"]), (sh["rows"] as? JsonArray).orEmpty().map { strings(it) })
            }
            s.storeXlsx(u, b.str("fileName").ifBlank { "表格" }, sheets)
        }

        // ------------------------------------------------------------ favorites and memory
        on("POST /favorites") {
            val b = c.json()
            val mid = b.str("messageId")
            val content = b.str("content")
            val old = s.favorites.firstOrNull { it.userId == u.id && if (mid.isNotBlank()) it.messageId == mid else it.content == content }
            if (old != null) favJson(old, false)
            else Favorite(uuid(), u.id, b.str("sessionId"), mid, b.str("role"), content, b.str("sessionTitle"), now())
                .also { s.favorites += it }.let { favJson(it, true) }
        }
        on("DELETE /favorites/*") {
            if (!s.favorites.removeIf { it.userId == u.id && it.id == a[0] }) throw ApiErr(404, "not_found", "收藏不存在")
            ok("已取消收藏")
        }
        on("GET /favorites") {
            val items = s.favorites.filter { it.userId == u.id }.asReversed()
            obj("count" to items.size, "items" to items.map { favJson(it, false) })
        }
        on("GET /favorites/check") {
            val f = s.favorites.firstOrNull { it.userId == u.id && it.messageId == c.query["messageId"] }
            obj("favorited" to (f != null), "id" to (f?.id ?: ""))
        }
        on("GET /arcs/*") { arcJson(s.arc(u, a[0].toLongOrNull() ?: -1)) }
        on("DELETE /arcs/*") { s.arcs.remove(s.arc(u, a[0].toLongOrNull() ?: -1).id); ok("已删除这条记忆") }
        on("GET /my/memory") { obj("on" to u.memoryOn) }
        on("POST /my/memory") { u.memoryOn = c.json().bool("on", u.memoryOn); obj("on" to u.memoryOn) }
        on("POST /my/memory/items") { s.rememberMessage(u, c.json()); ok("已记住") }
        on("GET /my/memory/stats") { s.memoryStats(u) }

        // ------------------------------------------------------------ profile and avatar
        on("GET /profile") { s.profileJson(u) }
        on("PUT /profile") {
            val b = c.json()
            s.snapshotVersion(u, c.query["policy"] ?: "manual", c.query["summary"].orEmpty())
            s.applyProfile(u, b)
            ok("已保存")
        }
        on("GET /profile/versions") {
            obj("lastUpdatedAt" to u.profileUpdatedAt, "versions" to s.versions.filter { it.userId == u.id }.asReversed().map {
                obj("id" to it.id, "createdAt" to it.createdAt, "policy" to it.policy, "summary" to it.summary, "size" to it.snapshot.toString().toByteArray().size)
            })
        }
        on("DELETE /profile/versions/*") {
            if (!s.versions.removeIf { it.userId == u.id && it.id == a[0].toLongOrNull() }) throw ApiErr(404, "not_found", "版本不存在")
            ok("版本已删除")
        }
        on("POST /profile/versions/*/restore") {
            val v = s.versions.firstOrNull { it.userId == u.id && it.id == a[0].toLongOrNull() } ?: throw ApiErr(404, "not_found", "版本不存在")
            s.snapshotVersion(u, "rollback", "恢复前的档案")
            s.applyProfile(u, v.snapshot)
            s.profileJson(u)
        }
        on("POST /profile/refresh") { s.profileDraft(u) }
        on("GET /my/avatar") { ok(u.avatar) }
        on("POST /my/avatar") {
            val b = c.json()
            u.avatar = listOf("avatar", "data", "deepseekApiKey").map { b.str(it) }.firstOrNull { it.isNotBlank() } ?: ""
            ok("头像已更新")
        }

        // ------------------------------------------------------------ model, key, web search
        on("GET /my/api") {
            s.quotaDay(u)
            obj("keyMasked" to maskKey(u.ownKey), "hasOwnKey" to u.ownKey.isNotBlank(), "baseUrl" to u.ownBaseUrl, "model" to u.model,
                "freeDailyLimit" to s.freeDailyLimit, "freeUsedToday" to u.freeUsed)
        }
        on("POST /my/api") {
            val b = c.json()
            u.ownKey = b.str("deepseekApiKey").trim(); u.ownBaseUrl = b.str("deepseekBaseUrl").trim()
            ok(if (u.ownKey.isBlank()) "已改用默认通道" else "密钥已保存")
        }
        on("POST /my/api/model") {
            val m = c.json().str("deepseekModel").trim()
            if (m.isBlank()) throw ApiErr(400, "bad_request", "请选择模型")
            u.model = m
            ok("已切换到 $m")
        }
        on("POST /my/api/test") {
            s.quotaDay(u)
            if (u.ownKey.isNotBlank()) ok("可用（${u.model}，自己的密钥）")
            else if (u.freeUsed < s.freeDailyLimit) ok("可用（${u.model}，今天还能免费用 ${s.freeDailyLimit - u.freeUsed} 次）")
            else throw ApiErr(400, "upstream_quota", "今天的免费次数用完了")
        }
        on("GET /my/websearch") {
            obj("enabled" to true, "hasKey" to false, "usable" to true, "keyMasked" to "", "endpoint" to "", "note" to "离线示例搜索")
        }
        on("POST /my/websearch/test") {
            val t0 = System.nanoTime()
            val docs = webCites("测试").size
            obj("ok" to true, "message" to "可用", "docCount" to docs, "latencyMs" to (System.nanoTime() - t0) / 1_000_000)
        }
        on("GET /key") {
            obj("ok" to u.devKey.isNotBlank(), "key" to "", "prefix" to u.devKey.take(7), "tokenLimit" to DEV_TOKEN_LIMIT,
                "tokenUsed" to u.devTokenUsed, "message" to if (u.devKey.isBlank()) "还没有生成密钥" else "")
        }
        on("POST /key/new") {
            u.devKey = "bx-" + randomHex(16); u.devTokenUsed = 0
            obj("ok" to true, "key" to u.devKey, "prefix" to u.devKey.take(7), "tokenLimit" to DEV_TOKEN_LIMIT, "tokenUsed" to 0, "message" to "已生成新密钥")
        }

        // ------------------------------------------------------------ wallet, orders, feedback
        on("GET /wallet") {
            val mine = s.ledger.filter { it.userId == u.id }
            val inFen = mine.filter { it.fen > 0 }.sumOf { it.fen }
            val spent = -mine.filter { it.fen < 0 }.sumOf { it.fen }
            obj("balanceFen" to inFen - spent, "totalInFen" to inFen, "totalSpentFen" to spent, "inputPricePerM" to INPUT_PRICE_PER_M,
                "outputPricePerM" to OUTPUT_PRICE_PER_M, "ledger" to mine.asReversed().take(50).map {
                    obj("kind" to it.kind, "fen" to it.fen, "tokensIn" to it.tokensIn, "tokensOut" to it.tokensOut, "note" to it.note, "at" to it.at)
                })
        }
        on("POST /wallet/order") {
            val fen = c.json().long("fen", 0).toInt()
            if (fen <= 0) throw ApiErr(400, "bad_amount", "充值金额不对")
            val o = Order("T${now()}${randomHex(3)}", u.id, fen, now()).also { s.orders[it.id] = it }
            val nonce = randomHex(8)
            val ts = (o.createdAt / 1000).toString()
            obj("ok" to true, "outTradeNo" to o.id, "prepayId" to "stub_prepay_${o.id}", "nonceStr" to nonce, "timeStamp" to ts,
                "pkg" to "Sign=WXPay", "sign" to sha256("${o.id}|$nonce|$ts|$fen"), "message" to "订单已创建，等待支付")
        }
        on("POST /wallet/feedback") {
            val b = c.json()
            s.feedback += Feedback(s.nextFeedbackId++, u.id, b.str("kind"), b.str("title"), b.str("detail"), b.str("contact"), b.str("images"), now())
            obj("ok" to true, "message" to "已提交")
        }
        on("GET /wallet/feedback") {
            JsonArray(s.feedback.filter { it.userId == u.id }.asReversed().map {
                obj("id" to it.id, "kind" to it.kind, "title" to it.title, "detail" to it.detail, "contact" to it.contact,
                    "images" to it.images, "status" to "open", "reply" to "", "at" to it.at)
            })
        }
        on("POST /wallet/upload") {
            val bytes = multipartFile(c.headers.getFirst("Content-Type").orEmpty(), c.body)
            if (bytes == null || bytes.isEmpty()) throw ApiErr(400, "bad_upload", "没有收到图片")
            val name = randomHex(8) + ".jpg"
            s.uploads[name] = StoredFile(name, u.id, name, "image/jpeg", bytes)
            ok("/uploads/$name")
        }
        on("GET /guide") { GUIDE }
        on("GET /prompt-presets") { PRESETS }
    }
}

fun main(args: Array<String>) {
    val server = StubServer(args.getOrNull(0)?.toInt() ?: 8080, args.getOrNull(1)?.let(::File))
    server.start()
    println("Stand-in cloud server (not the real service) at ${server.baseUrl}  (API under ${server.baseUrl}/api/v1)")
}
