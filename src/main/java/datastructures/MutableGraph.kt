/*
 * Graph whose edges can be added later by writing into the relation it shares with Graph.
 */
package datastructures

open class MutableGraph<T : Any> constructor(private val relation: MutableHashRelation<T, T>) : Graph<T>(relation) {
    constructor() : this(MutableHashRelation())

    fun put(pred: T, succ: T) = relation.addPair(pred, succ)
}
