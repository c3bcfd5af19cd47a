/*
 * Runs CloudApi, a fresh CloudPreferences and a real OkHttp stack against a StubServer started
 * in-process, one test per group of endpoints. JUnit builds a new instance per test, so each test
 * gets its own server, started when the field is set and stopped in tearDown. setUp points the
 * preferences at that server before any call. Most tests first register a user through signUp,
 * because the endpoints they call need a signed-in session. Tests that need a state the API cannot
 * reach ask the server for it directly, such as expired access tokens or a paid order.
 */
package com.brimelix.cloud.net

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chat.ApiException
import app.chat.CitesEvent
import app.chat.SessionId
import app.chat.SessionTitle
import app.chat.TextDelta
import app.chat.UploadEvent
import app.chat.Verdict
import app.chat3.CloudPreferences
import com.brimelix.cloud.FavoriteDto
import com.brimelix.cloud.FavoriteListResponse
import com.brimelix.cloud.ImportResult
import com.brimelix.cloud.LoginRequest
import com.brimelix.cloud.MyWebSearchDto
import com.brimelix.cloud.ProfileDto
import com.brimelix.cloud.ProfileVersionsDto
import com.brimelix.cloud.RegisterRequest
import com.brimelix.cloud.SearchResult
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

/** CloudApi against the in-process stand-in server, one test per group of endpoints. */
@RunWith(RobolectricTestRunner::class)
class CloudApiTest {
    private val server = StubServer().apply { start() }
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var prefs: CloudPreferences
    private lateinit var api: CloudApi

    @Before
    fun setUp() {
        pointAt(server.baseUrl)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * commit() writes synchronously, so the URL is stored before the new CloudPreferences and
     * CloudApi are built on it; clear() also empties every other key in the jarvis_cloud file. The
     * gateway test calls this again to switch servers mid-test.
     */
    private fun pointAt(url: String) {
        context.getSharedPreferences("jarvis_cloud", 0).edit().clear().putString("server_url", url).commit()
        prefs = CloudPreferences(context)
        api = CloudApi(prefs)
    }

    /**
     * The server hands back the SMS code as devCode; `!!` fails the test if it does not. The
     * password "secret1" and the name "小明" are what the login and display-name checks below
     * expect.
     */
    private suspend fun signUp(phone: String = "13800000001") {
        val code = api.sendSmsCode(phone, "register").devCode!!
        api.register(RegisterRequest(phone, "secret1", code, "小明"))
    }

    /**
     * Events are kept in arrival order. An empty sessionId is how the chat test starts a new
     * session, whose id then comes back as the first event.
     */
    private suspend fun chat(sessionId: String, text: String, webSearch: Boolean = false): List<UploadEvent> {
        val events = mutableListOf<UploadEvent>()
        api.streamChat(sessionId, text, false, webSearch, emptyList<Any>()) { events += it }
        return events
    }

    @Test
    fun registerThenLogInWithPasswordAndWithSmsCode() = runBlocking {
        signUp()
        assertEquals("小明", prefs.prefs.getString("display_name", ""))
        api.logout()
        // Password login after logout must store its refresh token, and a later SMS login for the
        // same phone must resolve to the same userId and replace the stored token.
        val byPassword = api.login(LoginRequest("13800000001", "secret1", "robolectric"))
        assertEquals(byPassword.refreshToken, prefs.getRefreshToken())
        val code = api.sendSmsCode("13800000001", "login").devCode!!
        val bySms = api.loginWithSms("13800000001", code, "")
        assertEquals(byPassword.userId, bySms.userId)
        assertEquals(bySms.refreshToken, prefs.getRefreshToken())
    }

    @Test
    fun aStaleAccessTokenIsRefreshedAndTheCallRetriedOnce() = runBlocking {
        signUp()
        val before = prefs.getRefreshToken()
        // A new user has no sessions, so an empty list shows the call still succeeded after
        // expiry. A changed refresh token shows a refresh took place on the way.
        server.expireAccessTokens()
        assertEquals(emptyList<Any>(), api.listSessions())
        assertNotEquals(before, prefs.getRefreshToken())
    }

    @Test
    fun logoutClearsTheSessionAndTheServerDropsItsRefreshToken() = runBlocking {
        signUp()
        val refresh = prefs.getRefreshToken()
        api.logout()
        assertEquals("", prefs.getRefreshToken())
        // The token read before logout must now be rejected by the server, not only wiped locally.
        assertEquals(Verdict.INVALID, api.refreshWithVerdict(refresh))
    }

    @Test
    fun theChatStreamRunsToItsDoneEventAndTheTurnIsStored() = runBlocking {
        signUp()
        val events = chat("", "今天天气怎么样", webSearch = true)
        val sid = (events.first() as SessionId).id
        assertTrue(events.filterIsInstance<TextDelta>().joinToString("") { it.text }.isNotBlank())
        // The stream must end with SessionTitle, whose key is the id of the stored assistant
        // reply, the second of the two stored messages.
        val done = events.last() as SessionTitle
        assertEquals(listOf("user", "assistant"), api.listMessages(sid).map { it.role })
        assertEquals(done.key, api.listMessages(sid)[1].id)
        // With web search on, exactly one CitesEvent must arrive, and its citations must match
        // what is later loaded by the reply's key.
        val cites = events.filterIsInstance<CitesEvent>().single().cites
        assertTrue(cites.isNotEmpty())
        assertEquals(cites, api.loadReferenceUrls(done.key))
    }

    @Test
    fun sessionsMessagesSearchAndPin() = runBlocking {
        signUp()
        val sid = api.createSession()
        chat(sid, "帮我记住猫的名字叫团子")
        api.setSessionPinned(sid, true)
        assertTrue(api.listSessions().single { it.id == sid }.pinned)
        // The query goes out already percent-encoded. A hit must come from the user turn of this
        // session, and only the user turn was written with that text.
        val hits = api.execute(api.createRequest("/messages/search?q=%E5%9B%A2%E5%AD%90&limit=60").get().build(), SearchResult.serializer())
        assertTrue(hits.hits.any { it.sessionId == sid && it.role == "user" })
        val first = api.listMessages(sid).first()
        api.deleteMessage(sid, first.id)
        // Deleting the first (user) message of the two-message turn leaves one.
        assertEquals(1, api.listMessages(sid).size)
        api.deleteSession(sid)
        // That session was the user's only one, so the list must then be empty.
        assertEquals(emptyList<Any>(), api.listSessions())
    }

    @Test
    fun favoritesAddListAndRemove() = runBlocking {
        signUp()
        val body = """{"sessionId":"s","messageId":"m1","role":"assistant","content":"好句子","sessionTitle":"t"}"""
        val fav = api.postJson("/favorites", body, FavoriteDto.serializer())
        assertTrue(fav.newlyCreated)
        // Posting the identical favourite again reports newlyCreated false, and the list still
        // holds only the first id: duplicates are not stored twice.
        assertEquals(false, api.postJson("/favorites", body, FavoriteDto.serializer()).newlyCreated)
        val listSerializer = FavoriteListResponse.serializer()
        val list = api.callApi(api.openApi("/favorites").get().build(), listSerializer)
        assertEquals(listOf(fav.id), list.items.map { it.id })
        api.execute(api.createRequest("/favorites/${fav.id}").delete().build(), OkResponse.serializer())
        assertEquals(0, api.callApi(api.openApi("/favorites").get().build(), listSerializer).count)
    }

    @Test
    fun profileSavesAndKeepsThePreviousVersion() = runBlocking {
        signUp()
        api.updateProfile(ProfileDto("小明", "十一", "爱猫", "学吉他", "", "", 0))
        assertEquals("爱猫", api.getProfile().aboutMe)
        // Two saves must give two entries in the version list, while getProfile returns the latest
        // text.
        api.updateProfile(ProfileDto("小明", "十一", "爱狗", "学吉他", "", "", 0), "manual", "改了关于我")
        val versions = api.execute(api.createRequest("/profile/versions").get().build(), ProfileVersionsDto.serializer())
        assertEquals(2, versions.versions.size)
        assertEquals("爱狗", api.getProfile().aboutMe)
    }

    @Test
    fun aNewDeveloperKeyIsShownOnceAndWebSearchIsAvailable() = runBlocking {
        signUp()
        val created = api.post("/key/new", "{}", ApiKeyDto.serializer())
        assertTrue(created.key.startsWith(created.prefix))
        val shown = api.execute(api.newRequest("/key").get().build(), ApiKeyDto.serializer())
        // Reading the key back must give an empty key with the same prefix: the full key appears
        // only in the creation response.
        assertEquals("" to created.prefix, shown.key to shown.prefix)
        assertTrue(api.callApi(api.openApi("/my/websearch").get().build(), MyWebSearchDto.serializer()).enabled)
    }

    @Test
    fun anOrderStaysUnpaidUntilTheTestPaysIt() = runBlocking {
        signUp()
        val order = api.postJson("/wallet/order", """{"fen":500}""", OrderDto.serializer())
        assertTrue(order.ok)
        // A local suspend function, so each call re-reads the wallet rather than reusing a cached
        // value.
        suspend fun balance() = api.execute(api.newRequest("/wallet").get().build(), WalletDto.serializer()).balanceFen
        assertEquals(0, balance())
        // The order adds nothing to the balance until the server marks it paid; after that the 500
        // fen appears.
        assertTrue(server.markOrderPaid(order.outTradeNo))
        assertEquals(500, balance())
    }

    @Test
    fun feedbackWithAnUploadedScreenshotIsListed() = runBlocking {
        signUp()
        // The returned server path is what the feedback then refers to.
        val path = api.uploadBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3))!!
        assertTrue(path.startsWith("/uploads/"))
        assertTrue(api.sendFeedbackWithImages("bug", "闪退", "打开就退", "138", path).ok)
        val items = api.postFeedback(api.createRequest("/wallet/feedback").get().build(), FeedbackItemDto.serializer())
        // The single listed item must carry exactly the uploaded path as its images value.
        assertEquals(listOf(path), items.map { it.images })
    }

    @Test
    fun theUpdateManifestIsReadFromTheServerRoot() = runBlocking {
        // No signUp here: the manifest is fetched without signing in, and its url is relative to
        // the server.
        val latest = api.fetchLatestApk()
        assertTrue(latest.version.isNotBlank())
        assertTrue(latest.url.startsWith("/download/"))
    }

    @Test
    fun anXlsxIsMadeAndDownloaded() = runBlocking {
        signUp()
        // One sheet with a header row A, B and one data row.
        val req = MakeXlsxRequest("表格", listOf(SheetSpec(listOf("A", "B"), listOf(listOf("1", "2")))))
        val made = api.execute(api.buildPost("/files/xlsx", req, MakeXlsxRequest.serializer()), MakeFileResponse.serializer())
        val bytes = api.download(made.token)
        assertEquals(made.sizeBytes, bytes.size)
        // An xlsx file is a ZIP archive, so its first two bytes must be "PK", and the download
        // must be exactly the advertised size.
        assertEquals("PK", bytes.copyOf(2).decodeToString())
    }

    @Test
    fun anImportedChatBecomesASession() = runBlocking {
        signUp()
        val text = """[{"title":"旧对话","messages":[{"role":"user","content":"你好"},{"role":"assistant","content":"你好呀"}]}]"""
        val req = api.createRequest("/import").post(text.toRequestBody("application/json".toMediaType())).build()
        val result = api.execute(req, ImportResult.serializer())
        // One conversation with two messages must import as one session holding two messages,
        // keeping its title.
        assertEquals(1 to 2, result.sessionsImported to result.messagesImported)
        assertEquals(listOf("旧对话"), api.listSessions().map { it.title })
    }

    @Test
    fun errorsCarryTheServersCodeAndMessageAndGatewayErrorsOneFixedText() = runBlocking {
        signUp()
        val wrong = runCatching { api.login(LoginRequest("13800000001", "nope", "")) }.exceptionOrNull() as ApiException
        // A 400 with a JSON body surfaces the server's own code and message.
        assertEquals("bad_credentials" to 400, wrong.code to wrong.httpCode)
        assertEquals("手机号或密码不对", wrong.message)

        // Port 0 lets the OS pick a free port on loopback. Every path then answers 502 with no
        // body, since -1 means no response body.
        val gateway = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        gateway.createContext("/") { ex -> ex.sendResponseHeaders(502, -1); ex.close() }
        gateway.start()
        try {
            pointAt("http://127.0.0.1:${gateway.address.port}")
            val down = runCatching { api.listSessions() }.exceptionOrNull() as ApiException
            // The body is empty, so the fixed code and text must come from CloudApi itself.
            assertEquals("server_upgrading" to "服务器升级，请稍后再试。", down.code to down.message)
        } finally {
            // Runs even when an assertion fails. The StubServer is still stopped by tearDown.
            gateway.stop(0)
        }
    }
}
