/*
 * Bundles the active user with activity codes keyed by id and a string-keyed map of time-off
 * requests.
 */
package com.daldario.purecloud.wfmshared.domain.entities

data class UserTimeOffRequests constructor(
    val activityCodeIdToActivityCode: Map<String, ActivityCode>,
    val activeUser: User,
    val timeOffRequests: Map<String, TimeOffRequest>
)
