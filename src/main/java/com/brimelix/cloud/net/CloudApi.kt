/*
 * Turns the server's /api/v1 HTTP endpoints into suspend calls that return decoded DTOs. The
 * endpoints cover login, sessions, messages, memory, profile, feedback and file transfer. Requests
 * are built by createRequest, which prefixes the server URL from CloudPreferences and attaches the
 * in-memory access token. Most requests are then sent through execute on the IO dispatcher. On a
 * 401, execute asks needsTokenRefresh to trade the stored refresh token for a new access token
 * under a lock, and retries once with the new bearer header. Login-style calls store tokens
 * through saveAuth, while logout, account deletion and a rejected refresh clear them.
 */
package com.brimelix.cloud.net

import app.chat.ApiError
import app.chat.ApiException
import app.chat.ChatStream
import app.chat.UploadEvent
import app.chat.fetchCitesSuspend
import app.chat.Verdict
import app.chat3.CloudPreferences
import com.brimelix.cloud.ArcDetailDto
import com.brimelix.cloud.AuthResponse
import com.brimelix.cloud.ChatMessageDto
import com.brimelix.cloud.CreateSessionResponse
import com.brimelix.cloud.ErrorResponse
import com.brimelix.cloud.LoginRequest
import com.brimelix.cloud.MemoryOnDto
import com.brimelix.cloud.MessagesResponse
import com.brimelix.cloud.ProfileDto
import com.brimelix.cloud.RefreshRequest
import com.brimelix.cloud.RegisterRequest
import com.brimelix.cloud.SessionDto
import com.brimelix.cloud.SmsCodeRequest
import com.brimelix.cloud.SmsCodeResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 云端 HTTP 客户端。token 自动附加 + 401 自动 refresh + 重试一次。
 * 请求统一跑在 IO 调度器。
 */
class CloudApi(
    val sessionStore: CloudPreferences
) {
    /**
     * Unknown keys are ignored, so response fields that a DTO does not declare are skipped instead
     * of failing the decode.
     */
    @JvmField val json = Json { ignoreUnknownKeys = true }
    /**
     * Default client for execute; callTimeout caps the whole call at 180 seconds, including
     * connect, write and read.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .writeTimeout(120, TimeUnit.SECONDS)
        .callTimeout(180, TimeUnit.SECONDS)
        .build()
    /**
     * Same connect limit as client, but 20-minute read and write limits and a 25-minute limit for
     * the whole call.
     */
    val streamClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(1200, TimeUnit.SECONDS)
        .writeTimeout(1200, TimeUnit.SECONDS)
        .callTimeout(1500, TimeUnit.SECONDS)
        .build()
    // 读超时为 0：不限制读取时长
    val uploadClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(0, TimeUnit.MILLISECONDS)
        .writeTimeout(180, TimeUnit.SECONDS)
        .build()

    /**
     * Written by saveAuth, logout and the refresh paths, and read by createRequest on IO threads;
     * volatile makes the latest write visible to every thread. Blank means no token, and
     * createRequest then sends no Authorization header.
     */
    @Volatile
    private var accessToken: String = ""
    /**
     * Read-only view of the current access token.
     */
    val token: String get() = accessToken
    @JvmField val httpClient = client
    @JvmField val settings = sessionStore
    val mediaType get() = jsonMediaType
    /**
     * Guards needsTokenRefresh so that only one refresh request runs at a time.
     */
    private val tokenLock = Any()
    /**
     * The mediaType getter above reads this field at call time, so declaring it after the getter
     * is harmless.
     */
    @JvmField val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    /**
     * Decodes a 2xx body with deserializer and turns every other status into an ApiException built
     * by parseError. A 401 gets one retry after a refresh. client can be swapped, for example for
     * uploadClient.
     */
    suspend fun <T> execute(
        request: Request,
        deserializer: KSerializer<T>,
        allowRetry: Boolean = true,
        client: OkHttpClient = this.client
    ): T = withContext(Dispatchers.IO) {
        // This is a blocking OkHttp call, which is why the whole body runs in
        // withContext(Dispatchers.IO).
        val response = client.newCall(request).execute()
        // use closes the response on every path, including the early returns and the throw.
        response.use {
            if (response.isSuccessful) {
                val body = response.body?.string().orEmpty()
                return@withContext json.decodeFromString(deserializer, body)
            }
            // The retry needs all four conditions. The recursive call passes allowRetry = false,
            // so a second 401 is not retried and ends in the ApiException below.
            if (response.code == 401 && allowRetry && sessionStore.getRefreshToken().isNotBlank() && needsTokenRefresh()) {
                // header() replaces the stale Authorization value with the token that saveAuth has
                // just stored.
                val retryRequest = request.newBuilder()
                    .header("Authorization", "Bearer $accessToken")
                    .build()
                return@withContext execute(retryRequest, deserializer, false, client)
            }
            val body = response.body?.string().orEmpty()
            val err = parseError(response.code, body)
            throw ApiException(response.code, err)
        }
    }

    /** execute under the parameter names some callers use. */
    suspend fun <T> execute(requestBuilder: Request, serializer: KSerializer<T>): T = execute(requestBuilder, serializer, true)

    /**
     * Same as execute with retry enabled and the default client.
     */
    suspend fun <T> callApi(request: Request, serializer: KSerializer<T>): T = execute(request, serializer)

    /** A GET whose body is a JSON array of [serializer]'s items. */
    suspend fun <T> postFeedback(request: Request, serializer: KSerializer<T>): List<T> = execute(request, ListSerializer(serializer))

    // ------------------------------------------------------------------
    //  Auth
    // ------------------------------------------------------------------

    fun needsTokenRefresh(): Boolean {
        // The token is captured before taking the lock. Example: two calls both fail with token A,
        // and the first to enter refreshes to token B. The second then sees B != A and returns
        // true without sending another refresh.
        val stale = accessToken
        synchronized(tokenLock) {
            val refresh = sessionStore.getRefreshToken()
            // Without a refresh token nothing is tried, and execute throws the original 401.
            if (refresh.isBlank()) return false
            // Another caller already swapped the token while this one was waiting for the lock.
            if (accessToken != stale) return true
            return refreshToken(refresh)
        }
    }
    suspend fun fetchAvatar(): String = getAvatar()

    suspend fun getArcDetail(arcId: String): ArcDetailDto =
        execute(createRequest("/arcs/$arcId").get().build(), ArcDetailDto.serializer())

    suspend fun setSessionPinned(sessionId: String, pinned: Boolean) {
        // The body is built by string template, so pinned renders as the JSON literal true or
        // false.
        postJson("/sessions/$sessionId/pin", "{\"pinned\":$pinned}", OkResponse.serializer())
    }

    /** "Remember this" on one message: the server keeps it as a memory item. */
    suspend fun saveMemory(role: String?, messageId: String, text: String) {
        // A null role is sent as an empty string; the other fields are sent as given.
        val body = buildJsonObject { put("role", role.orEmpty()); put("content", text); put("messageId", messageId) }.toString()
        postJson("/my/memory/items", body, OkResponse.serializer())
    }

    /** Uploads an image as the multipart "file" part; returns the stored path the server answers with. */
    suspend fun uploadBytes(bytes: ByteArray): String? {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "shot.jpg", bytes.toRequestBody("image/jpeg".toMediaType())).build()
        // Sent through uploadClient, which has no read limit. The result is the message field of
        // the OkResponse.
        return execute(createRequest("/wallet/upload").post(form).build(), OkResponse.serializer(), client = uploadClient).message
    }

    /** The bytes of a generated file, by its token. */
    suspend fun download(fileId: String): ByteArray = withContext(Dispatchers.IO) {
        // Bypasses execute, so a 401 here is not refreshed or retried. The body is read as bytes
        // before the status check so that an error body can still be decoded by parseError. A
        // missing body yields an empty array.
        client.newCall(createRequest("/files/$fileId").get().build()).execute().use { resp ->
            val bytes = resp.body?.bytes() ?: ByteArray(0)
            if (!resp.isSuccessful) throw ApiException(resp.code, parseError(resp.code, bytes.decodeToString()))
            bytes
        }
    }

    suspend fun sendSmsCode(phone: String, scene: String): SmsCodeResponse {
        return execute( buildPost("/auth/sms/code", SmsCodeRequest(phone, scene), SmsCodeRequest.serializer()), SmsCodeResponse.serializer(),)
    }
    suspend fun loginWithSms(phone: String, code: String, deviceId: String): AuthResponse {
        // platform is always "android". The body is built as a raw JsonObject instead of a
        // serializable request class.
        val jsonStr = buildJsonObject { put("phone", phone); put("code", code); put("deviceId", deviceId); put("platform", "android")
        }.toString()
        val req = createRequest("/auth/login/sms")
            .method("POST", jsonStr.toRequestBody(jsonMediaType)).build()
        val resp = execute(req, AuthResponse.serializer())
        // saveAuth runs only after execute returns; a failed login throws first and stores
        // nothing.
        saveAuth(resp)
        return resp
    }
    suspend fun register(request: RegisterRequest): AuthResponse {
        val resp = execute( buildPost("/auth/register", request, RegisterRequest.serializer()), AuthResponse.serializer(),)
        saveAuth(resp)
        return resp
    }

    suspend fun login(request: LoginRequest): AuthResponse {
        val resp = execute(
            buildPost("/auth/login", request, LoginRequest.serializer()),
            AuthResponse.serializer(),
        )
        saveAuth(resp)
        return resp
    }

    /**
     * Always ends logged out locally. The server call is made only when a refresh token exists,
     * and runCatching swallows its failure.
     */
    suspend fun logout() {
        val refresh = sessionStore.getRefreshToken()
        if (refresh.isNotBlank()) {
            runCatching {
                execute(
                    buildPost("/auth/logout", RefreshRequest(refresh), RefreshRequest.serializer()),
                    OkResponse.serializer(),
                )
            }
        }
        // Reached whatever the server answered, so the local session is cleared even when offline.
        sessionStore.clearSession()
        accessToken = ""
    }

    /** 注销账号，成功后清除本地会话。 */
    suspend fun deleteAccount(password: String) {
        val jsonStr = buildJsonObject { put("password", password) }.toString()
        val httpReq = createRequest("/account/delete")
            .method("POST", jsonStr.toRequestBody(jsonMediaType)).build()
        // If this throws, the two lines below are skipped and the local session stays intact.
        execute(httpReq, OkResponse.serializer())
        sessionStore.clearSession()
        accessToken = ""
    }

    /** 退出全部设备，成功后清除本地会话。 */
    suspend fun logoutAll() {
        val httpReq = createRequest("/account/logout-all")
            .method("POST", ByteArray(0).toRequestBody(jsonMediaType)).build()
        // Same order as deleteAccount: local state is cleared only after the server confirms.
        execute(httpReq, OkResponse.serializer())
        sessionStore.clearSession()
        accessToken = ""
    }

    /**
     * The access token goes to memory only. The refresh token, user id and admin flag are written
     * straight to prefs under fixed keys, each in its own edit and apply. The names go through
     * CloudPreferences setters.
     */
    private fun saveAuth(resp: AuthResponse) {
        accessToken = resp.accessToken
        sessionStore.prefs.edit().putString("refresh_token", resp.refreshToken).apply()
        sessionStore.prefs.edit().putString("user_id", resp.userId).apply()
        sessionStore.setDisplayName(resp.displayName)
        sessionStore.setAiName(resp.aiName)
        sessionStore.prefs.edit().putBoolean("is_admin", resp.isAdmin).apply()
    }

    /** 用 refresh token 换新 accessToken。 */
    private fun refreshToken(refreshToken: String): Boolean {
        // Sent with client directly, not through execute, so a 401 from the refresh endpoint
        // cannot start another refresh.
        return try {
            val req = Request.Builder()
                .url(buildUrl("/auth/refresh"))
                .method("POST", json.encodeToString(RefreshRequest.serializer(), RefreshRequest(refreshToken))
                    .toRequestBody(jsonMediaType))
                .build()
            client.newCall(req).execute().use { resp ->
                if (resp.code == 401 || resp.code == 403) {
                    sessionStore.clearSession()
                    accessToken = ""
                    return false
                }
                // Other failures, such as 5xx, keep the session so that a later refresh can
                // succeed.
                if (!resp.isSuccessful) return false
                val bodyText = resp.body?.string().orEmpty()
                val auth = json.decodeFromString(AuthResponse.serializer(), bodyText)
                saveAuth(auth)
                true
            }
        } catch (_: Exception) {
            false
        }
    }

    /** 同 refreshToken，但区分 refresh token 失效（INVALID）与临时失败（TEMPORARY）。 */
    fun refreshWithVerdict(refreshToken: String): Verdict {
        // Blocks the calling thread because it is not a suspend function. It returns OK after
        // saveAuth, INVALID when the session was cleared, and TEMPORARY for any other failure.
        return try {
            val req = Request.Builder()
                .url(buildUrl("/auth/refresh"))
                .method("POST", json.encodeToString(RefreshRequest.serializer(), RefreshRequest(refreshToken))
                    .toRequestBody(jsonMediaType))
                .build()
            client.newCall(req).execute().use { resp ->
                if (resp.code == 401 || resp.code == 403) {
                    sessionStore.clearSession()
                    accessToken = ""
                    return Verdict.INVALID
                }
                if (!resp.isSuccessful) return Verdict.TEMPORARY
                val bodyText = resp.body?.string().orEmpty()
                val auth = json.decodeFromString(AuthResponse.serializer(), bodyText)
                saveAuth(auth)
                Verdict.OK
            }
        } catch (_: Exception) {
            Verdict.TEMPORARY
        }
    }

    // ------------------------------------------------------------------
    //  Sessions / Messages
    // ------------------------------------------------------------------

    suspend fun listSessions(startMs: Long? = null, endMs: Long? = null): List<SessionDto> {
        // At most one bound is sent, and start takes precedence. Example: startMs = 1000 and endMs
        // = 2000 give "?limit=500&start=1000".
        val query = StringBuilder("?limit=500")
        if (startMs != null) query.append("&start=$startMs")
        else if (endMs != null) query.append("&end=$endMs")
        return execute(
            createRequest("/sessions${query}").get().build(),
            ListSerializer(SessionDto.serializer()),
        )
    }

    suspend fun listMessages(sessionId: String): List<ChatMessageDto> {
        // The server wraps the list in MessagesResponse; only its messages field is returned.
        return execute(
            createRequest("/sessions/$sessionId/messages").get().build(),
            MessagesResponse.serializer(),
        ).messages
    }

    suspend fun createSession(): String {
        // POST with an empty body; the server replies with the new session's id.
        val req = createRequest("/sessions")
            .method("POST", ByteArray(0).toRequestBody(jsonMediaType))
            .build()
        return execute(req, CreateSessionResponse.serializer()).sessionId
    }

    suspend fun deleteSession(sessionId: String) {
        execute(
            createRequest("/sessions/$sessionId").delete().build(),
            OkResponse.serializer(),
        )
    }

    /** 删除单条消息。 */
    suspend fun deleteMessage(sessionId: String, messageId: String) {
        execute(
            createRequest("/sessions/$sessionId/messages/$messageId").delete().build(),
            OkResponse.serializer(),
        )
    }

    suspend fun sendFeedback(kind: String, title: String, detail: String, contact: String): SimpleOkDto {
        // The four fields are sent as JSON strings exactly as given, including empty ones.
        val body = buildJsonObject {
            put("kind", kind)
            put("title", title)
            put("detail", detail)
            put("contact", contact)
        }.toString()
        return postJson("/wallet/feedback", body, SimpleOkDto.serializer())
    }

    suspend fun sendFeedbackWithImages(kind: String, title: String, detail: String, contact: String, imagesJson: String): SimpleOkDto {
        // imagesJson is put as a string value, so the images field arrives as a JSON string, not a
        // nested array.
        val body = buildJsonObject { put("kind", kind); put("title", title); put("detail", detail); put("contact", contact); put("images", imagesJson) }.toString()
        return postJson("/wallet/feedback", body, SimpleOkDto.serializer())
    }

    suspend fun listSessionsByYear(year: String): List<SessionDto> {
        // The year is URL-encoded before it goes into the query; this listing allows up to 2000
        // sessions, where listSessions allows 500.
        val encodedYear = java.net.URLEncoder.encode(year, "UTF-8")
        return execute(
            createRequest("/sessions?limit=2000&year=$encodedYear").get().build(),
            ListSerializer(SessionDto.serializer()),
        )
    }

    suspend fun listSessionsByMonth(yearMonth: String): List<SessionDto> {
        // Same as listSessionsByYear, filtered by the ym parameter instead of year.
        val encodedYm = java.net.URLEncoder.encode(yearMonth, "UTF-8")
        return execute(
            createRequest("/sessions?limit=2000&ym=$encodedYm").get().build(),
            ListSerializer(SessionDto.serializer()),
        )
    }

    suspend fun updateMemory(enabled: Boolean) {
        // Failures are thrown, so the caller can tell whether the setting was saved.
        val req = createRequest("/my/memory").method("POST", json.encodeToString(MemoryOnDto.serializer(), MemoryOnDto(enabled)).toRequestBody(jsonMediaType)).build()
        // The server echoes the setting back; the decoded value is discarded.
        execute(req, MemoryOnDto.serializer())
    }

    /**
     * Returns the server's flag, or true when the request or decode fails for any reason.
     */
    suspend fun getMemory(): Boolean {
        return try {
            val req = createRequest("/my/memory").get().build()
            execute(req, MemoryOnDto.serializer()).on
        } catch (_: Throwable) { true }
    }

    suspend fun getProfile(): ProfileDto {
        val req = createRequest("/profile").get().build()
        return execute(req, ProfileDto.serializer())
    }

    suspend fun updateProfile(dto: ProfileDto, policy: String = "manual", summary: String = "") {
        // Only summary is URL-encoded here; the profile itself travels as the JSON body of a PUT.
        val encodedSummary = java.net.URLEncoder.encode(summary, "UTF-8")
        val req = createRequest("/profile?policy=$policy&summary=$encodedSummary")
            .method("PUT", json.encodeToString(ProfileDto.serializer(), dto).toRequestBody(jsonMediaType)).build()
        execute(req, OkResponse.serializer())
    }

    suspend fun getAvatar(): String {
        val req = createRequest("/my/avatar").get().build()
        // The avatar value is carried in the message field of an OkResponse.
        return execute(req, OkResponse.serializer()).message
    }

    // ------------------------------------------------------------------
    //  Request builder
    // ------------------------------------------------------------------

    fun buildUrl(path: String): String = sessionStore.getServerUrl().trimEnd('/') + "/api/v1" + path

    /**
     * Same builder as createRequest.
     */
    fun newRequest(path: String): Request.Builder = createRequest(path)

    /**
     * Same builder as createRequest.
     */
    fun openApi(path: String): Request.Builder = createRequest(path)

    /**
     * Every request carries the fixed X-App-Version header. Authorization is added only when an
     * access token is set, so calls made before login go out unauthenticated.
     */
    fun createRequest(path: String): Request.Builder {
        val builder = Request.Builder().url(buildUrl(path))
        builder.header("X-App-Version", "SJ-261209-02")
        if (accessToken.isNotBlank()) {
            builder.header("Authorization", "Bearer $accessToken")
        }
        return builder
    }

    /**
     * Serializes body with the shared Json instance and wraps it in a POST to path.
     */
    fun <T> buildPost(path: String, body: T, serializer: KSerializer<T>): Request {
        val jsonBody = json.encodeToString(serializer, body)
            .toRequestBody(jsonMediaType)
        return createRequest(path).method("POST", jsonBody).build()
    }

    /**
     * Same as postJson.
     */
    suspend fun <T> post(path: String, body: String, serializer: KSerializer<T>): T = postJson(path, body, serializer)

    /**
     * body is sent verbatim, so the caller must pass valid JSON; the response goes through execute
     * with its refresh and retry.
     */
    suspend fun <T> postJson(
        path: String,
        body: String,
        serializer: KSerializer<T>,
    ): T {
        val req = createRequest(path)
            .method("POST", body.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        return execute(req, serializer)
    }

    /**
     * 502 to 504 skip the body and map to one fixed "server upgrading" error.
     */
    fun parseError(code: Int, body: String): ApiError {
        // 502/503/504 = 平台升级期间，统一友好提示
        if (code in 502..504) {
            return ApiError("server_upgrading", "服务器升级，请稍后再试。")
        }
        // Blank code or message fields fall back to defaults. A body that is not an ErrorResponse
        // ends in the catch; for example, a 404 with an HTML body becomes ApiError("http_404",
        // "请求失败（404）").
        return try {
            val err = json.decodeFromString(ErrorResponse.serializer(), body)
            ApiError(
                code = err.code.ifBlank { "http_$code" },
                message = err.message.ifBlank { "请求失败" },
            )
        } catch (_: Exception) {
            ApiError("http_$code", "请求失败（$code）")
        }
    }

    /** Fetches the update manifest through LatestApkFetcher. */
    suspend fun fetchLatestApk(): LatestApk =
        withContext(Dispatchers.IO, LatestApkFetcher(this, null) as suspend CoroutineScope.() -> LatestApk)

    /** The citation links of one assistant message (marker to URL); empty when there are none. */
    suspend fun loadReferenceUrls(messageId: String): Map<String, String> = coroutineScope { fetchCitesSuspend(this, this@CloudApi, messageId) }

    /**
     * Runs one chat turn (POST /chat) through ChatStream, handing each event to onEvent:
     * model is the message text, temporary the lite flag and stream the web-search flag.
     */
    suspend fun streamChat(sessionId: String, model: String, temporary: Boolean, stream: Boolean, attachments: List<*>, onEvent: (UploadEvent) -> Any?) {
        // Forwards each value it receives to onEvent after casting it to UploadEvent; a value of
        // any other type throws ClassCastException.
        val listener = object : o4.c_2 {
            override fun m(a: Any?): Any? = onEvent(a as UploadEvent)
        }
        // ChatStream gets this CloudApi, so it can use the same clients, token and error mapping.
        // It runs as a suspend block on the IO dispatcher.
        withContext(Dispatchers.IO, ChatStream(this, sessionId, model, temporary, stream, attachments, listener, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        @JvmStatic
        fun needsTokenRefresh(api: CloudApi): Boolean = api.needsTokenRefresh()

        /** The error for a failed response that bypassed execute (the chat stream). */
        @JvmStatic
        fun httpError(api: CloudApi, code: Int, body: String): ApiException = ApiException(code, api.parseError(code, body))
    }
}
