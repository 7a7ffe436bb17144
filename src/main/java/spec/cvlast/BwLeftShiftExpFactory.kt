/*
 * A singleton usable wherever a three-argument function is expected, building
 * CVLExp.BwLeftShiftExp in argument order.
 */
package spec.cvlast

object BwLeftShiftExpFactory : (CVLExp, CVLExp, CVLExpTag) -> CVLExp.BwLeftShiftExp {
    override fun invoke(lhs: CVLExp, rhs: CVLExp, tag: CVLExpTag): CVLExp.BwLeftShiftExp {
        return CVLExp.BwLeftShiftExp(lhs, rhs, tag)
    }
}
