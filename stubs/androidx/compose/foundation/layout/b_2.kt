// R8's merged holder of foundation-layout's PaddingKt and SpacerKt: q(modifier, all) is
// Modifier.padding(all.dp), e(modifier) is Spacer(modifier).
@file:JvmName("b_2")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun q(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

@Composable
fun e(modifier: Modifier) = Spacer(modifier)
