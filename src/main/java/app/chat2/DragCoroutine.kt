/*
 * Wraps onFinish in a SliderContent and hands it, with the scope, to a call from the Compose
 * gestures package.
 */
package app.chat2

import androidx.compose.foundation.gestures.b_2

suspend fun dragCoroutine(scope: f1.a0_2, onFinish: () -> Unit) {
    val onVerified = SliderContent(onFinish, 0)
    b_2.f(scope, p.s0_2(p.p0_2.j, onVerified, p.q0_2.j, p.q0_2.k, null))
}
