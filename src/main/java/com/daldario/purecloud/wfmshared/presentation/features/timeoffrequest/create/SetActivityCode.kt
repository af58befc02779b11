/*
 * Change that asks the reducer to select the activity code with this id.
 */
package com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.create

internal data class SetActivityCode(
    val id: String
) : StateChange()
