package com.daldario.purecloud.wfmandroid.destinations.tradereview

import androidx.compose.runtime.Composer
import unnamed.Function2
import unnamed.KotlinUnit

class OfferedSubHeadLayoutBlock1 protected constructor() : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? {
        // Returns Unit only when the low two bits of changed equal 2 and composer.t() is true. Any
        // other input throws.
        if ((changed and 3) != 2 || !composer.t()) {
            throw NullPointerException()
        } else {
            composer.x()
        }
        return KotlinUnit.INSTANCE
    }
}
