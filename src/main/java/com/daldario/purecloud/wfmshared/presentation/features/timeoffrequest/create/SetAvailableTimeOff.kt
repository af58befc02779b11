/*
 * State change carrying available time off keyed by date, one entry per date.
 */
package com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.create

import com.daldario.purecloud.wfmshared.domain.entities.AvailableTimeOff
import com.soywiz.klock.Date

internal data class SetAvailableTimeOff(val availableTimeOff: Map<Date, AvailableTimeOff>): StateChange()
