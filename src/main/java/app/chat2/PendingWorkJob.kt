/*
 * Runs a guarded step that returns early when the owner has no messages and swallows any exception
 * thrown while building and submitting the plan.
 */
package app.chat2

import app.jobs.x1_2
import app.ui.i0_2
import u.h_2
import z4.x_2

class PendingWorkJob(
    private val owner: ChatViewModel,
    private val state: i0_2
) {
    suspend fun invoke(scope: x_2) {
        if (owner.messages.isEmpty()) return
        // Only g() values of 1 or less continue.
        if (state.g() > 1) return
        // 失败时忽略
        runCatching {
            val c = state.d
            val w = state.h
            val plan = h_2(0, 0, 100, c, w, null)
            c.a.e(x1_2.Default, plan)
        }
    }
}
