package com.daldario.purecloud.wfmandroid.destinations.schedulev1

import android.os.Bundle
import com.soywiz.klock.Date
import java.time.LocalDate

/** The month schedule's arguments: the day to select first (ISO yyyy-MM-dd), if any. */
class DestinationScheduleArgs(val selectedDate: Date?) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DestinationScheduleArgs = DestinationScheduleArgs(
            bundle.getString("selectedDate")?.let { LocalDate.parse(it) }?.let { Date(it.year, it.monthValue, it.dayOfMonth) },
        )
    }
}
