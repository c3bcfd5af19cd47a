/*
 * Opens a link in an external app through an ACTION_VIEW intent.
 */
package app.chat2

import android.content.Context
import android.content.Intent
import android.net.Uri

object ToastCustomViewHolder {
    /** Opens [url] in the browser. */
    fun openUrl(context: Context, url: String) {
        // NEW_TASK lets a context that is not an activity start it.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
