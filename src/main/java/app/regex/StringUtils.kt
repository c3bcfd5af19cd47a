package app.regex

/** String checks that the app's Kotlin shares. */
object StringUtils {
    fun isBlankText(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun trimEnd(text: String, vararg chars: Char): String = text.trimEnd(*chars)
}
