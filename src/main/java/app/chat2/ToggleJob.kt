/*
 * Passes the repository and category unchanged to t.l0_2.i.
 */
package app.chat2

internal suspend fun ToggleJob(repository: t.l0_2, category: Int) {
    t.l0_2.i(repository, category)
}
