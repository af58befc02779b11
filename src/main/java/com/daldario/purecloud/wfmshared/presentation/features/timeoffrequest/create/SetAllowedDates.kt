/*
 * State change carrying the inclusive range of allowed date-times.
 */
package com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.create

import com.soywiz.klock.DateTime

internal data class SetAllowedDates(val range: ClosedRange<DateTime>): StateChange()
