package fleet.api

import kotlinx.serialization.Serializable

/**
 * Names a file by its path.
 */
@Serializable
data class FileDescriptor(val path: String)
