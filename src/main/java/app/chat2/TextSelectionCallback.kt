/*
 * Supplies a custom action menu for text selection on a touch-tracking text view. When the menu
 * opens, it selects the paragraph under the last touch point and offers copy, select all, forward,
 * favorite and forward-whole items. Copy, forward and favorite apply textView's selection range to
 * contentView's text, fall back to the whole text when nothing is selected, and strip arc markers
 * first. Select all changes only the selection on textView, and forward-whole hands off to the
 * caller's callback.
 */
package app.chat2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Selection
import android.text.Spannable
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class TextSelectionCallback(
    private val textView: TouchTrackingTextView,
    private val onFavorite: ((String) -> Unit)?,
    private val onForwardAll: (() -> Unit)?,
    private val context: Context,
    private val contentView: TouchTrackingTextView
) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Failures while locating the paragraph are swallowed, so the menu is still built.
        runCatching {
            // 处理逻辑：用长按点选中当前自然段。
            val layout = textView.layout
            if (layout != null) {
                val text = textView.text
                // downX and downY come from the view's touch tracking; the offset is clamped to
                // the text length before scanning.
                val line = layout.getLineForVertical(textView.downY.toInt())
                val offset = layout.getOffsetForHorizontal(line, textView.downX)
                val safeOffset = offset.coerceIn(0, text.length)
                var start = safeOffset
                // Scans back to just after the previous newline and forward to the next one: in
                // "ab\ncd", a touch at offset 4 gives start 3 and end 5, which selects "cd".
                while (start > 0 && text[start - 1] != '\n') {
                    start -= 1
                }
                var end = safeOffset
                while (end < text.length && text[end] != '\n') {
                    end += 1
                }
                (textView.text as? Spannable)?.let { spannable ->
                    Selection.setSelection(spannable, start, end)
                }
            }
        }
        menu?.clear()
        // 处理逻辑：只保留复制、全选、转发、收藏、转发整篇这五个操作。
        menu?.add(0, 1, 0, "复制")
        // Select all is offered only when the current selection does not already span the whole
        // text.
        if (textView.selectionStart > 0 || textView.selectionEnd < textView.text.length) {
            menu?.add(0, 7, 1, "全选")
        }
        menu?.add(0, 3, 2, "转发")
        if (onFavorite != null) menu?.add(0, 8, 3, "收藏")
        if (onForwardAll != null) menu?.add(0, 5, 4, "转发整篇")
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // 处理逻辑：删除系统默认全选菜单，避免与自定义全选重复。
        menu?.removeItem(android.R.id.selectAll)
        // Returning false tells the framework that the menu was not updated.
        return false
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        // 处理逻辑：获取系统剪贴板并取得当前视图。
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val itemId = item?.itemId
        val view = textView
        return when (itemId) {
            1 -> {
                // 处理逻辑：按当前选区范围截取内容视图的文本。
                val start = view.selectionStart.let { if (it >= 0) it else 0 }
                val end = view.selectionEnd.let { if (it >= 0) it else 0 }
                val rawText = if (end > start) contentView.text.subSequence(start, end).toString() else contentView.text.toString()
                val text = stripArcMarkers(rawText)
                // A blank result leaves the clipboard untouched, but the mode still closes.
                if (text.isNotBlank()) {
                    // 处理逻辑：将选中文本写入剪贴板，完成复制。
                    clipboard.setPrimaryClip(ClipData.newPlainText("selected", text))
                }
                mode?.finish()
                true
            }
            7 -> {
                // 处理逻辑：选中全部文本。
                val spannable = view.text
                Selection.setSelection(spannable as Spannable, 0, view.text.length)
                true
            }
            5 -> {
                // 处理逻辑：关闭菜单并通知上层转发整篇。
                mode?.finish()
                onForwardAll?.invoke()
                mode?.finish()
                true
            }
            // Unlike copy, favorite passes the stripped text on even when it is blank.
            8 -> {
                val start = view.selectionStart.let { if (it >= 0) it else 0 }
                val end = view.selectionEnd.let { if (it >= 0) it else 0 }
                val rawText = if (end > start) contentView.text.subSequence(start, end).toString() else contentView.text.toString()
                val text = stripArcMarkers(rawText)
                mode?.finish()
                onFavorite?.invoke(text)
                true
            }
            3 -> {
                // 处理逻辑：转发选中文本，没有选中时回退为整条消息。
                val start = view.selectionStart.let { if (it >= 0) it else 0 }
                val end = view.selectionEnd.let { if (it >= 0) it else 0 }
                val rawText = if (end > start) contentView.text.subSequence(start, end).toString() else contentView.text.toString()
                val text = stripArcMarkers(rawText)
                mode?.finish()
                context.shareText(text)
                true
            }
            else -> false
        }
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        // 处理逻辑：预留钩子，当前不需要特殊清理。
    }
}
