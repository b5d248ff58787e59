package fleet.protocol.code.daemon

import fleet.api.workspace.document.VersionedOperation
import kotlinx.serialization.Serializable

/**
 * Holds the daemon's protocol types.
 */
interface DaemonApi {
  /**
   * The edit that a quick fix applies.
   */
  @Serializable
  data class QuickFixResponse(val operation: VersionedOperation)
}
