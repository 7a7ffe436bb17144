/*
 * A singleton function value that builds CVLExp.BwOrExp from lhs, rhs and tag.
 */
package spec.cvlast

object BwOrExpFactory : (CVLExp, CVLExp, CVLExpTag) -> CVLExp.BwOrExp {
    override fun invoke(lhs: CVLExp, rhs: CVLExp, tag: CVLExpTag): CVLExp.BwOrExp {
        return CVLExp.BwOrExp(lhs, rhs, tag)
    }
}
