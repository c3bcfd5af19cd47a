// R8's name for ui's ClipKt: b(modifier, shape) is Modifier.clip(shape).
@file:JvmName("a_2")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
