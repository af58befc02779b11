/*
 * Records whether the calendar legend has been shown yet, as one of two states.
 */
package com.daldario.purecloud.wfmshared.domain.entities

enum class CalendarLegendState {
    HasNeverBeenShown,
    HasBeenShown
}
