// R8's name for material3's ColorSchemeKt: e(...) is lightColorScheme with the colours the app sets
// (the others keep their defaults, as the R8 mask says), taking the colours as packed longs.
@file:JvmName("l0_2")

package b0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

fun e(
    primary: Long, onPrimary: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long,
    surfaceVariant: Long, onSurfaceVariant: Long, error: Long, outline: Long, mask: Int,
): ColorScheme = lightColorScheme(
    primary = Color(primary.toULong()), onPrimary = Color(onPrimary.toULong()),
    background = Color(background.toULong()), onBackground = Color(onBackground.toULong()),
    surface = Color(surface.toULong()), onSurface = Color(onSurface.toULong()),
    surfaceVariant = Color(surfaceVariant.toULong()), onSurfaceVariant = Color(onSurfaceVariant.toULong()),
    error = Color(error.toULong()), outline = Color(outline.toULong()),
)

// region Login screen: LocalColorScheme and the colours Java reads off a ColorScheme, as packed longs
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@JvmField val a: ProvidableCompositionLocal<ColorScheme> = androidx.compose.material3.LocalColorScheme

fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()

fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()
// endregion
