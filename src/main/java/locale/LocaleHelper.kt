/*
 * Converts a Compose locale list into an Android platform LocaleList, either wrapped in a
 * LocaleSpan for styled text or set on a text paint.
 */
package locale

import android.os.LocaleList
import android.text.style.LocaleSpan
import androidx.compose.ui.text.intl.AndroidLocale
import androidx.compose.ui.text.platform.AndroidTextPaint
import androidx.compose.ui.text.intl.LocaleList as ComposeLocaleList

object LocaleHelper {

    fun createLocaleSpan(locales: ComposeLocaleList): Any {
        // Each platform locale is cast to AndroidLocale to reach its java.util.Locale, and list
        // order is kept, so the first entry stays preferred.
        val androidLocales = locales.localeList.map { (it.platformLocale as AndroidLocale).javaLocale }.toTypedArray()
        return LocaleSpan(LocaleList(*androidLocales))
    }

    fun applyLocales(paint: AndroidTextPaint, locales: ComposeLocaleList) {
        val androidLocales = locales.localeList.map { (it.platformLocale as AndroidLocale).javaLocale }.toTypedArray()
        paint.setTextLocales(LocaleList(*androidLocales))
    }
}
