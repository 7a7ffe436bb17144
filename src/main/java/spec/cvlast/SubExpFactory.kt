/*
 * A singleton function value that builds CVLExp.SubExp from lhs, rhs and tag.
 */
package spec.cvlast

object SubExpFactory : (CVLExp, CVLExp, CVLExpTag) -> CVLExp.SubExp {
    override fun invoke(lhs: CVLExp, rhs: CVLExp, tag: CVLExpTag): CVLExp.SubExp {
        return CVLExp.SubExp(lhs, rhs, tag)
    }
}
