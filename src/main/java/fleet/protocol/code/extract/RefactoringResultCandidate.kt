/*
 * Serializable pairing of the occurrences to change with the daemon's quick-fix changes to apply.
 */
package fleet.protocol.code.extract

import fleet.protocol.code.daemon.DaemonApi
import kotlinx.serialization.Serializable

@Serializable
data class RefactoringResultCandidate(val occurrences: OccurrencesToChange, val changesToApply: DaemonApi.QuickFixResponse)
