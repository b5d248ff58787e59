package fleet.api.workspace.document

import andel.text.TextRange
import kotlinx.serialization.Serializable

/**
 * The text that replaces a range of the document at the given version.
 */
@Serializable
data class VersionedOperation(val version: Long, val range: TextRange, val newText: String)
