package andel.text

import kotlinx.serialization.Serializable

/**
 * A range of document offsets from start to end.
 */
@Serializable
data class TextRange(val start: Long, val end: Long)
