/*
 * A singleton function value that builds CVLExp.DivExp from lhs, rhs and tag.
 */
package spec.cvlast

object DivExpFactory : (CVLExp, CVLExp, CVLExpTag) -> CVLExp.DivExp {
    override fun invoke(lhs: CVLExp, rhs: CVLExp, tag: CVLExpTag): CVLExp.DivExp {
        return CVLExp.DivExp(lhs, rhs, tag)
    }
}
