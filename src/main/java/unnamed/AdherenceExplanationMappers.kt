package unnamed

import com.daldario.cloud.models.AdherenceExplanationResponse
import com.daldario.tempo.domain.entities.AdherenceExplanation
import kotlinx.datetime.Instant

/** The explanation as the server lists it; one without an id gets an empty one. */
fun AdherenceExplanationResponse.toAdherenceExplanation(): AdherenceExplanation =
    AdherenceExplanation(
        AdherenceExplanation.Id(id.orEmpty()),
        Instant.parse(startDate),
        lengthMinutes,
        notes,
        status.value.toStatus(),
    )

/** The explanation a job notification carries. */
fun AdherenceExplanationNotificationResponse.toAdherenceExplanation(): AdherenceExplanation =
    AdherenceExplanation(
        AdherenceExplanation.Id(id.orEmpty()),
        startDate,
        lengthMinutes,
        notes,
        status?.value.toStatus(),
    )

// A status the app does not know (or none) counts as still pending review.
private fun AdherenceExplanationResponse.Status?.toStatus(): AdherenceExplanation.Status = when (this) {
    AdherenceExplanationResponse.Status.Approved -> AdherenceExplanation.Status.Approved
    AdherenceExplanationResponse.Status.Denied -> AdherenceExplanation.Status.Declined
    AdherenceExplanationResponse.Status.Pending, null -> AdherenceExplanation.Status.Pending
}
