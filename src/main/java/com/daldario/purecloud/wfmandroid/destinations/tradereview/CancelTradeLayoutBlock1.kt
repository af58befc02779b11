package com.daldario.purecloud.wfmandroid.destinations.tradereview

import androidx.compose.runtime.Composer
import unnamed.Function2
import unnamed.KotlinUnit

class CancelTradeLayoutBlock1 protected constructor() : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? {
        // Returns Unit only when the low two bits of changed equal 2 and the composer is skipping. Any
        // other input throws.
        if ((changed and 3) != 2 || !composer.skipping) {
            throw NullPointerException()
        } else {
            composer.skipToGroupEnd()
        }
        return KotlinUnit.INSTANCE
    }
}
