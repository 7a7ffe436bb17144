package parallel

import java.util.concurrent.ExecutorService

/**
 * One racer of a FilteringFanOut. While no racer has won, a finishing result wins and a disqualified one
 * joins the parent's dqCollection; once all are disqualified, parent.status becomes -1.
 */
class FinishingRaceJob<T>(
    private val thunk: () -> RaceFinish<out T>,
    private val id: Int,
    private val parent: FilteringFanOut<T>,
    private val lock: Sem
) : Parallel<T>(null) {
    @Volatile
    private var value: Any? = null

    override fun getDeps(): List<Parallel<*>> = emptyList()

    override fun schedule(ioPool: ExecutorService): List<Parallel<*>> {
        val finish = thunk()
        lock.withPermit {
            if (parent.status == 0) {
                when (finish) {
                    is RaceFinish.Finish -> {
                        value = finish.result
                        parent.status = id
                    }
                    is RaceFinish.DQ -> {
                        val dqCollection = parent.getDqCollection() as MutableList<T>
                        dqCollection.add(finish.result)
                        if (dqCollection.size == parent.numJobs) parent.status = -1
                    }
                }
            }
        }
        return emptyList()
    }

    /**
     * True once a racer has won or every racer is disqualified.
     */
    override fun done(): Boolean = lock.withPermit { parent.status != 0 }

    @Suppress("UNCHECKED_CAST")
    override fun getResult(): T = value as T
}
