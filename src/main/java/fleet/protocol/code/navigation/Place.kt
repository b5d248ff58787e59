/*
 * Serializable pairing of a Location with an optional line preview, null when absent.
 */
package fleet.protocol.code.navigation

import fleet.api.Location
import kotlinx.serialization.Serializable

@Serializable
data class Place(
  val location: Location,
  val linePreview: PlaceLinePreview? = null,
)
