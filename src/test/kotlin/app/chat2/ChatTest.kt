/*
 * Tests the chat screen's session list, sending, sidebar, guide, notices and message menus under
 * Robolectric, with one small test class per feature. The abstract ChatTest gives each instance
 * its own started server, a signedIn helper that resets prefs and registers an account, a session
 * helper that seeds stored exchanges through CloudApi, and ui, which starts the activity and waits
 * until the chat shows a greeting or history. Each test signs in first, seeds data through the API
 * as needed, then starts the UI, acts on it and polls with waitFor until the UI, the prefs or the
 * server agree. ExchangeTest adds sending one exchange and opening a message menu. The file-level
 * tap and dialogClick work on Compose semantics nodes, the second across every open window.
 */
package app.chat2

import android.content.Context
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.Ui
import app.chat3.CloudPreferences
import com.brimelix.cloud.RegisterRequest
import com.brimelix.cloud.net.CloudApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.getAllSemanticsNodes
import server.StubServer

/**
 * The chat screen from MainActivity against the stand-in server, signed in by registering first;
 * one class per job below.
 */
abstract class ChatTest {
    /**
     * JUnit builds an instance per test, so each test gets a fresh server, which tearDown stops.
     */
    protected val server = StubServer().apply { start() }
    protected val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use fetches the prefs again instead of holding one instance.
     */
    protected val prefs get() = context.getSharedPreferences("jarvis_cloud", 0)
    /**
     * The text an empty chat greets with; ui and several tests use it to tell that a chat has
     * loaded.
     */
    protected val greeting = "有什么想聊的，直接说。"

    @After
    fun tearDown() = server.stop()

    /** Registers an account; its refresh token stays in the app's prefs, as after a login (the guide done unless asked). */
    protected fun signedIn(guideDone: Boolean = true): CloudApi = runBlocking {
        // Resets every key so no earlier test's state leaks in; guideDone lets GuideTest start
        // with the guide still pending.
        prefs.edit().clear().putString("server_url", server.baseUrl).putBoolean("guide_done", guideDone).commit()
        val api = CloudApi(CloudPreferences(context))
        val code = api.sendSmsCode("13800000001", "register").devCode!!
        api.register(RegisterRequest("13800000001", "secret1", code, "小明"))
        api
    }

    /** A stored session holding one exchange that starts with [text]; returns its id. */
    protected fun CloudApi.session(text: String): String = runBlocking {
        // The server titles the session from its first message, which SendAndStreamTest checks
        // through sessionTitles.
        val sid = createSession()
        // Both flags are false and there are no attachments; the empty callback ignores streamed
        // chunks, and the call returns after the stream ends.
        streamChat(sid, text, false, false, emptyList<Any>()) {}
        sid
    }

    /**
     * The "Chat" tag shows the chat screen is up; the second wait accepts either the greeting of
     * an empty chat or a restored reply, which starts with "收到".
     */
    protected fun ui(): Ui = Ui.start().also { ui ->
        ui.waitFor("chat") { "Chat" in ui.tags() }
        ui.waitFor("greeting or history") { ui.texts().any { it == greeting || it.startsWith("收到") } }
    }

    /**
     * Reads titles from the server, not the UI, so checks see what was stored.
     */
    protected fun Ui.sessionTitles(api: CloudApi) = runBlocking { api.listSessions() }.map { it.title }

    protected fun Ui.textViews(): List<TextView> {
        // A depth-first walk collecting every TextView, in tree order.
        fun all(v: android.view.View): List<TextView> = when (v) {
            is TextView -> listOf(v)
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { all(v.getChildAt(it)) }
            else -> emptyList()
        }
        return all(activity.window.decorView)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h900dp")
class LoadChatStateTest : ChatTest() {
    @Test
    fun enteringTheChatLoadsItsStateAndGreets() {
        val api = signedIn()
        api.session("第一个会话")
        val ui = ui()
        assertTrue(ui.texts().toString(), greeting in ui.texts())
        ui.waitFor("session list") { "第一个会话" in ui.texts() }
        // Loading the chat also fetches the profile and writes the phone into prefs.
        ui.waitFor("profile") { prefs.getString("phone", "") == "13800000001" }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h900dp")
class SessionFilterTest : ChatTest() {
    @Test
    fun theSessionListFiltersByRangeAndMonth() {
        val api = signedIn()
        api.session("今天聊的")
        val ui = ui()
        ui.waitFor("all") { "今天聊的" in ui.texts() }
        ui.click("今天")
        ui.waitFor("today") { "今天聊的" in ui.texts() }
        // The month chip's label is the session's createdAt millis formatted as year-month in the
        // default time zone.
        val month = runBlocking { api.listSessions() }.first().let { java.text.SimpleDateFormat("yyyy-MM").format(java.util.Date(it.createdAt)) }
        ui.waitFor("month chip") { month in ui.texts() }
        ui.click(month)
        ui.waitFor("by month") { "今天聊的" in ui.texts() }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h900dp")
class OpenSessionTest : ChatTest() {
    @Test
    fun openingASessionLoadsItsHistory() {
        val api = signedIn()
        api.session("旧的问题")
        val ui = ui()
        ui.waitFor("row") { "旧的问题" in ui.texts() }
        ui.click("旧的问题")
        // A reply quotes the question and counts its characters: "旧的问题" has 4.
        ui.waitFor("history") { "收到：「旧的问题」（4 个字）。" in ui.texts() }
        // Opening a session stores its id under last_session.
        assertEquals(runBlocking { api.listSessions() }.first().id, prefs.getString("last_session", ""))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h900dp")
class NewChatTest : ChatTest() {
    @Test
    fun aNewChatStartsASessionWithTheGreeting() {
        val api = signedIn()
        api.session("以前的")
        val ui = ui()
        ui.click("新对话")
        // A second session at the server shows that "新对话" created one there.
        ui.waitFor("new session") { runBlocking { api.listSessions() }.size == 2 }
        ui.waitFor("greeting") { greeting in ui.texts() }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h900dp")
class SendAndStreamTest : ChatTest() {
    @Test
    fun sendingAMessageStreamsTheReply() {
        val api = signedIn()
        val ui = ui()
        ui.type(0, "你好，十一")
        ui.click("发送")
        // "你好，十一" counts 5 characters, with the comma included.
        ui.waitFor("reply") { "收到：「你好，十一」（5 个字）。" in ui.texts() }
        assertTrue(ui.texts().toString(), "你好，十一" in ui.texts())
        val views = ui.textViews() // the reply sits below its question
        // y() gives the on-screen top of each view, so a smaller value means the question sits
        // higher.
        assertTrue(views.first { it.text.toString() == "你好，十一" }.y() < views.first { it.text.startsWith("收到：「你好，十一」") }.y())
        ui.waitFor("session") { ui.sessionTitles(api) == listOf("你好，十一") }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h900dp")
class PinSessionTest : ChatTest() {
    @Test
    fun aSessionIsPinnedAndUnpinned() {
        val api = signedIn()
        api.session("要钉住的")
        val ui = ui()
        ui.waitFor("row") { "要钉住的" in ui.texts() }
        ui.click("置顶")
        // A pinned row's title is shown with a "📌 " prefix.
        ui.waitFor("pinned") { runBlocking { api.listSessions() }.first().pinned && "📌 要钉住的" in ui.texts() }
        ui.click("取消置顶")
        ui.waitFor("unpinned") { !runBlocking { api.listSessions() }.first().pinned }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h900dp")
class DeleteSessionTest : ChatTest() {
    @Test
    fun aSessionIsDeletedAfterConfirming() {
        val api = signedIn()
        api.session("要删掉的")
        val ui = ui()
        ui.waitFor("row") { "要删掉的" in ui.texts() }
        ui.click("删除")
        // Deleting needs the confirm step, and nothing is removed before it.
        ui.click("确认删除")
        ui.waitFor("deleted") { runBlocking { api.listSessions() }.isEmpty() && "要删掉的" !in ui.texts() }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h900dp")
class BulkDeleteTest : ChatTest() {
    @Test
    fun selectedSessionsAreDeletedTogether() {
        val api = signedIn()
        api.session("甲会话")
        api.session("乙会话")
        api.session("丙会话")
        val ui = ui()
        ui.waitFor("rows") { "丙会话" in ui.texts() }
        ui.click("多选")
        ui.click("甲会话")
        ui.click("乙会话")
        ui.waitFor("two selected") { "已选 2 个" in ui.texts() }
        ui.click("删除所选")
        // Only the unselected session should be left at the server and in the list.
        ui.waitFor("deleted") { ui.sessionTitles(api) == listOf("丙会话") && "甲会话" !in ui.texts() }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h900dp")
class SidebarTest : ChatTest() {
    @Test
    fun theSidebarCollapsesAndExpandsAndRemembersIt() {
        signedIn()
        ui().click("收起")
        // The collapsed state is written to prefs when "收起" is tapped.
        assertTrue(prefs.getBoolean("sidebar_collapsed", false))
        val ui = ui()
        // Waiting 600 ms lets any delayed change run, so the check sees the settled state after
        // restart.
        ui.idle(600) // a restart keeps it collapsed (no DelayedStop at load)
        assertTrue(ui.texts().toString(), "展开" in ui.texts() && "新对话" !in ui.texts())
        ui.click("展开")
        ui.waitFor("expanded") { "新对话" in ui.texts() }
        // The default is true, so a missing key fails the assertion.
        assertTrue(!prefs.getBoolean("sidebar_collapsed", true))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h900dp")
class BubbleOpacityTest : ChatTest() {
    @Test
    fun theBubbleOpacitySettingIsFollowed() {
        val api = signedIn()
        api.session("看气泡")
        val ui = ui()
        ui.waitFor("row") { "看气泡" in ui.texts() }
        ui.click("看气泡")
        fun userBubbleColor() = ui.textViews().first { it.text.toString() == "看气泡" }.currentTextColor
        ui.waitFor("history") { ui.textViews().any { it.text.toString() == "看气泡" } }
        // Before the setting changes, the user's bubble text is plain white.
        assertEquals(android.graphics.Color.WHITE, userBubbleColor())
        // Changing the pref while the screen is open must change the bubble colour without a
        // restart.
        prefs.edit().putInt("bubble_opacity", 30).commit()
        ui.waitFor("faint bubble") { userBubbleColor() != android.graphics.Color.WHITE }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h900dp")
class GuideTest : ChatTest() {
    @Test
    fun theGuideOpensStepsForwardAndDoneClosesIt() {
        signedIn(guideDone = false)
        val ui = ui()
        // The guide has four steps, shown as "n / 4".
        ui.waitFor("guide at the first start") { "发消息" in ui.texts() && "1 / 4" in ui.texts() }
        assertTrue(ui.texts().toString(), "主界面" in ui.texts())
        ui.click("下一步")
        ui.waitFor("step 2") { "看历史" in ui.texts() && "2 / 4" in ui.texts() }
        ui.click("下一步")
        ui.click("下一步")
        ui.waitFor("last step") { "个人档案" in ui.texts() && "完成" in ui.texts() }
        ui.click("完成")
        ui.waitFor("closed") { "guide" !in ui.tags() }
        assertTrue(prefs.getBoolean("guide_done", false))
        // guide_done is now true, so a restart does not open the guide, but "指南" still opens it on
        // request.
        val again = ui()
        again.idle(600)
        assertTrue(again.tags().toString(), "guide" !in again.tags())
        again.click("指南")
        again.waitFor("guide on demand") { "1 / 4" in again.texts() }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h900dp")
class SizeNoticeButtonsTest : ChatTest() {
    @Test
    fun theMuteLastsTheDayAndNewChatStartsOne() {
        val api = signedIn()
        val notice = { ui: Ui -> ui.texts().any { it.startsWith("这个对话累计要发送约") } }
        // Waiting for "发送" to come back is how this local send knows the reply has finished.
        fun Ui.send(text: String) = apply { type(0, text); click("发送"); waitFor("reply") { "发送" in texts() } }
        // 120,000 characters pushes the chat's accumulated size over the threshold for the notice.
        val first = ui().send("长".repeat(120_000))
        first.waitFor("notice") { notice(first) }
        first.click("今天不再提示")
        first.waitFor("muted") { !notice(first) }
        // The mute is stored under ctx_notice_muted and survives a restart for the rest of the
        // day.
        assertTrue(!notice(ui().send("还在"))) // after a restart the day's mute holds
        // Removing the key clears the mute, so the next send shows the notice again.
        prefs.edit().remove("ctx_notice_muted").commit()
        val ui = ui().send("又来")
        ui.waitFor("notice") { notice(ui) }
        ui.click("新建对话")
        // The notice's "新建对话" must create a second session at the server and show the greeting
        // without the notice.
        ui.waitFor("new chat") { runBlocking { api.listSessions() }.size == 2 && !notice(ui) && greeting in ui.texts() }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h900dp")
class MemorySyncTest : ChatTest() {
    @Test
    fun memoryTurnedOffAtTheServerShowsOffAfterTheChatLoads() {
        val api = signedIn()
        // Memory is switched off at the server before the UI starts, so the app must pick up that
        // value when it loads.
        runBlocking { api.updateMemory(false) }
        val ui = ui()
        ui.waitFor("synced") { !prefs.getBoolean("memory_on", true) }
        ui.click("全面记忆")
        // Tapping the chip from the synced off state turns memory back on at the server.
        ui.waitFor("on again at the server") { runBlocking { api.getMemory() } }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h900dp")
class NewChatRestartTest : ChatTest() {
    @Test
    fun aChatBegunFromTheGreetingReopensAfterARestart() {
        signedIn()
        // The first message sent from the greeting starts a session, and the next start must
        // reopen it.
        ui().apply { type(0, "第一句"); click("发送"); waitFor("reply") { "收到：「第一句」（3 个字）。" in texts() } }
        val ui = ui()
        ui.waitFor("reopened") { "收到：「第一句」（3 个字）。" in ui.texts() }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h900dp")
class GuideStepActionsTest : ChatTest() {
    @Test
    fun aStepsActionSwitchesTheSidebarAndTheSettingsTab() {
        signedIn(guideDone = false)
        val ui = ui()
        // Each step runs an action, as the wait names say: step one closes the sidebar, step two
        // opens it, step three opens the Settings tab without the profile form, and step four
        // shows the profile form with "保存档案".
        ui.waitFor("close:sidebar") { "1 / 4" in ui.texts() && "展开" in ui.texts() && "新对话" !in ui.texts() }
        ui.click("下一步")
        ui.waitFor("open:sidebar") { "2 / 4" in ui.texts() && "新对话" in ui.texts() }
        ui.click("下一步")
        ui.waitFor("open:favorites") { "Settings" in ui.tags() && "3 / 4" in ui.texts() && "保存档案" !in ui.texts() }
        ui.click("下一步")
        ui.waitFor("open:profile") { "4 / 4" in ui.texts() && "保存档案" in ui.texts() }
    }
}

/** The chat after one exchange. */
abstract class ExchangeTest : ChatTest() {
    /** Sends [text] and waits for its reply; returns the question's and the reply's message views. */
    protected fun exchange(ui: Ui, text: String): Pair<TextView, TextView> {
        ui.type(0, text)
        ui.click("发送")
        // Waiting on TextViews ensures the reply has rendered in the message list.
        ui.waitFor("reply") { ui.textViews().any { it.text.startsWith("收到：「$text」") } }
        // The question view matches exactly and the reply view by prefix, so the two cannot be
        // mixed up.
        return ui.textViews().first { it.text.toString() == text } to ui.textViews().first { it.text.startsWith("收到：「$text」") }
    }

    /** Taps or long-presses the message [view]: its menu opens. */
    protected fun Ui.menuOf(view: TextView, long: Boolean = false) {
        // Either press opens the same menu, and "收藏" showing up confirms it.
        if (long) view.performLongClick() else view.performClick()
        waitFor("message menu") { "收藏" in texts() }
    }
}

/**
 * getLocationOnScreen fills x and y, and index 1 is y.
 */
private fun TextView.y() = IntArray(2).also { getLocationOnScreen(it) }[1]

/** Taps the last drawn control whose text is exactly [text] (the chat's menus come after the sidebar). */
private fun Ui.tap(text: String, long: Boolean = false) {
    // The last match wins because the chat's menus are drawn after the sidebar; long picks
    // OnLongClick nodes instead of OnClick ones.
    val node = nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true &&
        (if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick) in n.config }
    node.config[if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick].action!!.invoke()
    idle()
}

/** Taps [text] in a dialog window (dialogs are windows of their own). */
private fun dialogClick(text: String) {
    // WindowManagerGlobal's private mViews list is read by reflection to get the root view of
    // every window, including dialogs.
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
    // generateSequence walks each window level by level: every step lists the children of the
    // ViewGroups in the previous level, and an empty level becomes null, which ends the sequence.
    views.flatMap { v -> generateSequence(listOf(v as android.view.View)) { l -> l.filterIsInstance<android.view.ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }.flatten() }
        .filterIsInstance<androidx.compose.ui.platform.ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        .config[SemanticsActions.OnClick].action!!.invoke()
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h900dp")
class QuoteTheQuestionJustSentTest : ExchangeTest() {
    @Test
    fun quotingTheQuestionJustSentQuotesItsExchange() {
        signedIn()
        val ui = ui()
        // A long press on the question, rather than the reply, opens the menu for this test.
        ui.menuOf(exchange(ui, "引这个问题").first, long = true)
        ui.tap("引用")
        ui.waitFor("quote in the input") { ui.texts().any { it.startsWith("[我] 引这个问题\n---\n[十一] 收到") } }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h900dp")
class BulkDeleteLeavesSelectionTest : ExchangeTest() {
    @Test
    fun deletingTheSelectedQuestionLeavesSelectionMode() {
        val api = signedIn()
        val ui = ui()
        ui.menuOf(exchange(ui, "删这个问题").first)
        ui.tap("多选")
        // Entering multi-select from a message's menu selects that message, so the count starts at
        // 1.
        ui.waitFor("one selected") { "已选择 1 条" in ui.texts() }
        ui.tap("删除")
        // The confirm text carries the number of selected messages.
        dialogClick("删除 1 条消息？")
        val sid = runBlocking { api.listSessions() }.first().id
        // Passes once no user message is left at the server and the "已选择" bar is gone.
        ui.waitFor("deleted, selection left") { runBlocking { api.listMessages(sid) }.none { it.role == "user" } && ui.texts().none { it.startsWith("已选择") } }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h900dp")
class SessionTitleTest : ExchangeTest() {
    @Test
    fun aNewChatsRowHasItsOwnTitleAndNoNoticeShows() {
        signedIn()
        val ui = ui()
        exchange(ui, "第一个话题")
        // No text "！" may be shown after the first exchange.
        assertTrue(ui.texts().toString(), "！" !in ui.texts())
        ui.click("新对话")
        // Each row has one "置顶" button, so two of them mean two rows.
        ui.waitFor("two rows") { ui.texts().count { it == "置顶" } == 2 }
        // The old title appears once, so the new chat's row did not take it.
        assertEquals(ui.texts().toString(), 1, ui.texts().count { it == "第一个话题" })
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h900dp")
class FileChipMenuTest : ChatTest() {
    @Test
    fun aSavedFilesChipSharesAndDeletesItsLocalCopy() {
        signedIn()
        val ui = ui()
        ui.type(0, "做一个表格：甲，乙")
        ui.click("发送")
        val docs = java.io.File(context.filesDir, "docs")
        ui.waitFor("saved file") { docs.listFiles()?.any { it.name.endsWith(".xlsx") } == true }
        // The directory holds only this one file, so first() is it.
        val name = docs.listFiles()!!.first().name
        // A freshly saved file's chip shows neither the deleted label nor the label for a file
        // made on another device.
        ui.waitFor("chip without a label") { name in ui.texts() && ui.texts().none { it == "本地文件已删除" || it == "文件由其他设备生成" } }
        ui.tap(name, long = true)
        ui.tap("分享")
        // The share goes through a chooser that wraps an ACTION_SEND intent.
        val send = shadowOf(context as android.app.Application).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(android.content.Intent.ACTION_SEND, send.action)
        ui.tap(name, long = true)
        ui.tap("删除")
        // Deleting removes only the local copy, and its chip then shows "本地文件已删除".
        ui.waitFor("deleted") { !java.io.File(docs, name).exists() && "本地文件已删除" in ui.texts() }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h900dp")
class CabinetListsSavedDocsTest : ChatTest() {
    @Test
    fun theCabinetListsTheSavedDocumentsAndOpensOne() {
        signedIn()
        val ui = ui()
        // The file is written straight into docs, since the cabinet builds its list from that
        // directory.
        java.io.File(context.filesDir, "docs").apply { mkdirs() }.resolve("清单.xlsx").writeText("x")
        val clickables = ui.nodes().filter { SemanticsActions.OnClick in it.config }
        // As in ChatFilesTest, the control right after the web-search chip opens the menu that
        // contains "历史文件柜".
        clickables.drop(clickables.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.toString() == "[联网搜索]" } + 1).first()
            .config[SemanticsActions.OnClick].action!!.invoke()
        ui.idle()
        ui.tap("历史文件柜")
        ui.waitFor("listed") { "清单.xlsx" in ui.texts() }
        ui.click("打开")
        // Two matches mean the name shows in the list row and in the preview as well.
        ui.waitFor("preview") { ui.texts().count { it == "清单.xlsx" } == 2 }
    }
}
