/*
 * State change carrying whether full day is selected.
 */
package com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.create

internal data class SetIsFullDay(val isFullDay: Boolean): StateChange()
