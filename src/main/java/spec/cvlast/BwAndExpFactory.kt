/*
 * A singleton function value that passes lhs, rhs and tag straight into CVLExp.BwAndExp.
 */
package spec.cvlast

object BwAndExpFactory : (CVLExp, CVLExp, CVLExpTag) -> CVLExp.BwAndExp {
    override fun invoke(lhs: CVLExp, rhs: CVLExp, tag: CVLExpTag): CVLExp.BwAndExp {
        return CVLExp.BwAndExp(lhs, rhs, tag)
    }
}
