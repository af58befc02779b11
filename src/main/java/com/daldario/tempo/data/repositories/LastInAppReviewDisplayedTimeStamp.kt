/*
 * Wraps an Instant in a ReviewTimestamp, imported here as LastInAppReviewTime, as an (Instant) ->
 * function object.
 */
package com.daldario.tempo.data.repositories

import kotlinx.datetime.Instant
import unnamed.ReviewTimestamp as LastInAppReviewTime

object LastInAppReviewDisplayedTimeStamp : (Instant) -> LastInAppReviewTime {
    override fun invoke(date: Instant): LastInAppReviewTime {
        return LastInAppReviewTime(date)
    }
}
