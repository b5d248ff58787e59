/*
 * Serializable value holding a replacement text and two Long offsets bounding the replaced span.
 */
package fleet.protocol.code.completion

import kotlinx.serialization.Serializable

@Serializable
data class RelativeTextEdit(
  val offsetFrom: Long,
  val offsetTo: Long,
  val newText: String,
)
