/*
 * Item lambda for a shift trade that shows the offered shift first: a sub-head and the offered
 * shift card, then, only when trade.isUnmatched is false, a sending-shifts header and the matched
 * shift card, then the admin review block and, optionally, the cancel control. All card and
 * heading texts come from the constructor's lambdas applied to trade and resolved through
 * review.resolveText. Both cards get an empty activity list and differentTradeSummary false.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import com.daldario.tempo.domain.entities.ShiftTrade
import unnamed.TitleProvider
import unnamed.wY

class OfferedShiftItem(
    private val review: DestinationTradeReview,
    private val titleOf: (ShiftTrade) -> TitleProvider,
    private val trade: ShiftTrade,
    private val subTitleOf: (ShiftTrade) -> TitleProvider,
    private val dateOf: (ShiftTrade) -> TitleProvider,
    private val timeOf: (ShiftTrade) -> TitleProvider,
    private val siteOf: (ShiftTrade) -> TitleProvider,
    private val matchedDateOf: (ShiftTrade) -> TitleProvider,
    private val matchedTimeOf: (ShiftTrade) -> TitleProvider,
    private val matchedSiteOf: (ShiftTrade) -> TitleProvider,
    private val showCancel: Boolean?,
    private val onCancel: () -> Unit,
    private val cancelEnabled: Boolean?,
) : (wY, androidx.compose.runtime.b, Int) -> Unit {
    override fun invoke(p1: wY, p2: androidx.compose.runtime.b, p3: Int) {
        // When p3 masked with 0x11 equals 16 and p2.t() is true, only p2.x() runs and nothing
        // below is called.
        if ((p3 and 0x11) == 16 && p2.t()) {
            p2.x()
        } else {
            review.OfferedTradeSubHead(
                title = review.resolveText(titleOf(trade)),
                subTitle = review.resolveText(subTitleOf(trade)),
                composer = p2,
                changed = 0,
            )
            review.ShiftTimeCard(
                date = review.resolveText(dateOf(trade)),
                time = review.resolveText(timeOf(trade)),
                site = review.resolveText(siteOf(trade)),
                activities = emptyList(),
                differentTradeSummary = false,
                testTag = "matchedTrade.offeredShift",
                composer = p2,
                changed = 224256,
            )
            // This p2.L call and the p2.D after the block run on both paths, whether or not the
            // matched-shift section is drawn.
            p2.L(1137093120)
            if (!trade.isUnmatched) {
                review.SendingShiftsHeader(composer = p2, changed = 0)
                review.ShiftTimeCard(
                    date = review.resolveText(matchedDateOf(trade)),
                    time = review.resolveText(matchedTimeOf(trade)),
                    site = review.resolveText(matchedSiteOf(trade)),
                    activities = emptyList(),
                    differentTradeSummary = false,
                    testTag = "matchedTrade.matchedShift",
                    composer = p2,
                    changed = 224256,
                )
            }
            p2.D()
            review.AdminReview(composer = p2, changed = 0)
            // A null showCancel counts as false, so the cancel control appears only for an
            // explicit true; cancelEnabled is passed through unchanged, null included.
            if (showCancel == true) {
                review.CancelTrade(onCancel, cancelEnabled, composer = p2, changed = 0)
            }
        }
    }
}
