/*
 * Serializable entry pairing a toolchain kind with an integer priority, passed in a list to
 * reformatDocument.
 */
package fleet.protocol.code.formatter

import fleet.toolchain.protocol.ToolchainKind
import kotlinx.serialization.Serializable

@Serializable
data class ExternalFormattingTool(val kind: ToolchainKind, val priority: Int)
