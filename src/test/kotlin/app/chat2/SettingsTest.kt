/*
 * Exercises the Settings tabs (账号, 档案 and 连接), opened from the chat sidebar. Each test registers
 * one fixed phone at its own StubServer and starts the app holding only that account's refresh
 * token. Results are read three ways: text on screen, the latest toast, and the server's state
 * fetched through call using the access token kept from registration. Tests that need a file hand
 * the picker a content URI whose stream is registered on the shadow content resolver. The colour
 * test also draws the real window.
 */
package app.chat2

import app.Ui
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

/** The settings jobs, from the chat sidebar's 设置 control, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val server = StubServer().apply { start() }
    private val phone = "13812345678"
    /**
     * Empty until openSettings registers; until then call sends no Authorization header, which is
     * why the code and register calls go out unauthenticated.
     */
    private var token = ""

    @After
    fun stop() = server.stop()

    /**
     * Sends any method with an optional JSON body and parses the reply as a JSON object. An empty
     * or non-object reply throws instead of returning.
     */
    private fun call(method: String, path: String, body: String? = null): JsonObject {
        val request = Request.Builder().url(server.baseUrl + "/api/v1" + path)
            .method(method, body?.toRequestBody("application/json".toMediaType()))
            .apply { if (token.isNotEmpty()) header("Authorization", "Bearer $token") }.build()
        return OkHttpClient().newCall(request).execute().use { Json.parseToJsonElement(it.body!!.string()).jsonObject }
    }

    /**
     * Throws when the key is missing. content returns the raw text of any primitive, so numbers
     * and booleans come back as strings, such as "true" or "0".
     */
    private fun JsonObject.str(key: String) = this[key]!!.jsonPrimitive.content

    /** Registers an account, starts the app signed in, opens Settings from the chat screen and picks [tab]. */
    private fun openSettings(tab: String): Ui {
        // Every test uses the same phone; each has its own server, so the registrations never
        // collide.
        val code = call("POST", "/auth/sms/code", """{"phone":"$phone","scene":"register"}""").str("devCode")
        // The displayName 小明 is what the profile tests wait for before they type.
        val auth = call("POST", "/auth/register", """{"phone":"$phone","password":"secret123","smsCode":"$code","displayName":"小明","agree":true}""")
        // The access token is used only for the test's own server checks; the app receives just
        // the refresh token below.
        token = auth.str("accessToken")
        // Written to jarvis_cloud before the app starts, so guide_done is already true when the
        // chat screen loads.
        androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSharedPreferences("jarvis_cloud", 0).edit().putBoolean("guide_done", true).commit()
        val ui = Ui.start(mapOf("server_url" to server.baseUrl, "refresh_token" to auth.str("refreshToken")))
        // runCatching turns any exception from reading a screen that is not ready yet into false,
        // so the wait goes on instead of failing.
        ui.waitFor("the chat screen's settings control") { runCatching { "Chat" in ui.tags() && "设置" in ui.texts() }.getOrDefault(false) }
        ui.click("设置")
        ui.click(tab)
        return ui
    }

    /** The text of the latest toast (the page's notices and errors). */
    private fun toast(): String = org.robolectric.shadows.ShadowToast.getTextOfLatestToast() ?: ""

    /** The image described as [description] on the screen, or null. */
    private fun Ui.image(description: String) =
        nodes().firstOrNull { description in it.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription) { null }.orEmpty() }

    /** Whether an image described as [description] is on the screen. */
    private fun Ui.shows(description: String) = image(description) != null

    /** Types [value] into the text field labelled [label]. */
    private fun Ui.typeInto(label: String, value: String) {
        // Only nodes that accept SetText count. The index passed to type is a position within this
        // list, and it is -1 when nothing matches.
        val fields = nodes().filter { androidx.compose.ui.semantics.SemanticsActions.SetText in it.config }
        // Matches the label anywhere in the node's whole config text, not only as a prefix of its
        // Text.
        type(fields.indexOfFirst { label in it.config.toString() }, value)
    }

    @Test
    fun j42OpeningSettingsLoadsTheAccount() {
        val ui = openSettings("账号")
        // 13812345678 must show masked as 138****5678, keeping the first three and the last four
        // digits.
        ui.waitFor("masked phone") { "手机号 138****5678" in ui.texts() }
    }

    @Test
    fun j43TheEditedProfileIsSavedAtTheServer() {
        val ui = openSettings("档案")
        ui.waitFor("profile") { "小明" in ui.texts() }
        ui.typeInto("关于我", "喜欢爬山")
        ui.click("保存档案")
        ui.waitFor("saved") { toast() == "档案已保存" }
        // Reading the profile back with the access token proves the save reached the server.
        assertEquals("喜欢爬山", call("GET", "/profile").str("aboutMe"))
    }

    @Test
    fun j44ANameTypedInIsKeptAfterAPause() {
        val ui = openSettings("档案")
        ui.waitFor("profile") { "小明" in ui.texts() }
        ui.typeInto("它叫什么", "小九")
        // There is no save click here: the name has to reach the ai_name pref from typing alone.
        ui.waitFor("ai name kept") { ui.activity.activityState.prefs.getString("ai_name", "") == "小九" }
    }

    @Test
    fun j45TheRefreshDraftIsAppliedAtTheServer() {
        val ui = openSettings("档案")
        ui.click("从聊天更新档案")
        // The refresh answers with the no-changes notice; applying the draft must still succeed.
        ui.waitFor("draft") { toast() == "档案目前没有需要更新的地方" }
        ui.click("应用草稿")
        ui.waitFor("applied") { toast() == "档案已按草稿更新" }
        // The first listed version must carry policy "refresh".
        assertEquals("refresh", call("GET", "/profile/versions")["versions"]!!.jsonArray[0].jsonObject.str("policy"))
    }

    @Test
    fun j46AVersionIsRolledBackThenDeleted() {
        val ui = openSettings("档案")
        ui.waitFor("profile") { "小明" in ui.texts() }
        ui.typeInto("关于我", "喜欢爬山")
        ui.click("保存档案")
        // Saving adds a version row, which brings up a 回滚 control.
        ui.waitFor("a version") { "回滚" in ui.texts() }
        // createdAt arrives as digits, is parsed to a Long and formatted with the app's
        // formatTimeOrDate, so the row must start with that time followed by manual.
        val at = formatTimeOrDate(call("GET", "/profile/versions")["versions"]!!.jsonArray[0].jsonObject.str("createdAt").toLong())
        assertTrue(ui.texts().any { it.startsWith("$at manual") })
        ui.click("回滚")
        ui.waitFor("rolled back") { toast() == "已回滚到该版本" }
        // After the rollback the server's aboutMe is empty again rather than 喜欢爬山.
        assertEquals("", call("GET", "/profile").str("aboutMe"))
        // Counted just before deleting, so the check below compares against the list as it stands
        // then.
        val versions = call("GET", "/profile/versions")["versions"]!!.jsonArray.size
        ui.click("删除")
        ui.waitFor("deleted") { toast() == "版本已删除" }
        // Deleting must remove exactly one version.
        assertEquals(versions - 1, call("GET", "/profile/versions")["versions"]!!.jsonArray.size)
    }

    @Test
    fun j47APresetIsPickedAndSavedAsThePersona() {
        val ui = openSettings("档案")
        ui.waitFor("presets") { "倾听者" in ui.texts() }
        ui.click("倾听者")
        // Picking the preset only shows its notice; the persona is saved by the separate 保存人设
        // click.
        ui.waitFor("applied") { toast() == "已套用「倾听者」，记得点保存" }
        ui.click("保存人设")
        ui.waitFor("saved") { toast() == "人设已保存" }
        // The saved promptTemplate must begin with the preset's text.
        assertTrue(call("GET", "/profile").str("promptTemplate").startsWith("你是耐心的倾听者"))
    }

    @Test
    fun j50AnOwnKeyIsSavedAtTheServer() {
        val ui = openSettings("连接")
        ui.typeInto("DeepSeek API Key", "sk-0123456789abcdefghij")
        ui.click("保存")
        ui.waitFor("saved") { toast() == "已保存" }
        // hasOwnKey is a JSON boolean read as text, hence "true".
        assertEquals("true", call("GET", "/my/api").str("hasOwnKey"))
        // The screen must show the server's keyMasked after 额度; the server is asked again on every
        // check of the wait.
        ui.waitFor("key line") { "额度 ${call("GET", "/my/api").str("keyMasked")}" in ui.texts() }
    }

    @Test
    fun j51TheModelIsSwitchedAtTheServer() {
        val ui = openSettings("连接")
        // The default model line must be shown before switching.
        ui.waitFor("model") { "模型 deepseek-chat" in ui.texts() }
        ui.click("deepseek-reasoner")
        ui.waitFor("switched") { toast() == "已切换到 deepseek-reasoner" }
        assertEquals("deepseek-reasoner", call("GET", "/my/api").str("model"))
    }

    @Test
    fun j52TheConnectionTestShowsTheServersAnswer() {
        val ui = openSettings("连接")
        ui.click("测试连接")
        // Only the start of the answer is fixed; the rest of it comes from the server.
        ui.waitFor("answer") { toast().startsWith("可用（deepseek-chat") }
    }

    @Test
    fun j58TheUpdateCheckShowsTheLatestVersion() {
        val ui = openSettings("连接")
        // Checked without waiting, so the version label must be present as soon as the tab opens.
        assertTrue("版本 SJ-261209-02" in ui.texts())
        ui.click("检查更新")
        ui.waitFor("update answer") { toast() == "有新版本 1.0.0" }
        ui.click("点击更新")
        // nextStartedActivity takes the intent the update control started; its data must be the
        // download URL for 1.0.0.
        val opened = org.robolectric.Shadows.shadowOf(ui.activity.application).nextStartedActivity
        assertEquals(server.baseUrl + "/download/app-1.0.0.apk", opened.dataString)
    }

    @Test
    fun j55TheBackupIsMadeAtTheServerAndLeavesTheProfile() {
        val ui = openSettings("档案")
        ui.waitFor("profile") { "小明" in ui.texts() }
        ui.typeInto("关于我", "喜欢爬山")
        ui.click("连接")
        ui.click("立即备份到服务器")
        // showedToast matches any toast shown so far, while toast() reads only the latest. So the
        // completion toast must have appeared, and the latest must name the backup file.
        ui.waitFor("backup notice") { org.robolectric.shadows.ShadowToast.showedToast("备份完成") && toast().startsWith("已备份 backup-") }
        // This small backup reports its size as 0.0 MB.
        assertTrue(toast().endsWith(".json  ·  0.0 MB"))
        // Returning to 档案 and saving must still send the aboutMe typed before the backup, so the
        // tab switch has to keep the edit.
        ui.click("档案")
        ui.click("保存档案")
        ui.waitFor("saved") { toast() == "档案已保存" }
        // aiName comes back as 十一, so the joined string is 喜欢爬山 followed by 十一.
        assertEquals("喜欢爬山十一", call("GET", "/profile").let { it.str("aboutMe") + it.str("aiName") })
    }

    @Test
    fun j59ThePasswordIsChangedAtTheServer() {
        val ui = openSettings("账号")
        ui.typeInto("当前密码", "secret123")
        ui.typeInto("新密码", "newsecret456")
        ui.typeInto("再输一次新密码", "newsecret456")
        ui.click("修改密码")
        ui.waitFor("changed") { toast() == "密码已修改，其他设备需要重新登录" }
        // The new password must now log in at the server and return an access token.
        assertTrue(call("POST", "/auth/login", """{"phone":"$phone","password":"newsecret456"}""").containsKey("accessToken"))
    }

    /**
     * Adds one favorite at the server for session s1; the app lists it as the session title, a
     * full-width colon, then the content.
     */
    private fun favorite() =
        call("POST", "/favorites", """{"sessionId":"s1","messageId":"m1","role":"assistant","content":"记得带伞","sessionTitle":"天气"}""")

    @Test
    fun j54AFavoriteIsListedAndRemovedAtTheServer() {
        val ui = openSettings("账号")
        // Added after the screen is open, so the 收藏 tab must fetch it fresh.
        favorite()
        ui.click("收藏")
        ui.waitFor("favorite") { "天气：记得带伞" in ui.texts() }
        ui.click("取消收藏")
        ui.waitFor("removed") { toast() == "已取消收藏" }
        // count is read as text, so none left is "0".
        assertEquals("0", call("GET", "/favorites").str("count"))
    }

    @Test
    fun j54AFailedFavoritesLoadSaysSo() {
        val ui = openSettings("账号")
        // With the server stopped the favorites load fails, and any non-empty toast is accepted as
        // the error.
        server.stop()
        ui.click("收藏")
        ui.waitFor("error") { toast().isNotEmpty() }
    }

    @Test
    fun j60LoggingOutClearsTheSessionAndOpensLogin() {
        val ui = openSettings("账号")
        ui.click("退出登录")
        ui.waitFor("login") { "Login" in ui.tags() }
        // Logging out clears the stored refresh token.
        assertEquals("", ui.activity.activityState.refreshToken)
    }

    @Test
    fun j61LoggingOutEverywhereRevokesTheServersTokens() {
        val ui = openSettings("账号")
        ui.click("退出所有设备")
        ui.waitFor("login") { "Login" in ui.tags() }
        // The test's own access token is refused too, so /auth/me returns no userId.
        assertTrue(!call("GET", "/auth/me").containsKey("userId"))
    }

    @Test
    fun j62TheAccountIsDeletedAtTheServer() {
        val ui = openSettings("账号")
        ui.typeInto("登录密码", "secret123")
        ui.click("注销账号")
        ui.waitFor("login") { "Login" in ui.tags() }
        // After deletion the old password no longer returns an access token.
        assertTrue(!call("POST", "/auth/login", """{"phone":"$phone","password":"secret123"}""").containsKey("accessToken"))
    }

    @Test
    fun j63AllDataIsClearedAtTheServer() {
        val ui = openSettings("连接")
        favorite()
        // Gives aboutMe a value at the server so the clear has something to remove.
        call("PUT", "/profile", """{"displayName":"小明","aboutMe":"喜欢爬山"}""")
        ui.click("清空所有数据")
        // 确定 confirms the dialog that the clear control opens.
        ui.click("确定")
        ui.waitFor("cleared") { toast() == "已清空所有数据" }
        assertEquals("0", call("GET", "/favorites").str("count"))
        assertEquals("", call("GET", "/profile").str("aboutMe"))
    }

    @Test
    fun j64APlatformKeyIsGeneratedAndCopied() {
        val ui = openSettings("连接")
        ui.click("生成新 Key")
        ui.waitFor("key") { "新 API Key 已生成，只显示这一次" in ui.texts() }
        // The key is the on-screen text after "平台 API Key " and starts with bx-.
        val key = ui.texts().first { it.startsWith("平台 API Key bx-") }.removePrefix("平台 API Key ")
        ui.click("复制 Key")
        ui.waitFor("copied") { "已复制" in ui.texts() }
        val clipboard = ui.activity.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals(key, clipboard!!.primaryClip!!.getItemAt(0).text.toString())
        // The server's prefix must equal the key's first seven characters.
        assertEquals(key.take(7), call("GET", "/key").str("prefix"))
    }

    /** Answers the document picker the last control opened with [uri]. */
    private fun Ui.pick(uri: android.net.Uri) {
        val shadow = org.robolectric.Shadows.shadowOf(activity)
        // Takes the latest activity started for a result, which is the picker the last click
        // opened.
        val started = shadow.nextStartedActivityForResult
        // Delivers RESULT_OK with the chosen URI as the data of the result intent.
        shadow.receiveResult(started.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(uri))
        idle()
    }

    /** The colour drawn at the middle of the image described as [description]: the window is drawn for real (NATIVE graphics). */
    private fun Ui.colourOf(description: String): Int {
        // The centre of the image's window bounds; image!! fails if no node carries that
        // description.
        val centre = image(description)!!.boundsInWindow.center
        val view = activity.window.decorView
        // A bitmap the size of the decor view. Drawing the whole window and reading one pixel from
        // it is why the test needs NATIVE graphics.
        val bitmap = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        return bitmap.getPixel(centre.x.toInt(), centre.y.toInt())
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun j49TheThemeTheBubbleOpacityAndAPickedWallpaperAreApplied() {
        val ui = openSettings("档案")
        ui.click("深色")
        val window = ui.activity.window
        // In the dark theme the status bar appearance is not light, so the wait is for
        // isAppearanceLightStatusBars to become false.
        ui.waitFor("dark bars") { !androidx.core.view.WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars }
        val slider = ui.nodes().first { androidx.compose.ui.semantics.SemanticsActions.SetProgress in it.config }
        // Calls the slider's SetProgress action with 40 directly instead of dragging it.
        slider.config[androidx.compose.ui.semantics.SemanticsActions.SetProgress].action!!.invoke(40f)
        ui.waitFor("opacity") { "气泡不透明度 40" in ui.texts() }
        // The opacity is stored as the Int 40 under bubble_opacity.
        assertEquals(40, ui.activity.activityState.prefs.getInt("bubble_opacity", 0))
        // A solid green 40×30 PNG is used as the wallpaper file.
        val png = java.io.ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                .apply { eraseColor(android.graphics.Color.GREEN) }.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val uri = android.net.Uri.parse("content://test/wall.png")
        org.robolectric.Shadows.shadowOf(ui.activity.contentResolver).registerInputStream(uri, java.io.ByteArrayInputStream(png))
        ui.click("选择背景图")
        ui.pick(uri)
        ui.waitFor("wallpaper") { toast() == "背景图已更新" }
        // The picked PNG is stored as a JPEG data URL, not as the original PNG bytes.
        assertTrue(ui.activity.activityState.prefs.getString("wallpaper", "")!!.startsWith("data:image/jpeg;base64,"))
        ui.click("返回")
        ui.waitFor("wallpaper behind the chat") { ui.shows("背景图") }
        ui.waitFor("the green wallpaper drawn") {
            val colour = ui.colourOf("背景图")
            // JPEG can shift the colour slightly, so the check uses ranges: green above 200, red
            // and blue below 60.
            android.graphics.Color.green(colour) > 200 && android.graphics.Color.red(colour) < 60 && android.graphics.Color.blue(colour) < 60
        }
        ui.click("设置")
        // Clearing the background and then leaving Settings must remove the image from the chat.
        ui.click("清除背景")
        ui.click("返回")
        ui.waitFor("wallpaper gone") { "Chat" in ui.tags() && !ui.shows("背景图") }
    }

    @Test
    fun j56TheProfileIsExportedToTheChosenFile() {
        val ui = openSettings("连接")
        val out = java.io.ByteArrayOutputStream()
        val uri = android.net.Uri.parse("content://test/profile.json")
        // The export lands in this in-memory stream through the shadow resolver.
        org.robolectric.Shadows.shadowOf(ui.activity.contentResolver).registerOutputStream(uri, out)
        ui.click("导出档案")
        ui.pick(uri)
        ui.waitFor("exported") { toast() == "已导出" }
        assertTrue(out.toString("UTF-8").contains("\"displayName\":\"小明\""))
    }

    @Test
    fun j57AChosenFileIsImportedAtTheServer() {
        val ui = openSettings("连接")
        val uri = android.net.Uri.parse("content://test/chats.json")
        // One session with two messages, which the toast must count as 1 个会话，2 条消息.
        val chats = """[{"title":"旅行","messages":[{"role":"user","content":"去哪玩"},{"role":"assistant","content":"去海边"}]}]"""
        org.robolectric.Shadows.shadowOf(ui.activity.contentResolver).registerInputStream(uri, java.io.ByteArrayInputStream(chats.toByteArray()))
        ui.click("导入文件")
        ui.pick(uri)
        ui.waitFor("imported") { toast().endsWith("1 个会话，2 条消息") }
    }

    @Test
    fun j48APickedImageBecomesTheAvatarAtTheServer() {
        val ui = openSettings("档案")
        val png = java.io.ByteArrayOutputStream().also {
            // A blank 40×30 PNG: its content does not matter here, only that it is an image.
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val uri = android.net.Uri.parse("content://test/face.png")
        org.robolectric.Shadows.shadowOf(ui.activity.contentResolver).registerInputStream(uri, java.io.ByteArrayInputStream(png))
        ui.click("换头像")
        ui.pick(uri)
        // A crop panel with 确定 opens before the avatar is applied.
        ui.waitFor("crop panel") { "确定" in ui.texts() }
        ui.click("确定")
        ui.waitFor("avatar") { toast() == "头像已更新" }
        // The server returns the uploaded avatar in message as a JPEG data URL.
        ui.waitFor("uploaded") { call("GET", "/my/avatar").str("message").startsWith("data:image/jpeg;base64,") }
        ui.waitFor("avatar shown") { ui.shows("头像") }
    }

    @Test
    fun j53TheWebSearchTestShowsWhatItFound() {
        val ui = openSettings("连接")
        ui.click("测试联网搜索")
        // The answer must end with a time in ms.
        ui.waitFor("search answer") { toast().startsWith("联网搜索可用：") && toast().endsWith(" ms") }
    }
}
