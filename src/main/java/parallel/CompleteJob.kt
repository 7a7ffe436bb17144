/*
 * Already finished job holding a given value: no deps or children, always done, result is that
 * value.
 */
package parallel

import java.util.concurrent.ExecutorService

class CompleteJob<T>(private val result: T) : Parallel<T>(null) {
    override fun getDeps(): List<Parallel<*>> = emptyList()

    override fun schedule(ioPool: ExecutorService): List<Parallel<T>> = emptyList()

    override fun done(): Boolean = true

    override fun getResult(): T = result
}
