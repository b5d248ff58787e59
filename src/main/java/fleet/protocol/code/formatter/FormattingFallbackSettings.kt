package fleet.protocol.code.formatter

import kotlinx.serialization.Serializable

/**
 * Indentation used for files that no formatter tool configures.
 */
@Serializable
data class FormattingFallbackSettings(val indentSize: Int, val useTabs: Boolean)
