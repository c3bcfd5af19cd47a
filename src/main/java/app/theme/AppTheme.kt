/*
 * Reads the app's current palette from app.chat2.AppTheme during composition and wraps it as a
 * Colors object of Compose Color values. currentColors, currentColors() and colors, along with the
 * top-level chatColors, all build a Colors from the same lookup, and cursorBrush returns the
 * theme's currentRipple as a Brush. Colors converts each packed long into a Color, and many of its
 * names are aliases of a few base values.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.chat2.ChatColors

/**
 * The Kotlin face of app.chat2.AppTheme: the palette that AppTheme provides, read through the same
 * currentColors/currentRipple, with its packed longs as Compose colors under the names the Kotlin
 * screens use.
 */
object AppTheme {
    val currentColors: Colors
        /**
         * Each read builds a new Colors, so two reads give two distinct objects that hold equal
         * colors.
         */
        @Composable get() = Colors(app.chat2.AppTheme.currentColors(currentComposer))

    @Composable
    fun currentColors(): Colors = currentColors

    val colors: Colors
        @Composable get() = currentColors

    val cursorBrush: Brush
        @Composable get() = app.chat2.AppTheme.currentRipple(currentComposer)
}

@Composable
fun chatColors(): Colors = AppTheme.currentColors

class Colors(c: ChatColors) {
    /**
     * toULong keeps the long's 64 bits as they are, so the packed color passes to Color's ULong
     * constructor unchanged.
     */
    val bg = Color(c.bg.toULong())
    val surface = Color(c.surface.toULong())
    val card = Color(c.surface2.toULong())
    /**
     * codeBackground and cardBackground share card's value, which comes from surface2.
     */
    val codeBackground = card
    val cardBackground = card
    val disabled = Color(c.surface3.toULong())
    val border = Color(c.border.toULong())
    val edge = border
    val divider = border
    val outline = Color(c.borderStrong.toULong())
    val text = Color(c.text.toULong())
    val text2 = Color(c.text2.toULong())
    val subText = text2
    val secondaryText = text2
    val textSecondary = text2
    val muted = Color(c.muted.toULong())
    val primary = Color(c.primary.toULong())
    val accent = primary
    val link = primary
    val userCodeBackground = Color(c.primarySoft.toULong())
    val danger = Color(c.danger.toULong())
}
