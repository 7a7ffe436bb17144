/*
 * A singleton four-argument function value passing cond, tb, eb and tag, in order, to
 * CVLExp.CondExp.
 */
package spec.cvlast

object CondExpFactory : (CVLExp, CVLExp, CVLExp, CVLExpTag) -> CVLExp.CondExp {
    override fun invoke(cond: CVLExp, tb: CVLExp, eb: CVLExp, tag: CVLExpTag): CVLExp.CondExp {
        return CVLExp.CondExp(cond, tb, eb, tag)
    }
}
