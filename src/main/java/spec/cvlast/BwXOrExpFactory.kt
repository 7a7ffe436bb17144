/*
 * A singleton function value that passes lhs, rhs and tag straight into CVLExp.BwXOrExp.
 */
package spec.cvlast

object BwXOrExpFactory : (CVLExp, CVLExp, CVLExpTag) -> CVLExp.BwXOrExp {
    override fun invoke(lhs: CVLExp, rhs: CVLExp, tag: CVLExpTag): CVLExp.BwXOrExp {
        return CVLExp.BwXOrExp(lhs, rhs, tag)
    }
}
