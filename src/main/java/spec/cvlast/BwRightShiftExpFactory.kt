/*
 * A singleton function value forwarding its two operands and tag, in order, to
 * CVLExp.BwRightShiftExp.
 */
package spec.cvlast

object BwRightShiftExpFactory : (CVLExp, CVLExp, CVLExpTag) -> CVLExp.BwRightShiftExp {
    override fun invoke(lhs: CVLExp, rhs: CVLExp, tag: CVLExpTag): CVLExp.BwRightShiftExp {
        return CVLExp.BwRightShiftExp(lhs, rhs, tag)
    }
}
