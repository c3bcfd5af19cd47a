// R8's merged holder of foundation's ClickableKt and CanvasKt: k is Modifier.clickable (R8 passes the
// default mask last), a is Canvas.
@file:JvmName("a_2")

package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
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
