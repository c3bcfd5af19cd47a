/*
 * Holds shared Compose state maps and a string-keyed handler registry; dispatch looks up a handler
 * by key and invokes it with null.
 */
package app.chat2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import app.action.ActionHandler

object ActionDispatcher {
    @JvmField
    val channelMap = mutableStateMapOf<String, Map<Long, Any>>()
    /**
     * dispatch reads this map, and a key that has no entry here makes dispatch do nothing.
     */
    val handlerMap = mutableStateMapOf<String, ActionHandler>()
    val stateFlow: MutableState<Any?> = mutableStateOf(null, structuralEqualityPolicy())

    /** Runs the handler registered for [data]; its failures are ignored. */
    suspend fun dispatch(data: String) {
        runCatching {
            handlerMap[data]?.handle(null)
        }
    }
}
