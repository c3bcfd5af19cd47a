// R8's merged holder of foundation-layout's PaddingKt: q(modifier, all) is Modifier.padding(all.dp).
@file:JvmName("b_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun q(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
