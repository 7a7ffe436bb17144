package datastructures

/**
 * A graph whose edges carry labels, as MutableLabelledGraph.freeze() hands it out.
 */
class LabelledGraph<V : Any, E : Any>(
    relation: HashRelation<V, V>,
    private val labelMapping: Map<Pair<V, V>, E>
) : Graph<V>(relation) {
    /**
     * Null where there is no edge src→tgt.
     */
    fun label(src: V, tgt: V): E? = labelMapping[src to tgt]
}
