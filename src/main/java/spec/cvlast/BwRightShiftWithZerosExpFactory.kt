/*
 * A singleton function value whose invoke hands lhs, rhs and tag unaltered to
 * CVLExp.BwRightShiftWithZerosExp.
 */
package spec.cvlast

object BwRightShiftWithZerosExpFactory : (CVLExp, CVLExp, CVLExpTag) -> CVLExp.BwRightShiftWithZerosExp {
    override fun invoke(lhs: CVLExp, rhs: CVLExp, tag: CVLExpTag): CVLExp.BwRightShiftWithZerosExp {
        return CVLExp.BwRightShiftWithZerosExp(lhs, rhs, tag)
    }
}
