/*
 * Changes to one time-off request; fields default to null, and CANCELED is the only status it
 * accepts.
 */
package com.daldario.purecloud.wfmshared.domain.entities

data class TimeOffRequestPatch(
    val timeOffRequestId: String,
    val markedAsRead: Boolean? = null,
    val status: Status? = null,
    val notes: String? = null
) {
    enum class Status { CANCELED }
}
