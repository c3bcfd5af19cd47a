/*
 * Exercises Wallet and Feedback, reached from the chat through Settings. start writes server_url
 * and guide_done to the jarvis_cloud preferences, registers a fixed phone through the app's
 * CloudApi, and runs any setup inside the same runBlocking. It then launches the app and opens the
 * requested screen. Server state is read back through that same api instance, so every check sees
 * the account just registered.
 */
package app.chat2

import android.app.Activity
import android.content.ComponentName
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import app.Ui
import app.chat3.CloudPreferences
import com.brimelix.cloud.RegisterRequest
import com.brimelix.cloud.net.ApiKeyDto
import com.brimelix.cloud.net.CloudApi
import com.brimelix.cloud.net.FeedbackItemDto
import com.brimelix.cloud.net.WalletDto
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer

/**
 * Wallet and Feedback from MainActivity, logged in at the stand-in server,
 * reached from the chat through Settings.
 * The Feedback list is lazy: a tall screen keeps the records and the contact form composed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class WalletFeedbackTest {
    private val server = StubServer().apply { start() }
    /**
     * Set by start before any setup runs, so the setup lambdas and feedback use the new account.
     */
    private lateinit var api: CloudApi

    @After
    fun tearDown() = server.stop()

    private fun start(screen: String, before: suspend () -> Unit = {}): Ui {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Written before the app starts, so it already points at this test's server with
        // guide_done true.
        context.getSharedPreferences("jarvis_cloud", 0).edit().putString("server_url", server.baseUrl).putBoolean("guide_done", true).commit()
        api = CloudApi(CloudPreferences(context))
        // register finishes before before() runs, so setup calls such as /key/new act on the new
        // account.
        runBlocking {
            // The code comes from devCode in the server's reply; !! fails if the server sends
            // none.
            api.register(RegisterRequest("13800000009", "secret1", api.sendSmsCode("13800000009", "register").devCode!!, "小明"))
            before()
        }
        val ui = Ui.start()
        // runCatching turns reads made before the screen is ready into false, so the wait keeps
        // polling.
        ui.waitFor("the chat screen's settings control") { runCatching { "设置" in ui.texts() }.getOrDefault(false) }
        ui.click("设置")
        ui.click(if (screen == "wallet") "钱包" else "反馈")
        // Each screen is recognised by its tag, Wallet or Feedback.
        ui.waitFor(screen) { (if (screen == "wallet") "Wallet" else "Feedback") in ui.tags() }
        return ui
    }

    /**
     * Fetches this account's feedback records from /wallet/feedback so tests can check what was
     * submitted.
     */
    private fun feedback() = runBlocking { api.postFeedback(api.createRequest("/wallet/feedback").get().build(), FeedbackItemDto.serializer()) }

    @Test
    fun theWalletShowsBalanceAndKeyUsage() {
        // Creates a platform key first so the wallet has key usage to show.
        val ui = start("wallet") { api.post("/key/new", "{}", ApiKeyDto.serializer()) }
        ui.waitFor("balance and key") { "余额 ¥0.00" in ui.texts() && ui.texts().any { it.startsWith("Key ") } }
    }

    @Test
    fun aTopUpCreatesAnOrderThatStaysUnpaid() {
        val ui = start("wallet")
        ui.click("充值 ¥5")
        ui.waitFor("order status") { "已下单，正在唤起微信支付…" in ui.texts() }
        // balanceFen is still 0 because the order is never paid.
        assertEquals(0, runBlocking { api.execute(api.newRequest("/wallet").get().build(), WalletDto.serializer()).balanceFen })
    }

    @Test
    fun thePaymentQrIsSavedToTheGallery() {
        val ui = start("wallet")
        val gallery = shadowOf(ui.activity.contentResolver)
        val image = ByteArrayOutputStream()
        // Registers a stream for row id 1 of the images collection, the URI the first insert is
        // expected to get, so the bytes written there land in image.
        gallery.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), image)
        ui.click("保存到相册")
        ui.waitFor("saved") { "已保存到相册：微信 → 扫一扫 → 相册选这张图" in ui.texts() }
        val insert = gallery.insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        // A PNG file's bytes 1 to 3 are the ASCII letters PNG.
        assertEquals("PNG", String(image.toByteArray(), 1, 3))
    }

    @Test
    fun openWechatSaysSoWithoutItAndStartsItsLauncher() {
        val ui = start("wallet")
        ui.click("打开微信")
        // With nothing installed that can open the launcher component, the screen says so.
        ui.waitFor("no wechat") { "这台设备没装微信" in ui.texts() }
        val launcher = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        val packages = shadowOf(ui.activity.packageManager)
        // Adding the launcher activity with a MAIN/LAUNCHER filter lets the second click resolve
        // to it and start it.
        packages.addActivityIfNotPresent(launcher)
        packages.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        ui.click("打开微信")
        assertEquals(launcher, shadowOf(ui.activity).nextStartedActivity.component)
    }

    @Test
    fun feedbackWithAScreenshotIsSubmitted() {
        val ui = start("feedback")
        // The text goes into the second editable field; the submitted record shows it lands as
        // detail with kind 投诉.
        ui.type(1, "打开就退")
        val shot = Uri.parse("content://test/shot1")
        // A few bytes are registered as the screenshot's content for the picker to return.
        shadowOf(ui.activity.contentResolver).registerInputStream(shot, ByteArrayInputStream(byteArrayOf(-1, -40, -1, -32, 1, 2)))
        ui.click("＋ 选择图片")
        val picker = shadowOf(ui.activity).nextStartedActivityForResult
        // Answers the image picker with the registered URI.
        shadowOf(ui.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(shot))
        ui.waitFor("upload") { "截图 1：已上传" in ui.texts() }
        ui.click("提交")
        ui.waitFor("submitted") { ui.texts().any { it.startsWith("已提交（含截图 1 张）") } }
        // single() fails unless exactly one feedback record exists.
        val sent = feedback().single()
        assertEquals("投诉" to "打开就退", sent.kind to sent.detail)
        // The screenshot is referenced by a server path under /uploads/.
        assertTrue(sent.images.startsWith("/uploads/"))
    }

    @Test
    fun myFeedbackRecordsAreListed() {
        // Feedback sent before the app starts must be listed as record #1 with status 待处理.
        val ui = start("feedback") { api.sendFeedback("建议", "夜间模式", "希望加上夜间模式", "") }
        ui.waitFor("record") { "#1 · 建议" in ui.texts() && "待处理" in ui.texts() && "夜间模式" in ui.texts() }
    }

    @Test
    fun theBusinessContactFormIsSent() {
        val ui = start("feedback")
        // The contact form's fields sit at indexes 3 to 5 and map to the title, detail and contact
        // the server records.
        ui.type(3, "某某科技")
        ui.type(4, "想谈谈合作")
        ui.type(5, "biz@example.com")
        ui.click("发送合作意向")
        ui.waitFor("sent") { "已提交" in ui.texts() }
        val sent = feedback().single()
        assertEquals(listOf("商务合作", "某某科技", "想谈谈合作", "biz@example.com"), listOf(sent.kind, sent.title, sent.detail, sent.contact))
    }
}
