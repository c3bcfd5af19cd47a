/*
 * Sets ActionDispatcher's state to the message, or to null when hold is false, and when held
 * dispatches it 120 ms later.
 */
package app.chat2

import kotlinx.coroutines.delay

suspend fun ShowTransientMessage(message: String, hold: Boolean) {
    ActionDispatcher.stateFlow.value = message.takeIf { hold }
    if (!hold) return
    delay(120L)
    ActionDispatcher.dispatch(message)
}
