package parallel

import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicInteger

/**
 * Numbers the locks of the fan-outs.
 */
val semaphoreId = AtomicInteger()

/**
 * A lock with one permit, shared by the racers of one fan-out.
 */
class Sem(val id: Int) : Semaphore(1) {
    inline fun <R> withPermit(block: () -> R): R {
        acquireUninterruptibly()
        try {
            return block()
        } finally {
            release()
        }
    }
}
