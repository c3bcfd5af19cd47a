/*
 * Loads reference URLs for a key on the IO dispatcher and opens the one stored under messageKey.
 */
package app.chat2

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatViewModel.ShowLinkToast(key: String, messageKey: String, context: Context) {
    val links = withContext(Dispatchers.IO) { api.loadReferenceUrls(key) }
    // A missing entry becomes an empty string, so it takes the blank branch and shows the toast.
    val target = links[messageKey].orEmpty()
    if (target.isBlank()) {
        Toast.makeText(context, "这条引用没有可用网址", Toast.LENGTH_SHORT).show()
    } else {
        ToastCustomViewHolder.openUrl(context, target)
    }
}
