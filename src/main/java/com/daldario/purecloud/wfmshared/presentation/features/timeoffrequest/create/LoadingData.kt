/*
 * Data-class StateChange holding a single loading flag, with value-based equality and copy.
 */
package com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.create

internal data class LoadingData(val loading: Boolean) : StateChange()
