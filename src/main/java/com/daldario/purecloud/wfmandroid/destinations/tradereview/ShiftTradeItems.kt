/*
 * Item lambda for a shift trade that shows the matched shift first: a matched trade gets a
 * sub-head, the matched shift card and a sending-shifts header, while an unmatched trade gets only
 * a sub-header built from sendingSubHead. Either way the offered shift card, the admin review
 * block and, when showCancel is true, the cancel control follow. Every text is a constructor
 * lambda applied to trade and resolved through review.resolveText, and both cards get empty
 * activities and differentTradeSummary false.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import com.daldario.tempo.domain.entities.ShiftTrade
import unnamed.TitleProvider
import unnamed.wY

internal class ShiftTradeItems(
    private val trade: ShiftTrade,
    private val review: DestinationTradeReview,
    private val matchedTitle: (ShiftTrade) -> TitleProvider,
    private val matchedSubTitle: (ShiftTrade) -> TitleProvider,
    private val matchedShiftDate: (ShiftTrade) -> TitleProvider,
    private val matchedShiftTime: (ShiftTrade) -> TitleProvider,
    private val matchedShiftSite: (ShiftTrade) -> TitleProvider,
    private val sendingSubHead: (ShiftTrade) -> TitleProvider,
    private val offeredShiftDate: (ShiftTrade) -> TitleProvider,
    private val offeredShiftTime: (ShiftTrade) -> TitleProvider,
    private val offeredShiftSite: (ShiftTrade) -> TitleProvider,
    private val showCancel: Boolean?,
    private val onCancel: () -> Unit,
    private val cancelEnabled: Boolean?,
) : (wY, androidx.compose.runtime.b, Int) -> Unit {
    override fun invoke(p1: wY, p2: androidx.compose.runtime.b, p3: Int) {
        // With p3 masked by 0x11 equal to 16 and p2.t() true, only p2.x() runs.
        if ((p3 and 0x11) == 16 && p2.t()) {
            p2.x()
        } else {
            // This p2.L call and the p2.D after the block run even for an unmatched trade, when
            // nothing between them is drawn.
            p2.L(-768190363)
            if (!trade.isUnmatched) {
                review.OfferedTradeSubHead(
                    title = review.resolveText(textProvider = matchedTitle(trade)),
                    subTitle = review.resolveText(textProvider = matchedSubTitle(trade)),
                    composer = p2,
                    changed = 0,
                )
                review.ShiftTimeCard(
                    date = review.resolveText(textProvider = matchedShiftDate(trade)),
                    time = review.resolveText(textProvider = matchedShiftTime(trade)),
                    site = review.resolveText(textProvider = matchedShiftSite(trade)),
                    activities = emptyList(),
                    differentTradeSummary = false,
                    testTag = "matchedTrade.matchedShift",
                    composer = p2,
                    changed = 224256,
                )
            }
            p2.D()
            // isUnmatched is read a second time here, and each branch pairs its own p2.L key with
            // a p2.D.
            if (!trade.isUnmatched) {
                p2.L(1956646711)
                review.SendingShiftsHeader(composer = p2, changed = 0)
                p2.D()
            } else {
                p2.L(1956718910)
                // Example: with trade.isUnmatched true, this is the only heading above the offered
                // card, titled from sendingSubHead(trade) and tagged "sendingShiftsSubHead".
                review.SubHeader(
                    title = review.resolveText(textProvider = sendingSubHead(trade)),
                    testTag = "sendingShiftsSubHead",
                    composer = p2,
                    changed = 48,
                )
                p2.D()
            }
            // Uses the same test tags as the cards in OfferedShiftItem, so both layouts expose
            // "matchedTrade.offeredShift" and "matchedTrade.matchedShift".
            review.ShiftTimeCard(
                date = review.resolveText(textProvider = offeredShiftDate(trade)),
                time = review.resolveText(textProvider = offeredShiftTime(trade)),
                site = review.resolveText(textProvider = offeredShiftSite(trade)),
                activities = emptyList(),
                differentTradeSummary = false,
                testTag = "matchedTrade.offeredShift",
                composer = p2,
                changed = 224256,
            )
            review.AdminReview(composer = p2, changed = 0)
            // Only an explicit true shows the cancel control; a null showCancel hides it, and
            // cancelEnabled is passed on unchanged.
            if (showCancel == true) {
                review.CancelTrade(onCancel, cancelEnabled, composer = p2, changed = 0)
            }
        }
    }
}
