/*
 * Declares a payload-free singleton StateChange, so every use shares one instance.
 */
package com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.create

internal object ClearDateRange: StateChange()
