/*
 * A singleton function value that builds CVLExp.ModExp from lhs, rhs and tag.
 */
package spec.cvlast

object ModExpFactory : (CVLExp, CVLExp, CVLExpTag) -> CVLExp.ModExp {
    override fun invoke(lhs: CVLExp, rhs: CVLExp, tag: CVLExpTag): CVLExp.ModExp {
        return CVLExp.ModExp(lhs, rhs, tag)
    }
}
