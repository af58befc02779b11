/*
 * Declares a data-less singleton StateChange; all references are the same object.
 */
package com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.create

internal object Initialize : StateChange()
