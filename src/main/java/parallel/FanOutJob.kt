/*
 * Each thunk becomes a RaceJob dep numbered from 1 and sharing one Sem; the result is that of the
 * dep numbered by status.
 */
package parallel

import java.util.concurrent.ExecutorService

class FanOutJob<T>(thunks: List<() -> T>) : Parallel<T>(null) {
    private val lock: Sem = Sem(semaphoreId.incrementAndGet())
    private val deps_ : List<RaceJob<T>> = thunks.mapIndexed {
        i, thunk -> RaceJob(thunk,i + 1, this, lock)
    }

    internal var status = 0

    override fun getDeps(): List<Parallel<T>> {
        return deps_
    }

    override fun done(): Boolean = true

    override fun getResult(): T {
        // Zero means unset; status 2 reads deps_[1].
        check(status != 0)
        return deps_[status - 1].result
    }

    override fun schedule(ioPool: ExecutorService): List<Parallel<*>> {

        return emptyList()
    }

}
