/*
 * Checks that every binary factory builds its node with x and y in order and the shared tag. It
 * then checks that nested factories build a conditional equal to the same tree written out by
 * hand.
 */
package spec.cvlast

import kotlin.test.Test
import kotlin.test.assertEquals

class CVLExpTest {
    /**
     * A single tag instance serves all nodes. CVLExpTag has no equals, so nodes built with
     * different tags would not compare equal.
     */
    private val tag = CVLExpTag()
    private val x = CVLExp.VariableExp("x", tag)
    private val y = CVLExp.VariableExp("y", tag)

    @Test
    fun factoriesBuildNodesThatKeepOperandOrderAndTag() {
        // mapOf keeps insertion order, so built.values lines up entry by entry with expected
        // below.
        val binary: Map<String, (CVLExp, CVLExp, CVLExpTag) -> CVLExp> = mapOf(
            "&" to BwAndExpFactory, "<<" to BwLeftShiftExpFactory, "|" to BwOrExpFactory,
            ">>" to BwRightShiftExpFactory, ">>>" to BwRightShiftWithZerosExpFactory, "xor" to BwXOrExpFactory,
            "/" to DivExpFactory, "==" to EqExpFactory, "^" to ExponentExpFactory, "+" to IntAddExpFactory,
            "int/" to IntDivExpFactory, "int-" to IntSubExpFactory, "%" to ModExpFactory,
            "in" to SetMemExpFactory, "-" to SubExpFactory
        )
        val built = binary.mapValues { (_, factory) -> factory(x, y, tag) }
        val expected = listOf(
            CVLExp.BwAndExp(x, y, tag), CVLExp.BwLeftShiftExp(x, y, tag), CVLExp.BwOrExp(x, y, tag),
            CVLExp.BwRightShiftExp(x, y, tag), CVLExp.BwRightShiftWithZerosExp(x, y, tag), CVLExp.BwXOrExp(x, y, tag),
            CVLExp.DivExp(x, y, tag), CVLExp.RelopExp.EqExp(x, y, tag), CVLExp.ExponentExp(x, y, tag),
            CVLExp.IntAddExp(x, y, tag), CVLExp.IntDivExp(x, y, tag), CVLExp.IntSubExp(x, y, tag),
            CVLExp.ModExp(x, y, tag), CVLExp.SetMemExp(x, y, tag), CVLExp.SubExp(x, y, tag)
        )
        assertEquals(expected, built.values.toList())

        val z = CVLExp.VariableExp("z", tag)
        // Nests three factories: the sum feeds the equality, which becomes the condition, with x
        // and y as the other two operands.
        val cond = CondExpFactory(binary.getValue("==")(binary.getValue("+")(x, y, tag), z, tag), x, y, tag)
        assertEquals(CVLExp.CondExp(CVLExp.RelopExp.EqExp(CVLExp.IntAddExp(x, y, tag), z, tag), x, y, tag), cond)
    }
}
