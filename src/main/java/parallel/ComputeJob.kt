/*
 * Calls its thunk directly inside schedule, not on the pool, and stores the value; no deps, no
 * children.
 */
package parallel

import java.util.concurrent.ExecutorService

class ComputeJob<T : Any>(
        private val thunk: () -> T
) : Parallel<T>(null) {

        override fun getDeps(): List<Parallel<*>> = emptyList()

        override fun done(): Boolean = scheduled


        @Volatile
        private lateinit var _result: T

        /**
         * Throws until schedule has stored the value.
         */
        override fun getResult(): T {
                return _result
        }

        override fun schedule(ioPool: ExecutorService): List<Parallel<*>> {
                _result = thunk()
                return emptyList()
        }
}
