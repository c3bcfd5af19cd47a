// R8's name for material3's TextKt: b(...) is Text, taking its colour and text units as the packed
// longs of the decompiled call. A class (not a file facade) so that its other names can extend it.
package b0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

open class p3_2 {
    companion object {
        private fun unit(packed: Long): TextUnit = if (packed == 0L) TextUnit.Unspecified else Float.fromBits(packed.toInt()).sp

        /**
         * This stub turns a colour of 0, which packs Color.Transparent in the library, into
         * Color.Unspecified. It also ignores the unit type in the upper 32 bits of each text unit,
         * so em values come out as sp.
         */
        @JvmStatic
        @JvmName("b")
        @Composable
        fun b(
            text: String,
            modifier: Modifier? = Modifier,
            color: Long = 0L,
            fontSize: Long = 0L,
            fontStyle: FontStyle? = null,
            fontWeight: FontWeight? = null,
            fontFamily: FontFamily? = null,
            letterSpacing: Long = 0L,
            textDecoration: TextDecoration? = null,
            textAlign: TextAlign? = null,
            lineHeight: Long = 0L,
            overflow: Int = 1,
            softWrap: Boolean = true,
            maxLines: Int = Int.MAX_VALUE,
            minLines: Int = 1,
            onTextLayout: ((TextLayoutResult) -> Unit)? = null,
            style: TextStyle? = LocalTextStyle.current,
        ) = Text(
            text, modifier ?: Modifier, if (color == 0L) Color.Unspecified else Color(color.toULong()), unit(fontSize),
            fontStyle, fontWeight, fontFamily, unit(letterSpacing), textDecoration, textAlign, unit(lineHeight),
            when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip }, softWrap, maxLines, minLines,
            onTextLayout, style ?: LocalTextStyle.current,
        )
    }
}
