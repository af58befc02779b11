package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A push registration for a device.
 *
 * @property id The identifier for the object.
 * @property applicationId The client application id.
 * @property name The name of the registration
 * @property sessionHash: The session hash
 * @property deviceType: The deviceType of the device using the application
 * @property deviceToken: The push registration token of the device
 * @property userId: The current user id.
 * @property dateModified Date the object was last modified.
 * @property selfUri The URI for this object
 */
@Serializable
data class Registration(
    val applicationId: String,
    val deviceType: DeviceType,
    val sessionHash: String,
    val userId: String,
    val deviceToken: String,
    val id: String? = null,
    val name: String? = null,
    val dateModified: String? = null,
    val selfUri: String? = null
) {
    @Serializable
    enum class DeviceType {
        /**
         * Encoded as lowercase "android" on the wire, so renaming the constant leaves JSON
         * unchanged; any value other than these two names fails decoding.
         */
        @SerialName("android")
        ANDROID,

        /**
         * Encoded as "ios"; keep this in step with the server's spelling.
         */
        @SerialName("ios")
        IOS
    }
}
