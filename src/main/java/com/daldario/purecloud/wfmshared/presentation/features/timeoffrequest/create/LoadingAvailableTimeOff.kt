/*
 * StateChange carrying one loading flag; as a data class, equal flags compare equal.
 */
package com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.create

internal data class LoadingAvailableTimeOff(val loading: Boolean) : StateChange()
