/*
 * Runs each package once and prints what comes back: a bijection filled from a map, a labelled
 * graph frozen and queried, a nested map read back as triples, two jobs driven by Runner, an
 * expression built from factories, and marker strings parsed to jump types.
 */
import compiler.JumpType.Companion.toJumpType
import datastructures.MutableBijection
import datastructures.MutableLabelledGraph
import datastructures.MutableNestedMap
import parallel.BindJob
import parallel.ComputeJob
import parallel.FanOutJob
import parallel.Runner
import spec.cvlast.CVLExp
import spec.cvlast.CVLExpTag
import spec.cvlast.CondExpFactory
import spec.cvlast.EqExpFactory
import spec.cvlast.IntAddExpFactory
import java.util.concurrent.Executors

/**
 * A caller's use of the library: each package once, on its own small input.
 */
fun main() {
    val ids = MutableBijection<String, Int>()
    ids.putAll(mapOf("alice" to 1, "bob" to 2))
    println("bijection: ${ids.toMap()}")

    val roads = MutableLabelledGraph<String, Int>()
    roads.put("home", 5, "shop")
    // The indexed form takes the edge as a source-target pair and the label as the value, whereas
    // put on the line above takes source, label, target.
    roads["home" to "park"] = 3
    val frozen = roads.freeze()
    println("graph: home -> ${frozen.successors("home")}, home-shop labelled ${frozen.label("home", "shop")}")

    val grid = MutableNestedMap<Int, Int, Char>()
    grid.put(0, 0, 'x')
    grid.put(0, 1, 'o')
    println("nested map: ${grid.triples()}")

    val ioPool = Executors.newSingleThreadExecutor()
    val a = ComputeJob { 20 }
    val b = ComputeJob { 22 }
    // Runner runs a and b to completion before it calls the BindJob's schedule, so their results
    // are ready when the lambda reads them. This prints 42, from 20 + 22.
    println("bind: ${Runner.run(BindJob(listOf(a, b)) { ComputeJob { a.result + b.result } }, ioPool)}")
    // The first thunk sleeps 500 ms, so "fast" wins. Runner returns on done() without joining the
    // loser, whose daemon thread is left to finish on its own.
    println("race: ${Runner.run(FanOutJob(listOf({ Thread.sleep(500); "slow" }, { "fast" })), ioPool)}")
    ioPool.shutdown()

    val tag = CVLExpTag()
    val (x, y, z) = listOf("x", "y", "z").map { CVLExp.VariableExp(it, tag) }
    println("expression: ${CondExpFactory(EqExpFactory(IntAddExpFactory(x, y, tag), z, tag), x, y, tag)}")

    // "-", "i" and "o" give REGULAR, ENTER and EXIT, as JumpTypeTest checks.
    println("jump markers: ${listOf("-", "i", "o", "?").map { it.toJumpType() }}")
}
