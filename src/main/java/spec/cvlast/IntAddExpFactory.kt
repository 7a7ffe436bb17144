/*
 * A singleton function value that passes lhs, rhs and tag straight into CVLExp.IntAddExp.
 */
package spec.cvlast

object IntAddExpFactory : (CVLExp, CVLExp, CVLExpTag) -> CVLExp.IntAddExp {
    override fun invoke(lhs: CVLExp, rhs: CVLExp, tag: CVLExpTag): CVLExp.IntAddExp {
        return CVLExp.IntAddExp(lhs, rhs, tag)
    }
}
