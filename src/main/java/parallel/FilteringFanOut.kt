/*
 * Each thunk becomes a FinishingRaceJob dep numbered from 1 sharing one Sem; the result is
 * dqCollection, with the result of the dep numbered by status appended when status is not -1.
 */
package parallel

import java.util.concurrent.ExecutorService

class FilteringFanOut<T>(thunks: List<() -> RaceFinish<out T>>) : Parallel<List<T>>(null) {
    private val lock = Sem(semaphoreId.incrementAndGet())

    var status = 0

    private val dqCollection = mutableListOf<T>()

    val numJobs = thunks.size

    private val deps_ = thunks.mapIndexed { i, thunk ->
        FinishingRaceJob(thunk, i + 1, this, lock)
    }

    fun getDqCollection(): List<T> {
        return dqCollection
    }

    override fun getDeps(): List<Parallel<*>> = deps_

    override fun done(): Boolean = true

    override fun getResult(): List<T> {
        check(status != 0)
        // -1 requires exactly numJobs items in dqCollection, e.g. 3 for three thunks.
        if (status == -1) {
            check(dqCollection.size == numJobs)
            return dqCollection
        }
        return dqCollection + deps_[status - 1].result
    }

    override fun schedule(ioPool: ExecutorService): List<Parallel<*>> = emptyList()
}
