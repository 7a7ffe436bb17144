/*
 * Checks that marker strings parse to JumpType values, with an unrecognised or empty marker giving
 * UNKNOWN. It also checks that every JumpType encodes to its quoted name in JSON and decodes back
 * to itself.
 */
package compiler

import compiler.JumpType.Companion.toJumpType
import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals

class JumpTypeTest {
    @Test
    fun markersParseAndJumpTypesRoundTripThroughJson() {
        assertEquals(
            listOf(JumpType.REGULAR, JumpType.ENTER, JumpType.EXIT, JumpType.UNKNOWN, JumpType.UNKNOWN),
            listOf("-", "i", "o", "x", "").map { it.toJumpType() }
        )
        for (type in JumpType.entries) {
            val json = Json.encodeToString(JumpType.serializer(), type)
            assertEquals("\"${type.name}\"", json)
            assertEquals(type, Json.decodeFromString(JumpType.serializer(), json))
        }
    }
}
