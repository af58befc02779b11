/*
 * Singleton function object that wraps a Boolean flag in a FlagIntentB.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import unnamed.FlagIntentB

internal data object FlagIntentBFactory : (Boolean) -> FlagIntentB {
    override fun invoke(p1: Boolean): FlagIntentB = FlagIntentB(p1)
}
