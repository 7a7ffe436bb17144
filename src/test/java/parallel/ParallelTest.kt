/*
 * Drives each job type through Runner on a single-thread ioPool: plain and completed jobs, a
 * BindJob built from its deps' results, a FanOutJob race, and a FilteringFanOut with disqualified
 * racers. It also checks failures, which must reach the caller as the very exception thrown.
 */
package parallel

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import org.junit.jupiter.api.Timeout

class ParallelTest {
    private val ioPool = Executors.newSingleThreadExecutor()

    @AfterTest
    fun shutDown() {
        ioPool.shutdownNow()
    }

    @Test
    fun runsComputeAndCompleteJobs() {
        assertEquals(42, Runner.run(ComputeJob { 6 * 7 }, ioPool))
        assertEquals("done", Runner.run(CompleteJob("done"), ioPool))
    }

    @Test
    fun bindBuildsAJobFromItsDepsResults() {
        val a = ComputeJob { 2 }
        val b = ComputeJob { 3 }
        val sum = BindJob(listOf(a, b)) { ComputeJob { a.result + b.result } }
        assertEquals(5, Runner.run(sum, ioPool))
    }

    @Test
    @Timeout(10, unit = TimeUnit.SECONDS)
    fun fanOutGivesTheFirstToFinish() {
        val latch = CountDownLatch(1)
        // slow blocks until the latch opens, which happens only after the assertion, so the run
        // can return nothing but "fast". The @Timeout fails a run that waits on the losers.
        val slow = { latch.await(); "slow" }
        assertEquals("fast", Runner.run(FanOutJob(listOf(slow, { "fast" }, slow)), ioPool))
        latch.countDown()
    }

    @Test
    @Timeout(10, unit = TimeUnit.SECONDS)
    fun filteringFanOutCollectsDisqualifiedResults() {
        val latch = CountDownLatch(1)
        val dq = FilteringFanOut(listOf({ RaceFinish.DQ(1) }, { RaceFinish.DQ(2) }))
        // Both racers are disqualified, so the run ends with the two DQ results, in whichever
        // order the threads added them; hence toSet.
        assertEquals(setOf(1, 2), Runner.run(dq, ioPool).toSet())

        lateinit var winner: FilteringFanOut<Int>
        // The second racer waits until the first has been disqualified, so 1 is collected before 2
        // finishes. The third stays blocked, and the run is expected to give [1, 2].
        winner = FilteringFanOut(listOf(
            { RaceFinish.DQ(1) },
            { while (winner.getDqCollection().isEmpty()) Thread.sleep(1); RaceFinish.Finish(2) },
            { latch.await(); RaceFinish.Finish(3) }
        ))
        assertEquals(listOf(1, 2), Runner.run(winner, ioPool))
        latch.countDown()
    }

    @Test
    @Timeout(10, unit = TimeUnit.SECONDS)
    fun aThrowingJobMakesTheRunThrow() {
        val thrown = IllegalArgumentException("bad")
        assertEquals(thrown, assertFailsWith<IllegalArgumentException> {
            // The same instance must come out, not a wrapper.
            Runner.run(ComputeJob<Int> { throw thrown }, ioPool)
        })
        val failing = ComputeJob<Int> { throw thrown }
        assertEquals(thrown, assertFailsWith<IllegalArgumentException> {
            // Here the throw comes from a dep, which Runner runs on a thread of its own. The
            // shared failure reference carries it back, and awaitUntil rethrows it to the waiting
            // caller.
            Runner.run(BindJob(listOf(failing)) { CompleteJob(0) }, ioPool)
        })
    }
}
