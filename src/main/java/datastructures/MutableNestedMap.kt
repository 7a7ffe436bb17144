/*
 * Two-level map from a key pair to a value.
 */
package datastructures

import java.util.concurrent.ConcurrentHashMap

/**
 * When concurrent is true, both the outer and inner maps are ConcurrentHashMap.
 */
class MutableNestedMap<K1 : Any, K2 : Any, V : Any>(val concurrent: Boolean = false) {
    private val mapConstructor1: () -> MutableMap<K1, MutableMap<K2, V>> =
        if (concurrent) { { ConcurrentHashMap() } } else { { mutableMapOf() } }
    private val mapConstructor2: () -> MutableMap<K2, V> =
        if (concurrent) { { ConcurrentHashMap() } } else { { mutableMapOf() } }
    private val map: MutableMap<K1, MutableMap<K2, V>> = mapConstructor1()

    fun put(k1: K1, k2: K2, v: V) {
        // The inner map is created on the first put for k1.
        val inner = map.computeIfAbsent(k1) { mapConstructor2() }
        inner[k2] = v
    }

    /**
     * Returns null when either key is missing.
     */
    fun get(k1: K1, k2: K2): V? = map[k1]?.get(k2)

    /**
     * Flattens into a new list of key pairs with their values.
     */
    fun triples(): List<Triple<K1, K2, V>> = map.flatMap { (k1, inner) -> inner.map { (k2, v) -> Triple(k1, k2, v) } }
}
