@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.daldario.purecloud.wfmandroid.destinations.tradereview

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import unnamed.KotlinUnit

class CancelTradeLayoutBlock3(
    @JvmField val toggle:   MutableState<Any?>,
    @JvmField val constraintSet:ConstraintSetForInlineDsl
) : () -> Any? {
    override fun invoke(): Any? {
        val state = toggle
        // toggle must hold a Boolean, or the cast throws. Each call flips the Boolean and sets
        // constraintSet.knownDirty.
        state.value = !(state.value as Boolean)
        constraintSet.knownDirty = true
        return KotlinUnit.INSTANCE
    }
}
