/*
 * Serializable holder for a line's preview text and its lineStartOffset as a Long.
 */
package fleet.protocol.code.navigation

import kotlinx.serialization.Serializable

@Serializable
data class PlaceLinePreview(
  val linePreview: String,
  val lineStartOffset: Long,
)
