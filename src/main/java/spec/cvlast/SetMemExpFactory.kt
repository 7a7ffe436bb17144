/*
 * A singleton function value that passes lhs, rhs and tag straight into CVLExp.SetMemExp.
 */
package spec.cvlast

object SetMemExpFactory : (CVLExp, CVLExp, CVLExpTag) -> CVLExp.SetMemExp {
    override fun invoke(lhs: CVLExp, rhs: CVLExp, tag: CVLExpTag): CVLExp.SetMemExp {
        return CVLExp.SetMemExp(lhs, rhs, tag)
    }
}
