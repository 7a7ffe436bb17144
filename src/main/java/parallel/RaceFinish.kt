package parallel

/**
 * How a racer of a FilteringFanOut ends: with a result that finishes the race, or with one that is
 * disqualified and joins the fan-out's dqCollection.
 */
sealed class RaceFinish<T>(val result: T) {
    class Finish<T>(result: T) : RaceFinish<T>(result)
    class DQ<T>(result: T) : RaceFinish<T>(result)
}
