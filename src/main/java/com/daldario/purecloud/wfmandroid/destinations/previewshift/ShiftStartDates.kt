@file:JvmName("ShiftStartDates")

package com.daldario.purecloud.wfmandroid.destinations.previewshift

import korlibs.time.Date

/**
 * Java callers hold a Date as its encoded int; this gives the Date's own text for it.
 */
fun shiftStartDateText(encoded: Int): String = Date(encoded).toString()
