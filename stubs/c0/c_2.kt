// R8's holder of material3's dark colour tokens, as packed longs (the roles that AppTheme's dark
// ColorScheme takes from material3's defaults).
@file:JvmName("c_2")

package c0

import androidx.compose.material3.darkColorScheme

private val dark = darkColorScheme()
@JvmField val m = dark.primaryContainer.value.toLong()
@JvmField val g = dark.onPrimaryContainer.value.toLong()
@JvmField val c = dark.inversePrimary.value.toLong()
@JvmField val o = dark.secondary.value.toLong()
@JvmField val h = dark.onSecondary.value.toLong()
@JvmField val p = dark.secondaryContainer.value.toLong()
@JvmField val i = dark.onSecondaryContainer.value.toLong()
@JvmField val x = dark.tertiary.value.toLong()
@JvmField val j = dark.onTertiary.value.toLong()
@JvmField val y = dark.tertiaryContainer.value.toLong()
@JvmField val k = dark.onTertiaryContainer.value.toLong()
@JvmField val d = dark.inverseSurface.value.toLong()
@JvmField val b = dark.inverseOnSurface.value.toLong()
@JvmField val e = dark.onError.value.toLong()
@JvmField val a = dark.errorContainer.value.toLong()
@JvmField val f = dark.onErrorContainer.value.toLong()
@JvmField val l = dark.outlineVariant.value.toLong()
@JvmField val n = dark.scrim.value.toLong()
@JvmField val q = dark.surfaceBright.value.toLong()
@JvmField val w = dark.surfaceContainer.value.toLong()
@JvmField val r = dark.surfaceContainerHigh.value.toLong()
@JvmField val s = dark.surfaceContainerHighest.value.toLong()
@JvmField val t = dark.surfaceContainerLow.value.toLong()
@JvmField val u = dark.surfaceContainerLowest.value.toLong()
@JvmField val v = dark.surfaceDim.value.toLong()
