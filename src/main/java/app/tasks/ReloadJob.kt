/*
 * Wraps block, settings and the repository's o_3 and n in an o.z1_2 and hands it to h4.h_2.G0.
 */
package app.tasks

// j 在执行期间为 true；block 异常时也会复位
internal suspend fun ReloadJob(repository: b0.u2_2, settings: o.x1_2, block: suspend (b0.t2_2) -> Unit) {
    repository.j.setValue(true)
    try {
        val receiver = repository.n
        h4.h_2.G0(o.z1_2(settings, repository.o_3, block, receiver, null))
    } finally {
        repository.j.setValue(false)
    }
}
