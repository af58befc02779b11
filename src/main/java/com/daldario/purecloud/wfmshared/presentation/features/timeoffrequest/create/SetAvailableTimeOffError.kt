/*
 * State change carrying a true-or-false error flag for available time off.
 */
package com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.create

internal data class SetAvailableTimeOffError(val error: Boolean): StateChange()
