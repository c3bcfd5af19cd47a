/*
 * Makes the same call with 0; the cast requires a q.m_2 repository.
 */
package app.tasks

internal suspend fun ClearCacheJob(repository: q.l_2, session: n0.u_2) {
    (repository as q.m_2).a.m(b0.u_2(session, 0))
}
