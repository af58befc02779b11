package com.daldario.tempo.domain.entities

/**
 * Where an activity stands with running late: no explanation sent, or the review status of the
 * one sent for it.
 */
enum class RunningLateStatus {
    NONE,
    PENDING,
    APPROVED,
    DENIED;

    companion object {
        fun of(status: AdherenceExplanation.Status?): RunningLateStatus = when (status) {
            null -> NONE
            AdherenceExplanation.Status.Pending -> PENDING
            AdherenceExplanation.Status.Approved -> APPROVED
            AdherenceExplanation.Status.Declined -> DENIED
        }
    }
}
