// R8's merged holder of foundation-layout's SizeKt: c is Modifier.fillMaxSize(), m(modifier, size) is
// Modifier.size(size.dp), h(modifier, height) is Modifier.height(height.dp).
@file:JvmName("c_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@JvmField val c: Modifier = Modifier.fillMaxSize(1f)

fun m(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

// region fillMaxWidth and height (FeedbackScreen, FeedbackItemRenderer)
fun f(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

fun h(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
// endregion
fun p(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

// region widthIn (AvatarCropScreen): r(modifier, min, max, mask) is Modifier.widthIn, bit 1 of the mask leaving min, bit 2 max unset
fun r(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
    modifier.widthIn(if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp, if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp)
// endregion
