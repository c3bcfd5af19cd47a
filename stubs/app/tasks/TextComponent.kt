// Another name of b0.p3_2 (material3's TextKt): Text(...) is its b(...), with the same parameters and defaults.
package app.tasks

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

open class TextComponent : b0.p3_2() {
    companion object {
        @JvmStatic
        @JvmName("Text")
        @Composable
        fun Text(
            text: String, modifier: Modifier? = Modifier, color: Long = 0L, fontSize: Long = 0L, fontStyle: FontStyle? = null,
            fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Long = 0L,
            textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: Long = 0L, overflow: Int = 1,
            softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
            onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle? = LocalTextStyle.current,
        ) = b0.p3_2.b(
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
        )
    }
}
