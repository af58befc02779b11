/*
 * Singleton function object that wraps a Boolean flag in a FlagIntentD.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import unnamed.FlagIntentD

internal data object FlagIntentDFactory : (Boolean) -> FlagIntentD {
    override fun invoke(p1: Boolean): FlagIntentD =
        FlagIntentD(p1)
}
