/*
 * Another payload-free singleton StateChange, distinct from Initialize despite the similar name.
 */
package com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.create

internal object Initialized : StateChange()
