/*
 * Builds the sending-to subheading for a shift trade from the name of its recipient.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import com.daldario.tempo.domain.entities.ShiftTrade
import unnamed.StringResourceHolder
import unnamed.TitleProvider
import unnamed.Transformer
import unnamed.resolveLabel
import unnamed.stringResource

internal class SendingToLabel : Transformer<ShiftTrade, TitleProvider> {
    /**
     * The fallback is used only when the recipient or its name is null; any non-null name goes
     * into the sending-to format unchanged.
     */
    override fun transform(t: ShiftTrade): TitleProvider =
        t.recipient?.name?.let { name ->
            TitleProvider.stringResource(StringResourceHolder.tradeReviewSendingToSubheadText, name)
        } ?: StringResourceHolder.tradeReviewSendingToUnknownUserSubheadText.resolveLabel()
}
