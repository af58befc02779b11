package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

import kotlin.jvm.internal.Lambda

import unnamed.KotlinUnit
import unnamed.StateHolder
import unnamed.Supplier2

class ToggleWeekdayLambda(
    val state: StateHolder,
    val dsl: ConstraintSetForInlineDsl
) : Lambda<Any?>(0), Supplier2<Any?> {

    override fun get(): Any? {
        // The state must hold a Boolean, or the cast fails; each call flips it.
        state.setValue(!(state.getValue() as Boolean))

        // dsl.B is set to true on every toggle, whatever the new value.
        dsl.B = true
        return KotlinUnit.INSTANCE
    }
}
