/*
 * State change carrying whether the time-off limit toggle is on.
 */
package com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.create

internal data class SetTimeOffLimitToggleState(val timeOffToggleOn: Boolean): StateChange()
