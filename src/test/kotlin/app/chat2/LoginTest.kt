/*
 * Drives the login screen end to end under Robolectric, each test starting the app through
 * Ui.start against a StubServer and working the Compose screen by typed text and clicked labels.
 * Outcomes are checked by the messages that appear on screen, by the chat screen's "Chat" tag, or
 * by the session kept in activityState. Accounts the login tests need are made first by posting
 * straight to the server's register route, using the code the server returns in devCode. JUnit
 * builds one instance per test, so each test gets its own server, and stop ends it afterwards.
 */
package app.chat2

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.Ui
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LEGAL
import server.StubServer

/** The login screen's jobs, driven from MainActivity against the in-process stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = StubServer().apply { start() }

    @After
    fun stop() = server.stop()

    /**
     * Passes only server_url, so the app talks to this test's server and nothing else about it is
     * preset.
     */
    private fun start() = Ui.start(mapOf("server_url" to server.baseUrl))

    /**
     * Posts raw JSON to the server's /api/v1 routes and returns the reply body as text; body!!
     * throws if a reply comes back without a body.
     */
    private fun post(path: String, body: String): String = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl + "/api/v1" + path).post(body.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { it.body!!.string() }

    /** An account made at the server by the test itself. */
    private fun account(phone: String, password: String) {
        // Asks for a register-scene code. The register call below must carry the same phone
        // together with the devCode from this reply.
        val code = Json.parseToJsonElement(post("/auth/sms/code", """{"phone":"$phone","scene":"register"}"""))
            .jsonObject["devCode"]!!.jsonPrimitive.content
        // The register reply is ignored: the account only has to exist so the login tests have
        // credentials to match.
        post("/auth/register", """{"phone":"$phone","password":"$password","smsCode":"$code","agree":true}""")
    }

    /**
     * Matches by substring, so a notice shown inside a longer text still counts.
     */
    private fun Ui.waitText(text: String) = waitFor(text) { texts().any { it.contains(text) } }

    /** Types into the field whose label starts with [label]. */
    private fun Ui.typeInto(label: String, value: String) = type(nodes().filter { SemanticsActions.SetText in it.config }
        .indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith(label) } == true }, value)

    /**
     * The chat screen is recognised by its "Chat" tag, not by any text on it.
     */
    private fun Ui.waitChat() = waitFor("Chat") { "Chat" in tags() }

    @Test
    fun refreshesTheAccessTokenOn401() {
        account("13800000004", "abc12345")
        val ui = start()
        ui.typeInto("手机号", "13800000004")
        ui.typeInto("密码", "abc12345")
        ui.click("登录")
        ui.waitChat()
        // activityState holds both prefs and refreshToken. The phone written to prefs is the sign
        // that the chat's first profile load has finished.
        val prefs = ui.activity.activityState
        ui.waitFor("the chat's first load") { prefs.prefs.getString("phone", "") == "13800000004" }
        // Kept so the end of the test can show that the 401 path issued a new refresh token.
        val refreshToken = prefs.refreshToken
        // Removing phone, and committing synchronously, makes the next wait meaningful: the value
        // can only come back from a fresh profile load.
        prefs.prefs.edit().remove("phone").commit()
        // From here the server refuses the current access token, so the refresh below has to meet
        // a 401 and renew the tokens before the profile can load.
        server.expireAccessTokens()
        // With the activity as owner, ViewModelProvider returns the ChatViewModel the screen
        // already uses, not a new instance.
        ViewModelProvider(ui.activity)[ChatViewModel::class.java].refresh()
        ui.waitFor("the profile after a refresh") { prefs.prefs.getString("phone", "") == "13800000004" }
        // A changed refresh token shows that the tokens were renewed, not that the old request was
        // simply retried.
        assertNotEquals(refreshToken, prefs.refreshToken)
        assertTrue("Chat" in ui.tags())
    }

    @Test
    fun switchesModesAndTicksTheAgreement() {
        val ui = start()
        // The message argument is the full text list, so a failure shows what was on screen.
        assertTrue(ui.texts().toString(), "登录" in ui.texts())
        ui.click("用验证码登录")
        assertTrue("验证码登录" in ui.texts() && "用密码登录" in ui.texts())
        ui.click("没有账号，去注册")
        assertTrue("创建账号" in ui.texts() && "密码（至少 8 位，含字母和数字）" in ui.texts())
        // Creating an account before ticking the agreement must be refused with the agreement
        // notice.
        ui.click("创建账号")
        ui.waitText("请先阅读并勾选同意《服务协议》与《隐私政策》")
        ui.click("我已阅读并同意")
        // After the tick, the refusal becomes the missing code instead, which shows the agreement
        // check passed.
        ui.click("创建账号")
        ui.waitText("请先获取验证码")
    }

    @Test
    fun requestsAnSmsCode() {
        val ui = start()
        ui.click("没有账号，去注册")
        // Asking for a code with the phone still empty must be refused first.
        ui.click("获取")
        ui.waitText("先填手机号")
        ui.typeInto("手机号", "13800000005")
        ui.click("获取")
        ui.waitText("开发模式：验证码已自动填入")
        assertTrue(ui.texts().toString(), ui.texts().any { it.matches(Regex("\\d{6}")) })
        // A text of digits followed by s, such as 60s, must also appear next to the six-digit
        // code.
        assertTrue(ui.texts().toString(), ui.texts().any { it.matches(Regex("\\d+s")) })
    }

    @Test
    fun logsInWithAPassword() {
        account("13800000006", "abc12345")
        val ui = start()
        ui.typeInto("手机号", "13800000006")
        ui.typeInto("密码", "wrong123")
        ui.click("登录")
        ui.waitText("手机号或密码不对")
        ui.typeInto("密码", "abc12345")
        ui.click("登录")
        ui.waitChat()
    }

    @Test
    fun logsInWithAnSmsCode() {
        account("13800000007", "abc12345")
        val ui = start()
        ui.click("用验证码登录")
        ui.typeInto("手机号", "13800000007")
        ui.click("获取")
        ui.waitText("开发模式：验证码已自动填入")
        // The first six-digit text on screen is the code the server sent.
        val code = ui.texts().first { it.matches(Regex("\\d{6}")) }
        // Chooses a code that cannot equal the real one: 000000, or 111111 when the real code
        // happens to be 000000.
        ui.typeInto("验证码", if (code == "000000") "111111" else "000000")
        ui.click("验证码登录")
        ui.waitText("验证码错误或已过期")
        ui.typeInto("验证码", code)
        ui.click("验证码登录")
        ui.waitChat()
    }

    @Test
    fun registers() {
        val ui = start()
        ui.click("没有账号，去注册")
        ui.typeInto("手机号", "13800000008")
        ui.click("获取")
        ui.waitText("开发模式：验证码已自动填入")
        ui.click("我已阅读并同意")
        ui.click("创建账号")
        // Phone and code are filled but the password is still empty, so creating must fail with
        // the empty-fields notice.
        ui.waitText("手机号和密码不能为空")
        ui.typeInto("密码", "abc12345")
        ui.typeInto("怎么称呼你", "小明")
        ui.click("创建账号")
        ui.waitChat()
        // A non-empty refresh token shows the new session was stored.
        assertTrue(ui.activity.activityState.refreshToken.isNotEmpty())
    }

    @Test
    fun filtersTheFields() {
        val ui = start()
        ui.click("没有账号，去注册")
        // Only digits are kept, capped at 11: "138-0000 0000 999" gives 13800000000999, which is
        // cut to 13800000000.
        ui.typeInto("手机号", "138-0000 0000 999")
        // Only digits are kept, up to six: "12ab34567" gives 1234567, which is cut to 123456.
        ui.typeInto("验证码", "12ab34567")
        // Twenty characters fit; the twenty-first, 多, is dropped.
        ui.typeInto("怎么称呼你", "一二三四五六七八九十一二三四五六七八九十多")
        assertTrue(ui.texts().toString(), "13800000000" in ui.texts() && "123456" in ui.texts())
        assertTrue(ui.texts().toString(), "一二三四五六七八九十一二三四五六七八九十" in ui.texts())
    }

    /**
     * Searches the view tree depth-first in child order and returns the first WebView, or null
     * when there is none.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun opensTheTermsPrivacyAndBeianPages() {
        // Starts with theme dark so the WebView client's darkMode flag can be checked.
        val ui = Ui.start(mapOf("server_url" to server.baseUrl, "theme" to "dark"))
        ui.click("没有账号，去注册")
        for ((link, page) in listOf("《服务协议》" to "terms", "《隐私政策》" to "privacy", "ICP备案" to "beian")) {
            ui.click(link)
            val web = shadowOf(webView(ui.activity.window.decorView)!!)
            assertEquals(server.baseUrl + "/" + page, web.lastLoadedUrl)
            val client = web.webViewClient as DarkModeWebViewClient
            // allowedHost must equal the server's base URL, and darkMode must follow the stored
            // dark theme.
            assertTrue(client.allowedHost == server.baseUrl && client.darkMode)
            // Fetches the loaded URL directly and expects the page's title to be the LEGAL entry
            // for that page name.
            assertTrue("<title>${LEGAL[page]}</title>" in java.net.URL(web.lastLoadedUrl).readText())
            // 返回 must close the page so the next link is clicked from the register screen; the
            // final check confirms that screen is still up.
            ui.click("返回")
        }
        assertTrue("创建账号" in ui.texts())
    }
}
