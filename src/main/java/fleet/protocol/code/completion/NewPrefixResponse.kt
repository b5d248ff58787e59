package fleet.protocol.code.completion

import kotlinx.serialization.Serializable

@Serializable
sealed interface NewPrefixResponse {
  /**
   * Backend ignored the change.
   */
  @Serializable
  object Ignore : NewPrefixResponse

  /**
   * Backend restarted completion call.
   */
  @Serializable
  object Restart : NewPrefixResponse
}
