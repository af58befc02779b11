package unnamed

import kotlinx.serialization.Serializable

/**
 * One parameter of a notification error's user message, e.g. the name and value of a field.
 */
@Serializable
data class LabelPair(
    @JvmField val key: String? = null,
    @JvmField val value: String? = null
)
