/*
 * Builds a directed graph where each edge carries one label, kept in insertion order.
 */
package datastructures

class MutableLabelledGraph<V : Any, E : Any>(
    private val relation: MutableHashRelation<V, V>,
    private val labelMapping: MutableMap<Pair<V, V>, E>
) {
    constructor() : this(MutableHashRelation(), LinkedHashMap())

    operator fun set(pair: Pair<V, V>, label: E) = put(pair.first, label, pair.second)
    fun put(src: V, lab: E, tgt: V) {
        relation.add(src to tgt)
        // Putting the same edge again replaces its label.
        labelMapping[src to tgt] = lab
    }

    /**
     * Passes the same relation and map objects, not copies.
     */
    fun freeze() = LabelledGraph(relation, labelMapping)
}
