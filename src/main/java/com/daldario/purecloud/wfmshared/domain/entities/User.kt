/*
 * Holds a user's id and name plus three permission flags as one immutable value.
 */
package com.daldario.purecloud.wfmshared.domain.entities

data class User constructor(
    val id: String,
    val name: String,
    val canViewSchedule: Boolean,
    val canSubmitTors: Boolean,
    val canUsePushNotifications: Boolean
)
