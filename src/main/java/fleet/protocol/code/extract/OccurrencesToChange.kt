package fleet.protocol.code.extract

import andel.text.TextRange
import kotlinx.serialization.Serializable

/**
 * The ranges of the occurrences that a refactoring changes.
 */
@Serializable
data class OccurrencesToChange(val ranges: List<TextRange>)
