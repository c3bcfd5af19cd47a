// R8's merged holder of foundation's ClickableKt and CanvasKt: k is Modifier.clickable (R8 passes the
// default mask last), a is Canvas.
@file:JvmName("a_2")

package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

fun k(modifier: Modifier, enabled: Boolean, onClick: () -> Any?, mask: Int): Modifier =
    modifier.clickable(enabled = enabled) { onClick() }

@Composable
fun a(modifier: Modifier, onDraw: DrawScope.() -> Unit) = Canvas(modifier, onDraw)

// region background (FeedbackScreen, FeedbackItemRenderer): e(modifier, color, shape) is Modifier.background
fun e(modifier: Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
    modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape)
// endregion

// region verticalScroll and rememberScrollState (SettingsTextContent)
fun q(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

fun o(composer: androidx.compose.runtime.Composer): ScrollState =
    @Suppress("UNCHECKED_CAST") (rememberScroll as (androidx.compose.runtime.Composer, Int) -> ScrollState)(composer, 0)

private val rememberScroll: @Composable () -> ScrollState = { rememberScrollState() }
// endregion
