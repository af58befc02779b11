/*
 * Splits time-off cells into this week's list and the upcoming list, filtering each with a
 * predicate on the cell and sorting by start time. When a filter matches nothing, the result is a
 * single empty-section placeholder.
 */
package com.daldario.tempo.domain.selectors

import com.daldario.tempo.presentation.entities.TimeOffRequestListCellType
import unnamed.TimeOffRequestListCellData

/**
 * The same list is returned for every empty result.
 */
internal val emptyCellData = listOf(TimeOffRequestListCellData(TimeOffRequestListCellType.EMPTY_SECTION_LIST_ITEM))

private fun filterCells(
    predicate: (TimeOffRequestListCellData) -> Boolean,
    list: List<TimeOffRequestListCellData>
) =
    list.filter(predicate).sortedWith(StartTimeComparator<TimeOffRequestListCellData>()).let {
        if (it.isEmpty()) {
            emptyCellData
        } else {
            it
        }
    }


fun List<TimeOffRequestListCellData>.thisWeeksTimeOffRequestsCellData() = filterCells(TimeOffRequestListCellData::occursThisWeek, this)
fun List<TimeOffRequestListCellData>.upcomingTimeOffRequestsCellData() = filterCells(TimeOffRequestListCellData::occursAfterThisWeek, this)

/**
 * These plain-function forms of the extensions can be passed where a function reference is needed.
 */
fun thisWeeksCellData(list: List<TimeOffRequestListCellData>) = list.thisWeeksTimeOffRequestsCellData()
fun upcomingCellData(list: List<TimeOffRequestListCellData>) = list.upcomingTimeOffRequestsCellData()
