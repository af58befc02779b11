/*
 * State change carrying an inclusive date range, or null for no range.
 */
package com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.create

import com.soywiz.klock.Date

internal data class SetDateRange(val range: ClosedRange<Date>?): StateChange()
