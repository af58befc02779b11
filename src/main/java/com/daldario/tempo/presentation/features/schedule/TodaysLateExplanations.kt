package com.daldario.tempo.presentation.features.schedule

import korlibs.time.DateTimeRange
import unnamed.LateExplanationRangeFilter

private class TodaysLateExplanations {
  // Keeps the late explanations that pass the filter bound to today's range.
  suspend operator fun invoke(
    lateExplanations: Map<*, *>?,
    range: DateTimeRange,
  ): Sequence<Any?>? {
    // A null map yields null rather than an empty sequence; values are filtered lazily.
    return lateExplanations?.values?.asSequence()?.filter(LateExplanationRangeFilter(1, range))
  }
}
