/*
 * Wraps a Boolean flag unchanged in a FlagIntent value.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import unnamed.FlagIntent

internal object FlagIntentTransformer {
    fun transform(flag: Boolean) = FlagIntent(flag)
}
