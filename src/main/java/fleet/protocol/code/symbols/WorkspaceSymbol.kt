package fleet.protocol.code.symbols

import fleet.api.Location
import kotlinx.serialization.Serializable

/**
 * A named symbol and where it stands.
 */
@Serializable
data class WorkspaceSymbol(val name: String, val location: Location)
