package spec.cvlast

/**
 * Carried by every expression node.
 */
class CVLExpTag
