package datastructures

/**
 * The read side of a one-to-one map: forwardMap holds L to R and backwardMap its reverse, which
 * MutableBijection keeps in step. Its subclass supplies entries, keys and values.
 */
abstract class Bijection<L : Any, R : Any> : Map<L, R> {
    protected val forwardMap: MutableMap<L, R> = HashMap()
    protected val backwardMap: MutableMap<R, L> = HashMap()

    override val size: Int
        get() = forwardMap.size
    override fun isEmpty() = forwardMap.isEmpty()
    override fun containsKey(key: L) = forwardMap.containsKey(key)
    override fun containsValue(value: R) = backwardMap.containsKey(value)
    override fun get(key: L): R? = forwardMap[key]
}
