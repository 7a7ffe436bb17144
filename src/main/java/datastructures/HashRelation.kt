package datastructures

/**
 * Relates each L to a set of Rs. MutableHashRelation is the one that changes it.
 */
abstract class HashRelation<L, R>(open val backing: Map<L, Set<R>>) {
    abstract fun copy(): HashRelation<L, R>
}
