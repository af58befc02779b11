package com.daldario.tempo.presentation.entities

/** The calendar's and the breakdown's mark for a day's free time off (the shared presentation type). */
typealias AvailableTimeOffStatus = com.daldario.purecloud.wfmshared.presentation.entities.AvailableTimeOffStatus
