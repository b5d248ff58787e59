package fleet.api

import kotlinx.serialization.Serializable

/**
 * An offset in a file.
 */
@Serializable
data class Location(val fileDescriptor: FileDescriptor, val offset: Long)
