/*
 * Kinds of jumps, serializable, each parsed from a one-character string code.
 */
package compiler

import kotlinx.serialization.Serializable

@Serializable
enum class JumpType {
    UNKNOWN,
    ENTER,
    EXIT,
    REGULAR;
    companion object {
        /**
         * Matching is exact and case-sensitive; unmatched strings become UNKNOWN.
         */
        fun String.toJumpType() = when (this) {
            "-"  -> REGULAR
            "i"  -> ENTER
            "o"  -> EXIT
            else -> UNKNOWN
        }
    }
}
