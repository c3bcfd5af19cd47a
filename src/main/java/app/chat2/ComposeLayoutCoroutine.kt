/*
 * Wraps the arguments and a literal 0 in a DragHandler and hands it, with the receiver, to
 * p.x0_2.e.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope

suspend fun f1.a0_2.composeLayout(
    index: Int,
    modifier: d2.b_2,
    textStyle: t.l0_2,
    scope: CoroutineScope,
    messageText: Float
) {
    val measurementHandler = DragHandler(index, modifier, textStyle, scope, messageText, 0)
    p.x0_2.e(this, measurementHandler)
}
