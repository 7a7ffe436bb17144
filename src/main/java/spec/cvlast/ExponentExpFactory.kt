/*
 * A singleton function value that passes lhs, rhs and tag straight into CVLExp.ExponentExp.
 */
package spec.cvlast

object ExponentExpFactory : (CVLExp, CVLExp, CVLExpTag) -> CVLExp.ExponentExp {
    override fun invoke(lhs: CVLExp, rhs: CVLExp, tag: CVLExpTag): CVLExp.ExponentExp {
        return CVLExp.ExponentExp(lhs, rhs, tag)
    }
}
