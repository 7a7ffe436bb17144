/*
 * Keeps a one-to-one map as two mirrored maps, forwardMap from key to value and backwardMap from
 * value to key, and every mutator updates both.
 */
package datastructures

class MutableBijection<L : Any, R : Any> : Bijection<L, R>(), MutableMap<L, R> {
    override fun clear() {
        forwardMap.clear()
        backwardMap.clear()
    }

    override fun put(key: L, value: R): R? {
        // Rejects a value already paired with a different key, for example putting (b, 1) while a
        // maps to 1 throws IllegalStateException.
        check(!backwardMap.containsKey(value) || backwardMap[value] == key) {
            "bijection property violated for $key, $value, ${backwardMap[value]}"
        }
        // Dropping the old value's reverse entry first means that with a mapped to 1, put(a, 2)
        // leaves 2 mapped back to a, not 1, and returns 1.
        forwardMap[key]?.let { backwardMap.remove(it) }
        backwardMap.put(value, key)
        return forwardMap.put(key, value)
    }

    override fun putAll(from: Map<out L, R>) {
        for ((k, v) in from)
            put(k, v)
    }

    override fun remove(key: L): R? {
        val value = forwardMap[key]
        val bwVal = backwardMap.remove(value)
        // This consistency check only runs when JVM assertions are enabled.
        assert(bwVal == key)
        return forwardMap.remove(key)
    }

    override val entries: MutableSet<MutableMap.MutableEntry<L, R>>
        get() = forwardMap.entries
    override val keys: MutableSet<L>
        get() = forwardMap.keys
    override val values: MutableCollection<R>
        get() = backwardMap.keys
}
