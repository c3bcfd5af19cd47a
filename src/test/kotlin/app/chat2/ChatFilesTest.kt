/*
 * Drives the signed-in chat screen through its file, voice, memory, web-search, message-menu,
 * session-sharing and search features under Robolectric, checking each result in the UI, in app
 * storage, in started intents or at the server. Each test calls signedIn first, which resets the
 * prefs, registers an account through CloudApi and starts the UI. The private helpers then find
 * views in two ways: Android TextViews, which is where message bodies render, and Compose
 * semantics nodes, which carry buttons, chips and dialogs. Because Robolectric draws no frames,
 * helpers force a Compose layout before reading the list. Helpers that fire click actions call
 * idle afterwards so the resulting effects can run.
 */
package app.chat2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.Ui
import app.chat3.CloudPreferences
import com.brimelix.cloud.RegisterRequest
import com.brimelix.cloud.net.CloudApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StubServer
import java.io.File
import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.getAllSemanticsNodes
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord

/** The chat screen's files, voice and memory jobs from MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h900dp")
class ChatFilesTest {
    /**
     * A new server starts for each test instance, because JUnit builds one instance per test;
     * tearDown stops it, so no test sees another test's sessions.
     */
    private val server = StubServer().apply { start() }
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = server.stop()

    /** Registers an account whose refresh token the app keeps, then opens the chat screen. */
    private fun signedIn(): Pair<CloudApi, Ui> {
        // Clears every earlier key, points the app at this test's server and marks the guide done
        // so it does not cover the chat; commit writes synchronously, so the values are in place
        // before CloudApi and the activity read them.
        context.getSharedPreferences("jarvis_cloud", 0).edit().clear().putString("server_url", server.baseUrl).putBoolean("guide_done", true).commit()
        val api = CloudApi(CloudPreferences(context))
        runBlocking {
            // The SMS code comes back in the response's devCode; the !! fails the test at once if
            // the server leaves it out.
            val code = api.sendSmsCode("13800000002", "register").devCode!!
            api.register(RegisterRequest("13800000002", "secret1", code, "小红"))
        }
        // The activity starts only after registration, so it loads with a signed-in account; the
        // "发送" button appearing shows the chat input is ready.
        val ui = Ui.start()
        ui.waitFor("chat input") { "发送" in ui.texts() }
        return api to ui
    }

    /**
     * A depth-first search for the first view implementing ViewRootForTest, which is the Compose
     * host; it returns null when the tree holds none.
     */
    private fun composeView(v: android.view.View): android.view.View? = if (v is androidx.compose.ui.platform.ViewRootForTest) v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeView(g.getChildAt(it)) } }

    /**
     * measureAndLayoutForTest is behind both opt-in annotations, so it is wrapped once here.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, InternalComposeUiApi::class)
    private fun ViewRootForTest.layOut() = measureAndLayoutForTest()

    /** The message bodies (Android TextViews inside the list, which composes its items when laid out). */
    private fun Ui.bodies(): List<String> {
        (composeView(activity.window.decorView) as ViewRootForTest).layOut()
        // Returns the text of every TextView under the decor view in tree order, not only message
        // bodies, so callers match on prefixes or substrings.
        return textViews(activity.window.decorView)
    }

    private fun textViews(v: android.view.View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { textViews(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Sends [text], waits for the reply, and taps it: the message menu opens. */
    private fun Ui.replyMenu(text: String) {
        send(text)
        // Replies start with "收到", so polling the laid-out bodies for that prefix detects when the
        // reply has rendered.
        waitFor("reply") { bodies().any { it.startsWith("收到") } }
        // A click on the reply's TextView itself opens the menu, and "收藏" showing up confirms the
        // menu is open.
        textView(activity.window.decorView) { it.text.startsWith("收到") }!!.performClick()
        waitFor("message menu") { "收藏" in texts() }
    }

    /**
     * A depth-first search returning the first TextView that satisfies match, or null.
     */
    private fun textView(v: android.view.View, match: (android.widget.TextView) -> Boolean): android.widget.TextView? = when {
        v is android.widget.TextView && match(v) -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { textView(v.getChildAt(it), match) }
        else -> null
    }

    /** Sends two messages about the same thing; the second reply recalls the first as an [arc:N] pill, which is tapped. */
    private fun Ui.openRecalledMemory() {
        // Both messages are about the same topic, so the second reply carries a recall link back
        // to the first.
        send("我周末喜欢去爬山")
        waitFor("first reply") { bodies().any { it.startsWith("收到：「我周末喜欢") } }
        send("这周末还去爬山吗")
        waitFor("recalling reply") { bodies().any { it.contains("我记得你之前也聊过") } }
        val view = textView(activity.window.decorView) { it.text.contains("我记得你之前也聊过") }!!
        (view.text as android.text.Spanned).let { it.getSpans(0, it.length, android.text.style.ClickableSpan::class.java) }.first().onClick(view)
        // The detail heading starts with "记忆 #" followed by the memory's id, which
        // deletingAMemoryFromItsDetailDeletesItAtTheServer parses.
        waitFor("memory detail") { texts().any { it.startsWith("记忆 #") } }
    }

    /** The semantics nodes of every window (dialogs are windows of their own). */
    private fun windowNodes(): List<androidx.compose.ui.semantics.SemanticsNode> {
        // WindowManagerGlobal is a hidden platform class, so it is reached by reflection:
        // getInstance is called statically and its private mViews list holds the root view of
        // every open window.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        // Windows without a Compose host are dropped; getAllSemanticsNodes(true) reads the merged
        // tree, so a button's text sits on the clickable node.
        return views.mapNotNull { composeView(it as android.view.View) as? ViewRootForTest }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    /** Taps [text] in a dialog window. */
    private fun dialogClick(text: String) {
        // Takes the first node in window order whose text is exactly the given text; first throws
        // NoSuchElementException when none matches, which fails the test.
        val node = windowNodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        // Runs the click lambda directly without idling, so the caller's waitFor lets the effect
        // happen.
        node.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
    }

    /** Taps the (last drawn) control whose text is exactly [text]. */
    private fun Ui.tap(text: String) {
        // Takes the last match because a label such as "删除" can appear both in the sidebar and in
        // a menu drawn later; only nodes with OnClick count.
        val node = nodes().last { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config &&
            it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        node.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        // Idling after the action lets the recomposition and launched work it starts run before
        // the next step.
        idle()
    }

    private fun Ui.send(text: String) {
        // Index 0 is passed to Ui.type as the input to type into; the tap on "发送" then sends it.
        type(0, text)
        tap("发送")
    }

    @Test
    fun filesTheReplyMadeGoIntoTheFileCabinet() {
        val (_, ui) = signedIn()
        ui.send("帮我做个表格：苹果，香蕉")
        val docs = File(context.filesDir, "docs")
        ui.waitFor("saved file") { docs.listFiles()?.any { it.name.endsWith(".xlsx") && it.length() > 0 } == true }
        assertTrue(context.getSharedPreferences("jarvis_seen_docs", 0).getStringSet("names", emptySet())!!.any { it.endsWith(".xlsx") })
    }

    @Test
    fun holdingTheVoiceButtonRecordsAndTranscribesIntoTheInput() {
        // The permission is granted up front so that recording starts without a permission prompt.
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The host's microphone: 16 kHz 16-bit mono, delivered at its real pace.
        ShadowAudioRecord.setSourceProvider { object : ShadowAudioRecord.AudioRecordSource {
            /**
             * 16 kHz, 16-bit mono is 32 bytes per millisecond, so a read of size bytes sleeps
             * size/32 ms; for example a 3200-byte read takes 100 ms, just as real capture would.
             */
            override fun readInByteArray(b: ByteArray, offset: Int, size: Int, block: Boolean): Int { Thread.sleep(size / 32L); return size }
        } }
        val (_, ui) = signedIn()
        val view = composeView(ui.activity.window.decorView)!!
        // Robolectric draws no frames, so Compose lays out only when asked.
        (view as ViewRootForTest).layOut()
        // The unmerged tree is read here so that the "voice" test tag stays on its own node; the
        // tap point is the center of that node's bounds.
        val button = view.semanticsOwner.getAllSemanticsNodes(false)
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == "voice" }.boundsInRoot.center
        val start = SystemClock.uptimeMillis()
        // Both events share the same downTime, start, so the view treats DOWN and UP as one
        // press-and-hold gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, button.x, button.y, 0))
        ui.waitFor("recording") { ui.texts().any { it.startsWith("松手结束") } }
        // Holding for 1200 ms feeds about 38400 bytes of audio at the 32-bytes-per-ms pace.
        ui.idle(1200)
        view.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, button.x, button.y, 0))
        // After release, the transcript is put into the input, and its text starts with "（语音".
        ui.waitFor("transcript in the input") { ui.texts().any { it.startsWith("（语音") } }
    }

    @Test
    fun theMemoryChipTurnsFullMemoryOffAtTheServer() {
        val (api, ui) = signedIn()
        // A new account begins with full memory on at the server.
        assertTrue(runBlocking { api.getMemory() })
        ui.tap("全面记忆")
        // Each poll asks the server again, so the test passes only once the toggle has been saved
        // there.
        ui.waitFor("memory off at the server") { !runBlocking { api.getMemory() } }
        // With the server gone, turning it on again is not saved, and the chat says so.
        server.stop()
        ui.tap("全面记忆")
        ui.waitFor("not saved") { windowNodes().any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith("全面记忆开关没保存成功") } == true } }
    }

    @Test
    fun theWebSearchChipSearchesTheWebForTheNextMessage() {
        val (_, ui) = signedIn()
        ui.tap("联网搜索")
        ui.send("今天的新闻")
        // Tapping the chip before sending makes this message a web search, so the reply contains
        // the sources section.
        ui.waitFor("a reply with web sources") { ui.bodies().any { it.contains("查到的网页资料") } }
    }

    @Test
    fun copyFromTheMessageMenuPutsTheReplyOnTheClipboard() {
        val (_, ui) = signedIn()
        ui.replyMenu("拷一下这句")
        ui.tap("复制")
        // The !! fails the test if copying left no primary clip.
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.startsWith("收到：「拷一下这句」"))
    }

    @Test
    fun forwardingSelectedMessagesOpensTheShareSheet() {
        val (_, ui) = signedIn()
        ui.replyMenu("转给朋友")
        ui.tap("多选")
        ui.tap("转发")
        // The share goes out as a chooser; the real send intent is wrapped in its EXTRA_INTENT.
        val chooser = shadowOf(context as android.app.Application).nextStartedActivity
        val send = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.contains("收到：「转给朋友」"))
    }

    @Test
    fun deleteFromTheMessageMenuDeletesItAtTheServer() {
        val (api, ui) = signedIn()
        ui.replyMenu("删掉回复")
        // Only one session exists, so first() is that session; its id is read before the delete.
        val sid = runBlocking { api.listSessions() }.first().id
        ui.tap("删除")
        dialogClick("删除这条消息？")
        // The delete has reached the server once the session lists no assistant message.
        ui.waitFor("deleted at the server") { runBlocking { api.listMessages(sid) }.none { it.role == "assistant" } }
    }

    @Test
    fun favoriteFromTheMessageMenuAddsItAtTheServer() {
        val (api, ui) = signedIn()
        ui.replyMenu("记下这条")
        ui.tap("收藏")
        ui.waitFor("favorite at the server") {
            // A raw GET on /favorites is parsed as a JsonObject, and its string form is searched
            // for the reply text.
            runBlocking { api.execute(api.createRequest("/favorites").get().build(), kotlinx.serialization.json.JsonObject.serializer()) }
                .toString().contains("收到：「记下这条」")
        }
        ui.waitFor("its notice as a toast") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "已收藏" }
    }

    @Test
    fun exportFromTheMessageMenuSavesTheReplysTableAsXlsx() {
        val (_, ui) = signedIn()
        // The message embeds a markdown table with a header row, a separator row and two rows; the
        // reply echoes the text, so the reply holds that table.
        ui.replyMenu("价格\n| 水果 | 价格 |\n| --- | --- |\n| 苹果 | 3 |\n| 香蕉 | 2 |\n好")
        ui.tap("导出")
        val docs = File(context.filesDir, "docs")
        ui.waitFor("exported file") { docs.listFiles()?.any { it.name.endsWith(".xlsx") } == true }
        val file = docs.listFiles()!!.first { it.name.endsWith(".xlsx") }
        // An .xlsx file is a zip, so the first worksheet's XML is read as a string.
        val sheet = java.util.zip.ZipFile(file).use { z -> z.getInputStream(z.getEntry("xl/worksheets/sheet1.xml")).readBytes().decodeToString() }
        // Each cell value must appear as element text between > and <; the sheet XML is the
        // failure message.
        assertTrue(sheet, listOf("水果", "价格", "苹果", "3", "香蕉", "2").all { ">$it<" in sheet })
        ui.waitFor("message") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "已存入文件柜：${file.name}" }
    }

    @Test
    fun aMemoryPillOpensTheMemoryDetail() {
        val (_, ui) = signedIn()
        ui.openRecalledMemory()
        // The detail shows the text of the first message, which the memory was made from.
        assertTrue(ui.texts().toString(), "我周末喜欢去爬山" in ui.texts())
    }

    @Test
    fun deletingAMemoryFromItsDetailDeletesItAtTheServer() {
        val (api, ui) = signedIn()
        ui.openRecalledMemory()
        // For example, "记忆 #42" yields the id 42.
        val id = ui.texts().first { it.startsWith("记忆 #") }.removePrefix("记忆 #").toLong()
        ui.tap("删除")
        ui.waitFor("detail closed") { ui.texts().none { it.startsWith("记忆 #") } }
        // Once the memory is deleted, fetching it throws, and runCatching turns that into a
        // failure result.
        assertTrue(runCatching { runBlocking { api.getArcDetail(id.toString()) } }.isFailure)
    }

    @Test
    fun aCitationChipOpensItsWebPage() {
        val (_, ui) = signedIn()
        ui.tap("联网搜索")
        ui.send("查一下天气")
        // "①" is the label of the first citation chip.
        ui.waitFor("citation chips") { ui.bodies().isNotEmpty() && "①" in ui.texts() }
        ui.tap("①")
        // peekNextStartedActivity waits without consuming the intent; nextStartedActivity then
        // takes it to check the URL.
        ui.waitFor("browser") { shadowOf(context as android.app.Application).peekNextStartedActivity()?.action == android.content.Intent.ACTION_VIEW }
        assertTrue(shadowOf(context as android.app.Application).nextStartedActivity.dataString!!.startsWith("http"))
    }

    @Test
    fun aPickedFileGoesOutWithTheNextMessage() {
        val (_, ui) = signedIn()
        val file = File(context.cacheDir, "notes.txt").apply { writeText("买牛奶和面包") }
        val clickables = ui.nodes().filter { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }
        // The Text property is a list, so its toString is the label in brackets; the control right
        // after the web-search chip in semantics order is the one clicked, which opens the menu
        // containing "上传文件".
        val plus = clickables.drop(clickables.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.toString() == "[联网搜索]" } + 1).first()
        plus.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        ui.idle()
        ui.tap("上传文件")
        // The picker is started for a result, so the test gets the request and answers it with
        // receiveResult, passing a file Uri.
        val picker = shadowOf(ui.activity).nextStartedActivityForResult
        assertTrue(picker.intent.action == android.content.Intent.ACTION_OPEN_DOCUMENT)
        shadowOf(ui.activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
        // The chip "附件" shows that the file was attached to the pending message.
        ui.waitFor("attachment chip") { "附件" in ui.texts() }
        ui.tap("发送")
        // The reply quotes the file's contents, which shows the contents went out with the
        // message.
        ui.waitFor("reply about the file") { ui.bodies().any { it.contains("买牛奶和面包") } }
    }

    @Test
    fun aFileChipOpensTheFileFromTheCabinet() {
        val (_, ui) = signedIn()
        ui.send("做一个表格：周一，周二")
        val docs = File(context.filesDir, "docs")
        ui.waitFor("saved file") { docs.listFiles()?.any { it.name.endsWith(".xlsx") } == true }
        val name = docs.listFiles()!!.first { it.name.endsWith(".xlsx") }.name
        // The chip's text is the saved file's name, so it can be tapped by exact text.
        ui.waitFor("file chip") { ui.bodies().isNotEmpty() && ui.texts().any { it == name } }
        ui.tap(name)
        val view = shadowOf(context as android.app.Application).nextStartedActivity
        // The file is opened with ACTION_VIEW through a content URI whose last segment is the file
        // name and whose type is the xlsx MIME type.
        assertTrue(view.action == android.content.Intent.ACTION_VIEW && view.data!!.scheme == "content")
        assertTrue(view.data!!.lastPathSegment == name && view.type == "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
    }

    @Test
    fun sharingASessionSendsItsTranscript() {
        val (api, ui) = signedIn()
        // Seeds a stored exchange through the API; the no-op callback drops the streamed chunks.
        runBlocking { api.streamChat(api.createSession(), "分享这段对话", false, false, emptyList<Any>()) {} }
        ui.tap("新对话")
        ui.waitFor("session row") { "分享这段对话" in ui.texts() }
        ui.tap("分享")
        ui.waitFor("share sheet") { shadowOf(context as android.app.Application).peekNextStartedActivity()?.action == android.content.Intent.ACTION_CHOOSER }
        val send = shadowOf(context as android.app.Application).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        // The transcript labels each speaker with a full-width colon and separates the messages
        // with a blank line.
        assertTrue(send.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.startsWith("我：分享这段对话\n\n十一：收到"))
    }

    @Test
    fun searchShowsTheHitsAndAHitOpensItsSession() {
        val (api, ui) = signedIn()
        runBlocking { api.streamChat(api.createSession(), "苹果很好吃", false, false, emptyList<Any>()) {} }
        ui.tap("新对话")
        ui.waitFor("session row") { "苹果很好吃" in ui.texts() }
        ui.tap("搜索")
        ui.type(0, "苹果")
        // Two hits are expected, the question and the reply that echoes it.
        ui.waitFor("hits") { "找到 2 条" in ui.texts() }
        // A hit row's label is the speaker, " · " and the message text.
        ui.tap("你 · 苹果很好吃")
        // The hit opened its session once the body shows and the hit count is gone.
        ui.waitFor("the hit's session") { "苹果很好吃" in ui.bodies() && "找到 2 条" !in ui.texts() }
    }

    @Test
    fun quoteFromTheMessageMenuPutsTheExchangeIntoTheInput() {
        val (_, ui) = signedIn()
        ui.replyMenu("引一下这句")
        ui.tap("引用")
        // A quote puts the question and the reply into the input, each with a speaker tag,
        // separated by a "---" line.
        ui.waitFor("quote in the input") { ui.texts().any { it.startsWith("[我] 引一下这句\n---\n[十一] 收到：「引一下这句」") } }
    }
}
