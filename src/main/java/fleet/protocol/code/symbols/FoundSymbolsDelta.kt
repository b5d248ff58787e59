/*
 * Serializable variants of one change to found symbols: add a symbol under an id, remove listed
 * ids, or flush.
 */
package fleet.protocol.code.symbols

import kotlinx.serialization.Serializable

@Serializable
sealed class FoundSymbolsDelta {
  @Serializable
  data class ToAdd(val id: Int, val symbol: WorkspaceSymbol) : FoundSymbolsDelta()

  @Serializable
  data class ToRemove(val ids: List<Int>) : FoundSymbolsDelta()

  @Serializable
  data object Flush : FoundSymbolsDelta()
}
