/*
 * Tests the mutable builders of the datastructures package through their reads: bijection puts and
 * removals, relation copies, graph successors, freezing a labelled graph, and the nested map in
 * plain and concurrent modes. The last test includes a race on a new outer key.
 */
package datastructures

import java.util.concurrent.CountDownLatch
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class DatastructuresTest {
    @Test
    fun bijectionMapsOneToOne() {
        val bijection = MutableBijection<String, Int>()
        bijection.putAll(mapOf("a" to 1, "b" to 2))
        bijection["c"] = 3
        bijection.remove("b")
        assertEquals(mapOf("a" to 1, "c" to 3), bijection.toMap())
        assertEquals(setOf("a", "c"), bijection.keys)
        assertEquals(setOf(1, 3), bijection.values.toSet())
        assertEquals(2, bijection.size)
        bijection.clear()
        assertNull(bijection["a"])
    }

    @Test
    fun bijectionRejectsATakenValueAndFreesAReplacedOne() {
        val bijection = MutableBijection<String, Int>()
        bijection["a"] = 1
        // Value 1 already belongs to "a", so mapping "b" to it must throw IllegalStateException
        // and leave the map as it was.
        assertFailsWith<IllegalStateException> { bijection["b"] = 1 }
        assertEquals(mapOf("a" to 1), bijection.toMap())
        // Rebinding "a" to 2 must free value 1 in the reverse map; otherwise the next line would
        // throw.
        bijection["a"] = 2
        bijection["b"] = 1
        assertEquals(mapOf("a" to 2, "b" to 1), bijection.toMap())
        assertEquals(true, bijection.containsValue(1))
    }

    @Test
    fun relationAddsRemovesAndCopiesIndependently() {
        val relation = MutableHashRelation<String, Int>()
        relation.add("a" to 1)
        relation.addPair("a", 2)
        relation.addAll("b", listOf(3, 4))
        relation.addPair("c", 5)
        // remove drops key "c" together with its whole set, so "c" appears in neither map below.
        relation.remove("c")
        // The copy must not share inner sets with the original: 9 added to the copy and 8 added to
        // the original each show up in only one of them.
        val copy = relation.copy()
        copy.addPair("a", 9)
        relation.addPair("b", 8)
        assertEquals(mapOf("a" to setOf(1, 2), "b" to setOf(3, 4, 8)), relation.toMap())
        assertEquals(mapOf("a" to setOf(1, 2, 9), "b" to setOf(3, 4)), copy.toMap())
    }

    @Test
    fun graphReadsSuccessorsBack() {
        val graph = MutableGraph<Int>()
        graph.put(1, 2)
        graph.put(1, 3)
        // Repeating edge 1→2 adds nothing, because successors come back as a set; node 2 has no
        // outgoing edge and gets the empty set.
        graph.put(1, 2)
        assertEquals(setOf(2, 3), graph.successors(1))
        assertEquals(emptySet(), graph.successors(2))
    }

    @Test
    fun labelledGraphKeepsOneEdgeWithTheLastLabel() {
        val builder = MutableLabelledGraph<String, String>()
        builder.put("a", "x", "b")
        builder["a" to "c"] = "y"
        // A second label on a→b replaces "x", and b still appears once among a's successors.
        builder["a" to "b"] = "z"
        val graph = builder.freeze()
        assertEquals(setOf("b", "c"), graph.successors("a"))
        assertEquals("z", graph.label("a", "b"))
        assertEquals("y", graph.label("a", "c"))
        assertNull(graph.label("b", "a"))
    }

    @Test
    fun nestedMapPlainAndConcurrent() {
        // Both modes run the same assertions. A put on an existing (outer, inner) pair overwrites,
        // as "w" replacing "x" shows.
        for (concurrent in listOf(false, true)) {
            val map = MutableNestedMap<String, Int, String>(concurrent)
            map.put("a", 1, "x")
            map.put("a", 2, "y")
            map.put("b", 1, "z")
            map.put("a", 1, "w")
            assertEquals("w", map.get("a", 1))
            assertNull(map.get("a", 3))
            assertNull(map.get("c", 1))
            assertEquals(setOf(Triple("a", 1, "w"), Triple("a", 2, "y"), Triple("b", 1, "z")), map.triples().toSet())
        }
    }

    @Test
    fun concurrentPutsUnderOneNewOuterKeyKeepEveryEntry() {
        // Each of 200 rounds releases 8 threads together through the latch. All of them put under
        // one outer key that does not exist yet, and all 8 entries must survive, so one thread's
        // new inner map must not replace another's.
        repeat(200) { round ->
            val map = MutableNestedMap<Int, Int, Int>(concurrent = true)
            val start = CountDownLatch(1)
            val threads = (0 until 8).map { i -> Thread { start.await(); map.put(round, i, i) }.apply { start() } }
            start.countDown()
            threads.forEach { it.join() }
            assertEquals(8, map.triples().size)
        }
    }
}
