/*
 * Wraps the session with the number 2 and passes it to repository.a.m.
 */
package app.tasks

internal suspend fun CacheRefreshJob(repository: q.m_2, session: n0.u_2) {
    repository.a.m(b0.u_2(session, 2))
}
