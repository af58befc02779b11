/*
 * Carries the device token, session hash, user and device type for push registration.
 */
package com.daldario.purecloud.wfmshared.domain.entities

data class PushNotificationRegistration(
    val deviceToken: String,
    val sessionHash: String,
    val userId: String,
    val deviceType: DeviceType
)
