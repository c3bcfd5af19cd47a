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
