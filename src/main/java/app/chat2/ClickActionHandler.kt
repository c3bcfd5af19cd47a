/*
 * Handles UI callbacks whose meaning is fixed by the kind passed at construction. For kinds 0 and
 * 1 the argument is a String, sent to runAction, which opens a stored document or shares the text.
 * Any other kind treats the argument as a microphone-permission Boolean in invoke, while runAction
 * copies text for such kinds.
 */
package app.chat2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import java.io.File

class ClickActionHandler(
    private val context: Context, private val kind: Int
) : (Any?) -> Unit {
    // 0: open an attachment file, 1: share text, otherwise: copy text to the clipboard
    fun runAction(str: String) {
        when (kind) {
            0 -> {
                Log.i("JARVIS_FILE", "点击附件卡: $str")
                // The lookup is relative to the app's private filesDir/docs folder, so "a.pdf"
                // resolves to filesDir/docs/a.pdf.
                val file = File(context.filesDir, "docs/$str")
                Log.i(
                    "JARVIS_FILE",
                    "本机存在=${file.exists()} 路径=${file.absolutePath}"
                )
                // runCatching turns any failure while building or starting the view intent, such
                // as no matching app, into isOpen = false, so a toast appears instead of a crash.
                val isOpen = runCatching {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(h4.h_2.m3(context, file), h4.h_2.d2(file))
                    // The read grant lets the receiving app use the URI, and NEW_TASK allows
                    // starting from a non-Activity context.
                    intent.addFlags(
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                                or Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                    context.startActivity(intent)
                }.isSuccess
                if (!isOpen) Toast.makeText(
                    context, "本机没有可打开 ${x4.m_2.T3(str, '.', str)} 的应用", Toast.LENGTH_SHORT
                ).show()
            }

            1 -> context.shareText(str)
            else -> {
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText("内容", str)
                )
                Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun invoke(p1: Any?) { when (kind) {
        0, 1 -> runAction(p1 as String)
        else -> {
            // Microphone permission result
            if (!(p1 as Boolean)) Toast.makeText(context, "需要麦克风权限才能语音输入", Toast.LENGTH_SHORT)
                .show()
        }
    } }
}

/** Shares [text] through the system share sheet. */
fun Context.shareText(text: String) {
    startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
