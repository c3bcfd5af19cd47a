// Stand-in of the cloud server for tests and local runs: an in-memory fake, NOT the real service.
// Start it from a test with StubServer(port).start(), or from the command line with
// `java -cp <classpath> server.StubServerKt [port] [stateFile]` (default 8080, binds 127.0.0.1 only).
// This file: the server's state (accounts, tokens, sessions, memory, wallet, files) and its persistence.
package server

import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.ZoneId
import java.util.UUID
import kotlinx.serialization.json.*

class ApiErr(val status: Int, val code: String, message: String) : Exception(message)

/**
 * Only id, phone, salt, pwHash, displayName, aiName, isAdmin, createdAt and memoryOn are written
 * by save, so every other property below returns to the default shown here after a restart that
 * reloads the state file.
 */
class User(
    val id: String, val phone: String, var salt: String, var pwHash: String,
    var displayName: String, var aiName: String, val isAdmin: Boolean, val createdAt: Long,
) {
    var memoryOn = true
    var avatar = ""
    var model = "deepseek-chat"
    var ownKey = ""
    var ownBaseUrl = ""
    // Holds the LocalDate.toString form (yyyy-MM-dd) written by quotaDay; when it differs from
    // today, quotaDay resets freeUsed to 0.
    var freeDay = ""
    var freeUsed = 0
    var aboutMe = ""
    var currentFocus = ""
    var avoid = ""
    var promptTemplate = ""
    var profileUpdatedAt = 0L
    var devKey = ""
    var devTokenUsed = 0L
}

/**
 * expiresAt is epoch milliseconds. family links every access and refresh token descended from one
 * login: rotate reuses it, and revoke filters on it.
 */
class Token(val userId: String, val family: String, val expiresAt: Long)
class FileRef(val name: String, val size: Int, val url: String)
class Msg(
    val id: String, val role: String, val content: String, val createdAt: Long,
    val files: List<FileRef> = emptyList(), val attachMeta: String = "", val cites: Map<String, String> = emptyMap(),
)
/**
 * updatedAt starts equal to createdAt.
 */
class Session(val id: String, val userId: String, val createdAt: Long) {
    var title = ""
    var updatedAt = createdAt
    var pinned = false
    val messages = mutableListOf<Msg>()
}
/**
 * Built only by addArc: id comes from nextArcId, createdAt is the response's time, and
 * sessionTitle is copied at that moment, so renaming the session later does not change it.
 */
class Arc(
    val id: Long, val userId: String, val sessionId: String, val userRequest: String, val assistantResponse: String,
    val sourceType: String, val createdAt: Long, val sessionTitle: String, val requestMsgId: String, val responseMsgId: String,
)
class Favorite(
    val id: String, val userId: String, val sessionId: String, val messageId: String, val role: String,
    val content: String, val sessionTitle: String, val createdAt: Long,
)
class ProfileVersion(val id: Long, val userId: String, val createdAt: Long, val policy: String, val summary: String, val snapshot: JsonObject)
/**
 * balance sums fen over every entry of a user; markOrderPaid adds a positive "recharge" entry.
 */
class Ledger(val userId: String, val kind: String, val fen: Int, val tokensIn: Int, val tokensOut: Int, val note: String, val at: Long)
/**
 * paid changes only in markOrderPaid, from false to true, which is what makes that credit happen
 * once.
 */
class Order(val id: String, val userId: String, val fen: Int, val createdAt: Long) { var paid = false }
class Feedback(
    val id: Long, val userId: String, val kind: String, val title: String, val detail: String, val contact: String,
    val images: String, val at: Long,
)
class StoredFile(val token: String, val userId: String, val name: String, val mime: String, val bytes: ByteArray)

const val DEFAULT_AI_NAME = "十一"
const val DEFAULT_PROMPT = "你是用户的长期聊天伙伴，说话自然、简洁，记得用户说过的事。"
/**
 * Seconds; issue multiplies by 1000, so an access token lives 7,200,000 ms.
 */
const val ACCESS_TTL_SECONDS = 7200L
/**
 * 30 days is 2,592,000,000 ms, which exceeds Int's maximum of 2,147,483,647; the leading 30L keeps
 * the product in Long.
 */
const val REFRESH_TTL_MS = 30L * 24 * 3600 * 1000
const val SMS_TTL_MS = 5L * 60 * 1000
/**
 * sendSms multiplies this by 1000 to compare with millisecond timestamps.
 */
const val SMS_COOLDOWN_SECONDS = 60
const val INPUT_PRICE_PER_M = 2.0
const val OUTPUT_PRICE_PER_M = 8.0
const val DEV_TOKEN_LIMIT = 1_000_000L

/**
 * One SecureRandom shared by randomHex (salts, tokens) and sendSms (codes).
 */
private val rnd = SecureRandom()
fun now() = System.currentTimeMillis()
fun uuid() = UUID.randomUUID().toString()
/**
 * Each byte becomes two lowercase hex digits (a negative byte formats unsigned, -1 as "ff"), so
 * randomHex(24) is 48 characters long.
 */
fun randomHex(bytes: Int) = ByteArray(bytes).also { rnd.nextBytes(it) }.joinToString("") { "%02x".format(it) }
/**
 * Hashes the UTF-8 bytes and returns 64 lowercase hex characters.
 */
fun sha256(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
/**
 * "12345678901" becomes "123****8901"; strings shorter than 7 characters come back unchanged.
 */
fun maskPhone(p: String) = if (p.length >= 7) p.take(3) + "****" + p.takeLast(4) else p
/**
 * Blank gives "", 1 to 8 characters give "****", and longer keys keep the first 5 and last 2
 * characters: "abcdefghij" becomes "abcde****ij".
 */
fun maskKey(k: String) = if (k.isBlank()) "" else if (k.length <= 8) "****" else k.take(5) + "****" + k.takeLast(2)
/**
 * Uses the JVM's default time zone, so a timestamp near midnight at a month's end can fall in a
 * different month on another host; month 3 is padded to "03".
 */
fun ymOf(ms: Long): String = Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).let { "%04d-%02d".format(it.year, it.monthValue) }

// Small JSON readers: a missing, null or mistyped field gives the default.
fun JsonObject.str(k: String, d: String = ""): String = (this[k] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content ?: d
/**
 * toBooleanStrictOrNull accepts only exactly "true" or "false", so "True", "1" or a JSON null
 * (content "null") give the default.
 */
fun JsonObject.bool(k: String, d: Boolean): Boolean = (this[k] as? JsonPrimitive)?.content?.toBooleanStrictOrNull() ?: d
/**
 * Parsing goes through Double, so 1.9 yields 1, and a quoted "42" is accepted as 42.
 */
fun JsonObject.long(k: String, d: Long): Long = (this[k] as? JsonPrimitive)?.content?.toDoubleOrNull()?.toLong() ?: d

/** All server state. Callers hold the monitor of this object while touching it. */
class Store(private val stateFile: File?) {
    /**
     * LinkedHashMap keeps insertion order, so save writes users in creation order and userByPhone
     * returns the earliest account with that phone.
     */
    val users = LinkedHashMap<String, User>()
    /**
     * Keyed by the full token string, including its "at_" or "rt_" prefix.
     */
    val access = HashMap<String, Token>()
    val refresh = HashMap<String, Token>()
    val smsCodes = HashMap<String, Pair<String, Long>>()   // "phone|scene" -> (code, expiresAt)
    val smsSentAt = HashMap<String, Long>()                // "phone|scene" -> last send time
    val sessions = LinkedHashMap<String, Session>()
    /**
     * Keyed by Arc.id, which comes from nextArcId.
     */
    val arcs = LinkedHashMap<Long, Arc>()
    val favorites = mutableListOf<Favorite>()
    val versions = mutableListOf<ProfileVersion>()
    val ledger = mutableListOf<Ledger>()
    val orders = LinkedHashMap<String, Order>()
    val feedback = mutableListOf<Feedback>()
    val files = HashMap<String, StoredFile>()      // generated files by token
    val uploads = HashMap<String, StoredFile>()    // screenshots by "<id>.jpg"
    /**
     * These counters are not persisted; together with the collections they belong to, they start
     * fresh on every run.
     */
    var nextArcId = 1L
    var nextVersionId = 1L
    var nextFeedbackId = 1L
    var freeDailyLimit = 100

    /**
     * Runs during construction, so a state file that is not valid JSON or whose root is not an
     * object makes the constructor throw.
     */
    init { load() }

    // ---------------------------------------------------------------- accounts and tokens

    fun userByPhone(phone: String) = users.values.firstOrNull { it.phone == phone }

    /**
     * Recomputes sha256(salt + pw) with the stored salt and compares it with the stored hex
     * string.
     */
    fun checkPassword(u: User, pw: String) = sha256(u.salt + pw) == u.pwHash

    /**
     * Each call draws a new 8-byte salt (16 hex characters), so setting even the same password
     * changes both salt and pwHash.
     */
    fun setPassword(u: User, pw: String) { u.salt = randomHex(8); u.pwHash = sha256(u.salt + pw) }

    fun createUser(phone: String, password: String, displayName: String): User {
        // isAdmin is evaluated before the insertion, so only the account created while the map is
        // empty becomes admin; a blank display name falls back to the masked phone.
        val u = User(uuid(), phone, "", "", displayName.ifBlank { maskPhone(phone) }, DEFAULT_AI_NAME, users.isEmpty(), now())
        setPassword(u, password)
        users[u.id] = u
        return u
    }

    /** Issues a fresh access + refresh token pair in [family] (a new family for a new login). */
    fun issue(u: User, family: String = uuid()): JsonObject {
        // "at_" plus 48 hex characters; the refresh token is "rt_" plus 64.
        val at = "at_" + randomHex(24)
        val rt = "rt_" + randomHex(32)
        access[at] = Token(u.id, family, now() + ACCESS_TTL_SECONDS * 1000)
        refresh[rt] = Token(u.id, family, now() + REFRESH_TTL_MS)
        return buildJsonObject {
            // expiresIn is in seconds (7200), unlike the millisecond expiresAt stored in the
            // Token.
            put("userId", u.id); put("accessToken", at); put("refreshToken", rt); put("expiresIn", ACCESS_TTL_SECONDS)
            put("displayName", u.displayName); put("aiName", u.aiName); put("isAdmin", u.isAdmin)
        }
    }

    /** Rotates a refresh token: the old one stops working, a new pair in the same family is issued. */
    fun rotate(rt: String): JsonObject {
        // The token is removed before any check, so it works at most once, even when it turns out
        // to be expired or its user no longer exists; all three failures give the same 401.
        val t = refresh.remove(rt)
        val u = t?.let { users[it.userId] }
        if (t == null || u == null || t.expiresAt < now()) throw ApiErr(401, "unauthorized", "登录已过期，请重新登录")
        // Keeping the family lets revoke(onlyFamily = …) or keepFamily treat the whole chain of
        // rotated tokens as one login.
        return issue(u, t.family)
    }

    fun userForAccess(token: String): Pair<User, Token>? {
        val t = access[token] ?: return null
        // Expired access tokens are removed lazily here, on lookup; a token whose user is gone
        // returns null but stays in the map.
        if (t.expiresAt < now()) { access.remove(token); return null }
        return (users[t.userId] ?: return null) to t
    }

    fun revoke(userId: String, keepFamily: String? = null, onlyFamily: String? = null) {
        // Token.family is never null, so with both filters null every token of the user is
        // dropped; keepFamily spares one login (log out elsewhere), and onlyFamily limits the drop
        // to one.
        val drop: (Token) -> Boolean = { it.userId == userId && it.family != keepFamily && (onlyFamily == null || it.family == onlyFamily) }
        access.values.removeIf(drop)
        refresh.values.removeIf(drop)
    }

    fun sendSms(phone: String, scene: String): String {
        val key = "$phone|$scene"
        val last = smsSentAt[key] ?: 0L
        // Rounds the remaining cooldown up to whole seconds. A send 59,500 ms ago leaves 500 ms,
        // and (500 + 999) / 1000 = 1 gives a 429; at exactly 60,000 ms, 999 / 1000 = 0 allows the
        // send. A key never sent uses 0 and is always allowed.
        val wait = (last + SMS_COOLDOWN_SECONDS * 1000 - now() + 999) / 1000
        if (wait > 0) throw ApiErr(429, "sms_cooldown", "请 $wait 秒后再试")
        // Zero-padded to six digits, so 42 becomes "000042".
        val code = "%06d".format(rnd.nextInt(1_000_000))
        // Replaces any earlier code for the same phone and scene, which then stops matching; the
        // new one expires 5 minutes after sending.
        smsCodes[key] = code to now() + SMS_TTL_MS
        smsSentAt[key] = now()
        // The only ways the code leaves this method are this stdout line and the return value.
        println("[stub-server] SMS code for $phone ($scene): $code")
        return code
    }

    /** Checks and consumes an SMS code. */
    fun useSms(phone: String, scene: String, code: String) {
        if (code.isBlank()) throw ApiErr(400, "sms_required", "请先获取验证码")
        val (want, exp) = smsCodes["$phone|$scene"] ?: throw ApiErr(400, "sms_invalid", "验证码错误或已过期")
        // The input is trimmed before comparing. A wrong or expired code throws without removing
        // the stored entry, so the correct code can still be tried until it expires.
        if (want != code.trim() || exp < now()) throw ApiErr(400, "sms_invalid", "验证码错误或已过期")
        smsCodes.remove("$phone|$scene")
    }

    /** Removes everything the user owns except the account itself. */
    fun wipeData(userId: String) {
        // Leaves the account, its tokens, ledger, orders and feedback in place, and clears only
        // aboutMe, currentFocus and avoid, not displayName, aiName or promptTemplate.
        sessions.values.removeIf { it.userId == userId }
        arcs.values.removeIf { it.userId == userId }
        favorites.removeIf { it.userId == userId }
        versions.removeIf { it.userId == userId }
        files.values.removeIf { it.userId == userId }
        uploads.values.removeIf { it.userId == userId }
        users[userId]?.apply { aboutMe = ""; currentFocus = ""; avoid = "" }
    }

    fun deleteUser(userId: String) {
        wipeData(userId)
        revoke(userId)
        ledger.removeIf { it.userId == userId }
        orders.values.removeIf { it.userId == userId }
        feedback.removeIf { it.userId == userId }
        // Must run before users.remove, because it reads the phone; for an unknown userId the
        // prefix becomes "null|".
        smsSentAt.keys.removeIf { it.startsWith(users[userId]?.phone + "|") }
        users.remove(userId)
    }

    // ---------------------------------------------------------------- sessions, messages, memory

    fun mySessions(u: User) = sessions.values.filter { it.userId == u.id }

    fun newSession(u: User): Session = Session(uuid(), u.id, now()).also { sessions[it.id] = it }

    /**
     * A session owned by another user throws the same 404 as a missing id.
     */
    fun session(u: User, id: String): Session =
        sessions[id]?.takeIf { it.userId == u.id } ?: throw ApiErr(404, "not_found", "会话不存在")

    fun arc(u: User, id: Long): Arc = arcs[id]?.takeIf { it.userId == u.id } ?: throw ApiErr(404, "not_found", "这条记忆不存在")

    fun addArc(u: User, s: Session, req: Msg, resp: Msg, source: String): Arc =
        Arc(nextArcId++, u.id, s.id, req.content, resp.content, source, resp.createdAt, s.title, req.id, resp.id).also { arcs[it.id] = it }

    // ---------------------------------------------------------------- profile

    fun profileSnapshot(u: User) = buildJsonObject {
        put("displayName", u.displayName); put("aiName", u.aiName); put("aboutMe", u.aboutMe)
        put("currentFocus", u.currentFocus); put("avoid", u.avoid); put("promptTemplate", u.promptTemplate)
    }

    fun applyProfile(u: User, p: JsonObject) {
        // A replacement, not a merge: any field absent from p becomes "" (aiName becomes
        // DEFAULT_AI_NAME). No version is recorded here; snapshotVersion captures whatever profile
        // is current when it is called.
        u.displayName = p.str("displayName"); u.aiName = p.str("aiName", DEFAULT_AI_NAME); u.aboutMe = p.str("aboutMe")
        u.currentFocus = p.str("currentFocus"); u.avoid = p.str("avoid"); u.promptTemplate = p.str("promptTemplate")
        u.profileUpdatedAt = now()
    }

    fun snapshotVersion(u: User, policy: String, summary: String) {
        // versions grows without limit; ids come from nextVersionId and restart at 1 on each run.
        versions += ProfileVersion(nextVersionId++, u.id, now(), policy, summary, profileSnapshot(u))
    }

    // ---------------------------------------------------------------- wallet

    fun balance(userId: String) = ledger.filter { it.userId == userId }.sumOf { it.fen }

    /** Starts a new day of the shared free quota when the date has changed. */
    fun quotaDay(u: User) {
        // Uses the default zone's calendar date. Comparing the yyyy-MM-dd string is enough to
        // detect a new day.
        val today = java.time.LocalDate.now().toString()
        if (u.freeDay != today) { u.freeDay = today; u.freeUsed = 0 }
    }

    /** Test hook behind StubServer.markOrderPaid: credits the order's amount once. */
    fun markOrderPaid(orderId: String): Boolean {
        val o = orders[orderId] ?: return false
        // Returns false for an unknown order, an order already paid, or one whose owner has been
        // deleted. A 1000-fen order raises balance by 1000 once; a second call changes nothing.
        if (o.paid || !users.containsKey(o.userId)) return false
        o.paid = true
        ledger += Ledger(o.userId, "recharge", o.fen, 0, 0, "充值 订单 ${o.id}", now())
        return true
    }

    // ---------------------------------------------------------------- persistence (accounts + refresh tokens)

    private fun load() {
        // With no state file, or a path that is not a regular file, the store starts empty. Only
        // users and refresh tokens are restored; every access token is gone, so clients must
        // rotate after a restart.
        val f = stateFile ?: return
        if (!f.isFile) return
        val root = Json.parseToJsonElement(f.readText()).jsonObject
        for (e in root["users"]?.jsonArray.orEmpty()) {
            val o = e.jsonObject
            // Missing fields fall back: aiName to DEFAULT_AI_NAME, isAdmin to false, createdAt to
            // 0.
            val u = User(o.str("id"), o.str("phone"), o.str("salt"), o.str("pwHash"), o.str("displayName"),
                o.str("aiName", DEFAULT_AI_NAME), o.bool("isAdmin", false), o.long("createdAt", 0))
            u.memoryOn = o.bool("memoryOn", true)
            users[u.id] = u
        }
        for (e in root["refreshTokens"]?.jsonArray.orEmpty()) {
            val o = e.jsonObject
            // Expired refresh tokens are loaded as well; rotate rejects them when they are used.
            refresh[o.str("token")] = Token(o.str("userId"), o.str("family"), o.long("expiresAt", 0))
        }
    }

    /**
     * Nothing in Store calls this; callers must call it after changes, while holding the monitor,
     * or the changes are lost at exit.
     */
    fun save() {
        val f = stateFile ?: return
        val root = buildJsonObject {
            putJsonArray("users") {
                for (u in users.values) addJsonObject {
                    put("id", u.id); put("phone", u.phone); put("salt", u.salt); put("pwHash", u.pwHash)
                    put("displayName", u.displayName); put("aiName", u.aiName); put("isAdmin", u.isAdmin)
                    put("createdAt", u.createdAt); put("memoryOn", u.memoryOn)
                }
            }
            putJsonArray("refreshTokens") {
                for ((k, t) in refresh) addJsonObject {
                    put("token", k); put("userId", t.userId); put("family", t.family); put("expiresAt", t.expiresAt)
                }
            }
        }
        f.absoluteFile.parentFile?.mkdirs()
        val tmp = File(f.absolutePath + ".tmp")
        // Writing to a temporary file first means that a failure during the write leaves the
        // previous state file intact.
        tmp.writeText(root.toString())
        // File.renameTo can fail when the target already exists on some platforms, so the old file
        // is deleted and the rename retried; between those two steps no state file exists.
        if (!tmp.renameTo(f)) { f.delete(); tmp.renameTo(f) }
    }
}
