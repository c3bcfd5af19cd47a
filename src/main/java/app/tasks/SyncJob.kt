/*
 * Calls z3_2.d with the input and two objects built from the session.
 */
package app.tasks

import app.compose.z3_2

internal suspend fun SyncJob(input: f1.a0_2, session: b0.u2_2) {
    z3_2.d(input, null, p.i2_2(session, null, 1), b0.p2_2(session, 1), 3)
}
