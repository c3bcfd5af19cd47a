/*
 * Replaces the text selection menu of a TouchRecordingTextView with copy, select all,
 * multi-select, forward and an optional favorite item. onCreateActionMode may preselect the
 * paragraph under the last recorded touch. onActionItemClicked then reads the selection and passes
 * it to the clipboard, to the share sheet or to the listeners. The numeric item ids 1, 5, 6, 7 and
 * 8 link the two methods, so an id changed in one must be changed in the other.
 */
package app.chat2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class SelectionActionCallback(
    private val textView: TouchRecordingTextView,
    private val shareListener: ((String) -> Unit)?,
    private val touchPoint: TouchRecordingTextView,
    private val context: Context,
    private val actionListener: (() -> Unit)?) : ActionMode.Callback {

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        val tv = textView
        val layout = tv.layout
        // On long texts, preselect the paragraph under the last touch position
        if (layout != null && layout.lineCount >= 12) {
            val text = tv.text
            val line = layout.getLineForVertical(touchPoint.lastTouchY.toInt())
            // coerceIn keeps the offset within 0..length so both scans below index inside the
            // text.
            val off = layout.getOffsetForHorizontal(line, touchPoint.lastTouchX).coerceIn(0, text.length)
            var s = off
            while (s > 0 && text[s - 1] != '\n') s--
            var e = off
            while (e < text.length && text[e] != '\n') e++
            if (e > s) android.text.Selection.setSelection(tv.text as android.text.Spannable, s, e)
        }
        menu?.clear()
        menu?.add(0, 1, 0, "复制")
        // Select all is offered only when the selection does not already span the whole text.
        if (tv.selectionStart > 0 || tv.selectionEnd < tv.text.length) {
            menu?.add(0, 7, 1, "全选")
        }
        menu?.add(0, 5, 2, "多选")
        menu?.add(0, 6, 3, "转发")
        if (shareListener != null) {
            menu?.add(0, 8, 4, "收藏")
        }
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // This drops the platform's own select-all item so it does not duplicate item 7. Returning
        // false means the menu is not updated here.
        menu?.removeItem(android.R.id.selectAll)
        return false
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        val c = context
        val tv = textView
        when (item?.itemId) {
            1 -> {
                val selected = tv.getSelectedText()
                val clipboard = c.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // A blank selection leaves the clipboard unchanged, but the mode still closes.
                if (!selected.isBlank()) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("selected", selected))
                }
                mode?.finish()
            }
            // Select all leaves the mode open, so the user can then pick copy, forward or
            // favorite.
            7 -> android.text.Selection.setSelection(
                tv.text as android.text.Spannable, 0, tv.text.length)
            8 -> {
                val sharedText = tv.getSelectedText()
                // The selection is read before the menu closes and is then handed to the favorite
                // listener.
                mode?.finish()
                shareListener?.invoke(sharedText)
            }
            5 -> {
                mode?.finish()
                actionListener?.invoke()
            }
            6 -> {
                val shareText = tv.getSelectedText()
                mode?.finish()
                c.shareText(shareText)
            }
            else -> return false
        }
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {}
}
