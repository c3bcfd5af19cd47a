package app.regex

/** String checks that the app's Kotlin shares. */
object StringUtils {
    fun isBlankText(text: CharSequence): Boolean = text.isBlank()

    /** The first [n] characters of [text]. */
    fun truncate(n: Int, text: String): String = text.take(n)

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    /** Puts [text] on the clipboard; no context, no copy. */
    fun copyText(context: android.content.Context?, text: String) {
        val clipboard = context?.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as? android.content.ClipboardManager ?: return
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("text", text))
    }

    @JvmStatic
    fun trimEnd(text: String, vararg chars: Char): String = text.trimEnd(*chars)
}
