/*
 * A singleton function value returning the nested CVLExp.RelopExp.EqExp built from lhs, rhs and
 * tag.
 */
package spec.cvlast

object EqExpFactory : (CVLExp, CVLExp, CVLExpTag) -> CVLExp.RelopExp.EqExp {
    override fun invoke(lhs: CVLExp, rhs: CVLExp, tag: CVLExpTag): CVLExp.RelopExp.EqExp {
        return CVLExp.RelopExp.EqExp(lhs, rhs, tag)
    }
}
