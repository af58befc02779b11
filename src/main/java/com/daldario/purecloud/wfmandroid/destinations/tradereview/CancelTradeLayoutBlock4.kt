package com.daldario.purecloud.wfmandroid.destinations.tradereview

import unnamed.DesignInfoSemanticsKt
import unnamed.SemanticsReceiver
import unnamed.Transformer
import unnamed.KotlinUnit
import unnamed.Measurer

class CancelTradeLayoutBlock4(
    @JvmField val measurer: Measurer
) : Transformer<Any, Any?> {
    override fun transform(receiver: Any): Any? {
        // receiver must be a SemanticsReceiver, or the cast throws before setDesignInfo runs.
        DesignInfoSemanticsKt.setDesignInfo(receiver as SemanticsReceiver, measurer)
        return KotlinUnit.INSTANCE
    }
}
