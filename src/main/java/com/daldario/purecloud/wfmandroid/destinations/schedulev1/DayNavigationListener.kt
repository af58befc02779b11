package com.daldario.purecloud.wfmandroid.destinations.schedulev1

/** Steps the selected day: position 0 goes one day back, any other position one day forward. */
interface DayNavigationListener {
    fun onDayNavigation(position: Int)
}
