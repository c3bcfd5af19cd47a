// R8's merged holder of foundation's ClickableKt and CanvasKt: k is Modifier.clickable (R8 passes the
// default mask last), a is Canvas.
@file:JvmName("a_2")

package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

fun k(modifier: Modifier, enabled: Boolean, onClick: () -> Any?, mask: Int): Modifier =
    modifier.clickable(enabled = enabled) { onClick() }

@Composable
fun a(modifier: Modifier, onDraw: DrawScope.() -> Unit) = Canvas(modifier, onDraw)

// region background (FeedbackScreen, FeedbackItemRenderer): e(modifier, color, shape) is Modifier.background
fun e(modifier: Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
    modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape)
// endregion

// g(modifier, width, color, shape) is Modifier.border (GuideStepContent)
fun g(modifier: Modifier, width: Int, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
    modifier.border(width.dp, androidx.compose.ui.graphics.Color(color.toULong()), shape)
// region verticalScroll and rememberScrollState (SettingsTextContent)
fun q(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

fun o(composer: androidx.compose.runtime.Composer): ScrollState =
    lambda<(androidx.compose.runtime.Composer, Int) -> ScrollState>(rememberScroll)(composer, 0)

private val rememberScroll: @Composable () -> ScrollState = { rememberScrollState() }
// endregion

// region border and Image (AvatarCropScreen): g(modifier, width, color, shape) is Modifier.border, c(painter, modifier,
// contentScale, composer, changed) is Image without a content description (its changed flags are the library Image's, so
// the image is composed with none)
fun g(modifier: Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
    modifier.border(width.dp, androidx.compose.ui.graphics.Color(color.toULong()), shape)

private val image: @Composable (Painter, Modifier, ContentScale) -> Unit = { painter, modifier, scale ->
    Image(painter, null, modifier, contentScale = scale)
}

// A composable lambda fails Kotlin's checked cast to a function type of its arity: the cast is unchecked.
@Suppress("UNCHECKED_CAST")
private fun <T> lambda(content: Any): T = content as T

@Suppress("UNUSED_PARAMETER")
fun c(painter: Painter, modifier: Modifier, contentScale: ContentScale, composer: androidx.compose.runtime.Composer, changed: Int) =
    lambda<(Painter, Modifier, ContentScale, androidx.compose.runtime.Composer, Int) -> Unit>(image)(painter, modifier, contentScale, composer, 0)
// endregion
