/*
 * State change carrying a duration as a klock TimeSpan.
 */
package com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.create

import com.soywiz.klock.TimeSpan

internal data class SetDuration(val duration: TimeSpan): StateChange()
