package datastructures

/**
 * A directed graph, its edges held as a relation from each node to its successors.
 */
open class Graph<T : Any>(private val relation: HashRelation<T, T>) {
    /**
     * An empty set for a node with no outgoing edge.
     */
    fun successors(node: T): Set<T> = relation.backing[node] ?: emptySet()
}
