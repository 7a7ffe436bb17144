/*
 * Wraps a job created lazily: schedule calls bind, stores that job and returns it as the only
 * child, and done and the result then read through it.
 */
package parallel

import java.util.concurrent.ExecutorService

class BindJob<T>(private val deps: List<Parallel<*>>,
                 private val bind: () -> Parallel<T>):
        Parallel<T>(null) {
    @Volatile
    lateinit var parallel: Parallel<T>
    override fun getResult(): T {
        return parallel.result
    }

    /**
     * False before schedule sets parallel.
     */
    override fun done(): Boolean {
        if (this::parallel.isInitialized) {
            if (parallel.done()) return true
        }
        return false
    }

    override fun schedule(ioPool: ExecutorService): List<Parallel<T>> {
        parallel = bind()

        return listOf(parallel)
    }

    override fun getDeps(): List<Parallel<*>> = deps
}
