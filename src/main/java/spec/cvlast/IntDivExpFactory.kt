/*
 * A singleton function value that passes lhs, rhs and tag straight into CVLExp.IntDivExp.
 */
package spec.cvlast

object IntDivExpFactory : (CVLExp, CVLExp, CVLExpTag) -> CVLExp.IntDivExp {
    override fun invoke(lhs: CVLExp, rhs: CVLExp, tag: CVLExpTag): CVLExp.IntDivExp {
        return CVLExp.IntDivExp(lhs, rhs, tag)
    }
}
