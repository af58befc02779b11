/*
 * Shows a start-to-end date range when the edit state holds several dates, hiding the compact
 * dates container and filling the start and end texts from the first and last dates.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.tempo.utilities.toZonedDateTimeUtcOrLocal

private fun updateDatesRange(
    state: EditState,
    binding: TorRequestBinding,
    edit: DestinationTimeOffEdit
) {
    // If the state is not loaded, is refreshing, or has one date or none, nothing is touched, so
    // the views keep whatever they showed before.
    state.takeIf { it.isLoaded }
        ?.dates
        ?.takeIf { it.size > 1 && !state.isRefreshing }
        ?.let { dates ->
            binding.datesContainerView.gone()
            binding.fullDatesContainerView.visible()
            // More than one date: show the full start and end dates with their times
            binding.startDateText.text = edit.resolveText(
                dates.first().toZonedDateTimeUtcOrLocal(true).formatTime(StringResourceHolder.dateTimeOffDetail)
            )
            binding.startWeekDay.text = edit.resolveText(
                DateTimeFormats.formatDateTime(dates.first(), hasTime = true)
            )
            binding.endDateText.text = edit.resolveText(
                dates.last().toZonedDateTimeUtcOrLocal(true).formatTime(StringResourceHolder.dateTimeOffDetail)
            )
            binding.endWeekDay.text = edit.resolveText(
                DateTimeFormats.formatDateTime(dates.last(), hasTime = true)
            )
        }
}
