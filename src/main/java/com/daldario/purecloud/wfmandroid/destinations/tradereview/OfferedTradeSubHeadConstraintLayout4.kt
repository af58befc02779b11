/*
 * Semantics block that assigns the captured designInfo to the receiver's designInfoProvider
 * property and sets nothing else.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import unnamed.designInfoProvider

internal class OfferedTradeSubHeadConstraintLayout4(
    private val designInfo: DesignInfoProvider,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = designInfo
    }
}
