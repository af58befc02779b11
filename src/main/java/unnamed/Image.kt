package unnamed

import kotlinx.serialization.Serializable

/**
 * One picture of a user: its resolution label (e.g. x96) and where to load it from.
 */
@Serializable
data class Image(
    val resolution: String? = null,
    val imageUri: String? = null
)
