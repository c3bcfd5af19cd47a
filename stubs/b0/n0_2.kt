// R8's name for material3's MaterialThemeKt: a(...) is MaterialTheme. Beside it, the constructors of
// ColorScheme, Typography and TextStyle, which Java can't call (they take Compose's inline classes,
// here packed longs).
@file:JvmName("n0_2")

package b0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
fun a(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    shapes: Shapes = MaterialTheme.shapes,
    typography: Typography = MaterialTheme.typography,
    content: @Composable () -> Unit,
) = MaterialTheme(colorScheme, shapes, typography, content)

/**
 * Reads the first 36 values in order. Fewer values throw IndexOutOfBoundsException and extra
 * values are ignored, whereas the library's constructor takes each colour as its own parameter.
 */
fun ColorScheme(vararg c: Long): ColorScheme {
    val v = c.map { Color(it.toULong()) }
    return ColorScheme(
        v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17],
        v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29], v[30], v[31], v[32], v[33], v[34], v[35],
    )
}

/** Typography with the ten styles that the R8 mask keeps (headlineMedium to labelSmall). */
fun Typography(
    headlineMedium: TextStyle, titleLarge: TextStyle, titleMedium: TextStyle, titleSmall: TextStyle,
    bodyLarge: TextStyle, bodyMedium: TextStyle, bodySmall: TextStyle, labelLarge: TextStyle,
    labelMedium: TextStyle, labelSmall: TextStyle, mask: Int,
) = Typography(
    headlineMedium = headlineMedium, titleLarge = titleLarge, titleMedium = titleMedium, titleSmall = titleSmall,
    bodyLarge = bodyLarge, bodyMedium = bodyMedium, bodySmall = bodySmall, labelLarge = labelLarge,
    labelMedium = labelMedium, labelSmall = labelSmall,
)

private fun sp(packed: Long): TextUnit = if (packed == 0L) TextUnit.Unspecified else Float.fromBits(packed.toInt()).sp

/**
 * The mask is ignored here. A packed colour of 0 is Color.Transparent in the library, but this
 * stub turns it into Color.Unspecified.
 */
fun TextStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, lineHeight: Long, mask: Int) =
    TextStyle(color = if (color == 0L) Color.Unspecified else Color(color.toULong()), fontSize = sp(fontSize),
        fontWeight = fontWeight, lineHeight = sp(lineHeight))

fun SolidColor(color: Long) = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
