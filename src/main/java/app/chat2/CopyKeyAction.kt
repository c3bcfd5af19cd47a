/*
 * Copies the current key text to the system clipboard when invoked and reports the result through
 * the status state. Both branches run the same steps; variant 0 only changes the wording of the
 * messages.
 */
package app.chat2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

// variant 0 与其他值只在提示文字上不同
internal class CopyKeyAction(
    private val context: Context,
    private val keyState: androidx.compose.runtime.MutableState<String>,
    private val statusState: androidx.compose.runtime.MutableState<String>,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            // When x4.m_2.A3 is true for the key, only the status text changes and the clipboard
            // is left as it was.
            0 -> if (x4.m_2.A3(keyState.value)) {
                statusState.value = "请先生成，完整 Key 只在生成时显示一次"
            } else {
                (context.getSystemService("clipboard") as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText("key", keyState.value))
                statusState.value = "已复制"
            }
            else -> if (x4.m_2.A3(keyState.value)) {
                statusState.value = "请先生成密钥"
            } else {
                (context.getSystemService("clipboard") as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText("key", keyState.value))
                statusState.value = "已复制到剪贴板"
            }
        }
    }
}
