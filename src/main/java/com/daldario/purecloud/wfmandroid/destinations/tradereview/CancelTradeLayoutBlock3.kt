package com.daldario.purecloud.wfmandroid.destinations.tradereview

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import unnamed.Supplier2
import unnamed.KotlinUnit
import unnamed.State

class CancelTradeLayoutBlock3(
    @JvmField val toggle:   State,
    @JvmField val constraintSet:ConstraintSetForInlineDsl
) : Supplier2<Any?> {
    override fun invoke(): Any? {
        val state = toggle
        // toggle must hold a Boolean, or the cast throws. Each call flips the Boolean and sets
        // constraintSet.B.
        state.value = !(state.value as Boolean)
        constraintSet.B = true
        return KotlinUnit.INSTANCE
    }
}
