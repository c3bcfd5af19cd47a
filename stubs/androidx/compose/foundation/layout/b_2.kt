// R8's merged holder of foundation-layout's PaddingKt and SpacerKt: q(modifier, all) is
// Modifier.padding(all.dp), e(modifier) is Spacer(modifier).
@file:JvmName("b_2")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun q(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

// region Spacer and symmetric padding (FeedbackScreen, FeedbackItemRenderer): e(modifier) is Spacer (R8 dropped its
// changed flags), s(modifier, horizontal, vertical, mask) is Modifier.padding(horizontal, vertical)
private val spacer: @androidx.compose.runtime.Composable (Modifier) -> Unit = { Spacer(it) }

// A composable lambda is a Function2 first, so a checked cast to a Function3 type fails: the cast is unchecked.
@Suppress("UNCHECKED_CAST")
private fun <T> lambda(content: Any): T = content as T

fun e(modifier: Modifier, composer: androidx.compose.runtime.Composer) =
    lambda<(Modifier, androidx.compose.runtime.Composer, Int) -> Unit>(spacer)(modifier, composer, 0)

fun s(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
// endregion

@Composable
fun e(modifier: Modifier) = Spacer(modifier)

// r(modifier, horizontal, vertical) is Modifier.padding(horizontal, vertical) (GuideStepContent)
fun r(modifier: Modifier, horizontal: Int, vertical: Int): Modifier = modifier.padding(horizontal.dp, vertical.dp)
// region padding(horizontal, vertical) (SettingsTextContent)
fun r(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
// endregion
// region padding(start, top, end, bottom) (DialogButtons); R8 passes the default mask last, and the defaulted sides come as 0
fun u(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
// endregion
