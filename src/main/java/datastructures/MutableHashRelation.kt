/*
 * Mutable relation stored as a map from each left element to its set of right elements.
 */
package datastructures

class MutableHashRelation<L, R> private constructor(override val backing: MutableMap<L, MutableSet<R>>) :
    HashRelation<L, R>(backing) {
    constructor() : this(HashMap())

    fun add(p: Pair<L, R>) = addPair(p.first, p.second)
    fun addPair(l: L, r: R) {
        // The first pair for l creates its set, and later pairs add to it, so duplicates collapse.
        when (val set = backing[l]) {
            null -> backing[l] = hashSetOf(r)
            else -> set.add(r)
        }
    }

    fun remove(l: L) = backing.remove(l)

    fun addAll(l: L, set: Collection<R>) {
        if (backing[l] == null)
            // Copies the given collection, so the caller's collection is not stored.
            backing[l] = HashSet(set)
        else
            backing[l]!!.addAll(set)
    }

    /**
     * Inner sets are copied too, so changes to the copy do not reach this relation.
     */
    override fun copy(): MutableHashRelation<L, R> {
        val newBacking = HashMap<L, MutableSet<R>>()
        backing.forEach { (l, r) ->
            newBacking[l] = HashSet(r)
        }
        return MutableHashRelation(newBacking)
    }

    /**
     * The outer map is new, but the inner sets are the live ones.
     */
    fun toMap(): Map<L, Set<R>> = backing.toMap()
}
