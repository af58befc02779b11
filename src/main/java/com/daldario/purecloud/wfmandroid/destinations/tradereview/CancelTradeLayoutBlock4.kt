@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.daldario.purecloud.wfmandroid.destinations.tradereview

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import unnamed.Transformer
import unnamed.KotlinUnit
import unnamed.designInfoProvider

class CancelTradeLayoutBlock4(
    @JvmField val measurer: Measurer
) : Transformer<Any, Any?> {
    override fun transform(receiver: Any): Any? {
        // receiver must be a SemanticsPropertyReceiver, or the cast throws before the design info is set.
        (receiver as SemanticsPropertyReceiver).designInfoProvider = measurer
        return KotlinUnit.INSTANCE
    }
}
