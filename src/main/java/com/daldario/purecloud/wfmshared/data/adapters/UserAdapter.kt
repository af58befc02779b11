/*
 * Builds the domain User from the cloud API user, reducing its permission list to boolean
 * capability flags.
 */
package com.daldario.purecloud.wfmshared.data.adapters

import com.daldario.purecloud.wfmshared.domain.entities.User

const val PERMISSION_WFM_AGENT_SCHEDULE_VIEW = "wfm:agentSchedule:view"
const val PERMISSION_WFM_AGENT_TOR_SUBMIT = "wfm:agentTimeOffRequest:submit"
const val PERMISSION_PUSH_NOTIFICATION_REGISTRATION_CREATE = "pushnotification:registration:create"
const val PERMISSION_PUSH_NOTIFICATION_REGISTRATION_DELETE = "pushnotification:registration:delete"

/**
 * A null name becomes an empty string, and push notification support needs both the create and the
 * delete permission.
 */
internal val com.daldario.cloud.models.User.toUser: com.daldario.purecloud.wfmshared.domain.entities.User
    get() = com.daldario.purecloud.wfmshared.domain.entities.User(
        id,
        name ?: "",
        hasPermission(PERMISSION_WFM_AGENT_SCHEDULE_VIEW),
        hasPermission(PERMISSION_WFM_AGENT_TOR_SUBMIT),
        hasPermission(PERMISSION_PUSH_NOTIFICATION_REGISTRATION_CREATE) &&
            hasPermission(PERMISSION_PUSH_NOTIFICATION_REGISTRATION_DELETE)
    )

/**
 * Returns false when authorization or its permission list is null, instead of throwing.
 */
internal fun com.daldario.cloud.models.User.hasPermission(permission: String): Boolean {
    return authorization?.permissions?.contains(permission) ?: false
}
