package parallel

import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread

/**
 * Runs a job: each dep on a daemon thread of its own, run the same way, then the job's schedule(ioPool),
 * then each job that schedule returned the same way. It waits by reading done(), not by joining threads,
 * so a race returns while its losers still run. The first exception that a dep throws ends the run.
 */
object Runner {
    fun <T> run(job: Parallel<T>, ioPool: ExecutorService): T {
        run(job, ioPool, AtomicReference())
        return job.result
    }

    private fun run(job: Parallel<*>, ioPool: ExecutorService, failure: AtomicReference<Throwable>) {
        val deps = job.deps
        deps.forEach { start(it, ioPool, failure) }
        awaitUntil(failure) { deps.all { it.done() } }
        val next = job.schedule(ioPool)
        job.scheduled = true
        next.forEach { start(it, ioPool, failure) }
        awaitUntil(failure) { job.done() }
    }

    private fun start(job: Parallel<*>, ioPool: ExecutorService, failure: AtomicReference<Throwable>) {
        thread(isDaemon = true) {
            try {
                run(job, ioPool, failure)
            } catch (t: Throwable) {
                failure.compareAndSet(null, t)
            }
        }
    }

    private fun awaitUntil(failure: AtomicReference<Throwable>, condition: () -> Boolean) {
        while (!condition()) {
            failure.get()?.let { throw it }
            Thread.sleep(1)
        }
    }
}
