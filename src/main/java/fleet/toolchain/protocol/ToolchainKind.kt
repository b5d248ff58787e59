package fleet.toolchain.protocol

import kotlinx.serialization.Serializable

/**
 * Names a kind of toolchain by its id.
 */
@Serializable
data class ToolchainKind(val id: String)
