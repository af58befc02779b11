/*
 * State change carrying a start time of day as a klock Time.
 */
package com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.create

import com.soywiz.klock.Time

internal data class SetStartTime(val time: Time): StateChange()
