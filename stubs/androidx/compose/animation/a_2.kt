// R8's merged holder of animation's EnterExitTransitionKt: b fadeIn, c fadeOut (R8 passes the default mask last), e slideInVertically, f slideOutVertically.
@file:JvmName("a_2")

package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec

@Suppress("UNUSED_PARAMETER")
fun b(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition = fadeIn()

@Suppress("UNUSED_PARAMETER")
fun c(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition = fadeOut()

fun e(initialOffsetY: (Any?) -> Any?): EnterTransition = slideInVertically { initialOffsetY(it) as Int }

fun f(targetOffsetY: (Any?) -> Any?): ExitTransition = slideOutVertically { targetOffsetY(it) as Int }
