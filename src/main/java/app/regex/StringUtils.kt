package app.regex

/** String checks that the app's Kotlin shares. */
object StringUtils {
    fun isBlankText(text: CharSequence): Boolean = text.isBlank()

    /** The first [n] characters of [text]. */
    fun truncate(n: Int, text: String): String = text.take(n)

    @JvmStatic
    fun trimEnd(text: String, vararg chars: Char): String = text.trimEnd(*chars)
}
