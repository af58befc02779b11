package com.daldario.tempo.domain.entities

/**
 * A change to an existing request: a null status or notes leaves that field as it is.
 */
data class TimeOffRequestPatch(
    val id: TimeOffRequest.Id,
    val status: Status?,
    val notes: String?,
) {
    enum class Status { CANCELED }
}
