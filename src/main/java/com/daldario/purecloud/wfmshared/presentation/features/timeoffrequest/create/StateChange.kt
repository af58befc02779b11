/*
 * Sealed root of the state changes shown here, so a when over them can be exhaustive.
 */
package com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.create

internal sealed class StateChange {}
