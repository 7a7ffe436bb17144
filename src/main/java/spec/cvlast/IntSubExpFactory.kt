/*
 * A singleton function value that passes lhs, rhs and tag straight into CVLExp.IntSubExp.
 */
package spec.cvlast

object IntSubExpFactory : (CVLExp, CVLExp, CVLExpTag) -> CVLExp.IntSubExp {
    override fun invoke(lhs: CVLExp, rhs: CVLExp, tag: CVLExpTag): CVLExp.IntSubExp {
        return CVLExp.IntSubExp(lhs, rhs, tag)
    }
}
