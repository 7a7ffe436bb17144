package parallel

import java.util.concurrent.ExecutorService

/**
 * One racer of a FanOutJob: the first to finish sets parent.status to its id and keeps its result.
 */
class RaceJob<T>(
    private val thunk: () -> T,
    private val id: Int,
    private val parent: FanOutJob<T>,
    private val lock: Sem
) : Parallel<T>(null) {
    @Volatile
    private var value: Any? = null

    override fun getDeps(): List<Parallel<*>> = emptyList()

    override fun schedule(ioPool: ExecutorService): List<Parallel<*>> {
        val result = thunk()
        lock.withPermit {
            if (parent.status == 0) {
                value = result
                parent.status = id
            }
        }
        return emptyList()
    }

    /**
     * True once the race has a winner.
     */
    override fun done(): Boolean = lock.withPermit { parent.status != 0 }

    @Suppress("UNCHECKED_CAST")
    override fun getResult(): T = value as T
}
