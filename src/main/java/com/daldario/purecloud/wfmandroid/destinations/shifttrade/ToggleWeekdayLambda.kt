/*
 * A no-argument action that inverts the Boolean held in state, then sets knownDirty on dsl and
 * returns KotlinUnit.INSTANCE.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

import kotlin.jvm.internal.Lambda

import unnamed.KotlinUnit

class ToggleWeekdayLambda(
    val state: MutableState<Any?>,
    val dsl: ConstraintSetForInlineDsl
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        // state.value must be a non-null Boolean; anything else throws here, before knownDirty is
        // touched.
        state.value = !(state.value as Boolean)

        // dsl.knownDirty is set to true on every toggle, whatever the new value.
        dsl.knownDirty = true
        return KotlinUnit.INSTANCE
    }
}
