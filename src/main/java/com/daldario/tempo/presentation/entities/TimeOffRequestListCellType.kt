package com.daldario.tempo.presentation.entities

/**
 * The kinds of row in the time-off request lists: a section title, a request on one whole day, a
 * request on part of one day, a request over several days, and the placeholder of an empty section.
 */
enum class TimeOffRequestListCellType {
    SECTION_HEADER_LIST_ITEM,
    SINGLE_DAY_FULL_TOR_LIST_ITEM,
    SINGLE_DAY_PARTIAL_TOR_LIST_ITEM,
    MULTIPLE_DAY_TOR_LIST_ITEM,
    EMPTY_SECTION_LIST_ITEM
}
