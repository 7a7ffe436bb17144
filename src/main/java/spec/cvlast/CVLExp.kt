/*
 * Defines the expression tree as a sealed hierarchy of data-class nodes, each holding its operand
 * subexpressions and a CVLExpTag. Because the nodes are data classes, two trees compare equal when
 * their node kinds, operands in the same order and tags are equal, which the tests use to check
 * factory output with assertEquals.
 */
package spec.cvlast

/**
 * Expression nodes. Each keeps its operands in the order given, and its tag.
 */
sealed class CVLExp {
    /**
     * Each node overrides tag as a constructor property, so the tag takes part in equals and
     * hashCode. CVLExpTag has no equals of its own, so two nodes are equal only when they share
     * the same tag instance.
     */
    abstract val tag: CVLExpTag

    /**
     * A variable by name: the leaf that expressions are built from.
     */
    data class VariableExp(val id: String, override val tag: CVLExpTag) : CVLExp()

    data class BwAndExp(val lhs: CVLExp, val rhs: CVLExp, override val tag: CVLExpTag) : CVLExp()
    data class BwLeftShiftExp(val lhs: CVLExp, val rhs: CVLExp, override val tag: CVLExpTag) : CVLExp()
    data class BwOrExp(val lhs: CVLExp, val rhs: CVLExp, override val tag: CVLExpTag) : CVLExp()
    data class BwRightShiftExp(val lhs: CVLExp, val rhs: CVLExp, override val tag: CVLExpTag) : CVLExp()
    data class BwRightShiftWithZerosExp(val lhs: CVLExp, val rhs: CVLExp, override val tag: CVLExpTag) : CVLExp()
    data class BwXOrExp(val lhs: CVLExp, val rhs: CVLExp, override val tag: CVLExpTag) : CVLExp()
    /**
     * The only node with three operands, kept as cond, tb, eb in that order.
     */
    data class CondExp(val cond: CVLExp, val tb: CVLExp, val eb: CVLExp, override val tag: CVLExpTag) : CVLExp()
    data class DivExp(val lhs: CVLExp, val rhs: CVLExp, override val tag: CVLExpTag) : CVLExp()
    data class ExponentExp(val lhs: CVLExp, val rhs: CVLExp, override val tag: CVLExpTag) : CVLExp()
    data class IntAddExp(val lhs: CVLExp, val rhs: CVLExp, override val tag: CVLExpTag) : CVLExp()
    data class IntDivExp(val lhs: CVLExp, val rhs: CVLExp, override val tag: CVLExpTag) : CVLExp()
    data class IntSubExp(val lhs: CVLExp, val rhs: CVLExp, override val tag: CVLExpTag) : CVLExp()
    data class ModExp(val lhs: CVLExp, val rhs: CVLExp, override val tag: CVLExpTag) : CVLExp()
    data class SetMemExp(val lhs: CVLExp, val rhs: CVLExp, override val tag: CVLExpTag) : CVLExp()
    data class SubExp(val lhs: CVLExp, val rhs: CVLExp, override val tag: CVLExpTag) : CVLExp()

    /**
     * EqExp sits under a nested sealed class, so its name is CVLExp.RelopExp.EqExp. A when over
     * CVLExp can cover it with a single RelopExp branch.
     */
    sealed class RelopExp : CVLExp() {
        data class EqExp(val lhs: CVLExp, val rhs: CVLExp, override val tag: CVLExpTag) : RelopExp()
    }
}
