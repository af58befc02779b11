package unnamed

import kotlinx.serialization.Serializable

/**
 * A user's authorization as the users API expands it; only the permission strings are read.
 */
@Serializable
data class Authorization(
    val permissions: List<String>? = null
) {
    /** Whether the user holds the permission, e.g. "wfm:agentSchedule:view". */
    operator fun contains(permission: String): Boolean = permissions?.contains(permission) == true
}
