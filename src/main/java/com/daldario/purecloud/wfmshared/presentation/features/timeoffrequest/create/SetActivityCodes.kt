/*
 * Change that carries the loaded activity codes, keyed by id, for the reducer to store.
 */
package com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.create

import com.daldario.purecloud.wfmshared.domain.entities.ActivityCode

internal data class SetActivityCodes(
    val codes: Map<String, ActivityCode>
) : StateChange()
