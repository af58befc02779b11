/*
 * Item lambda for a trade with no match: it draws a sub-head, then a clickable box holding one
 * shift card, then a footer, in that order. Every text comes from one of the constructor's lambdas
 * applied to trade and passed through review.resolveText, while the activity list is
 * detailsOf(trade) as returned. onClick is attached only to the box, so the sub-head and footer
 * never receive it. When p3 masked with 0x11 equals 16 and p2.t() is true, only p2.x() runs.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.runtime.n
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.h
import unnamed.M2
import unnamed.NonMatchedTrade
import unnamed.TitleProvider
import unnamed.TradeDetail
import unnamed.w2
import unnamed.wY
import unnamed.xI0

class NonMatchedTradeItem(
    private val review: DestinationTradeReview,
    private val titleOf: (NonMatchedTrade) -> TitleProvider,
    private val trade: NonMatchedTrade,
    private val subTitleOf: (NonMatchedTrade) -> TitleProvider,
    private val onClick: () -> Unit,
    private val dateOf: (NonMatchedTrade) -> TitleProvider,
    private val timeOf: (NonMatchedTrade) -> TitleProvider,
    private val siteOf: (NonMatchedTrade) -> TitleProvider,
    private val detailsOf: (NonMatchedTrade) -> List<Pair<TradeDetail, TitleProvider>>,
) : (wY, androidx.compose.runtime.b, Int) -> Unit {
    override fun invoke(p1: wY, p2: androidx.compose.runtime.b, p3: Int) {
        if ((p3 and 0x11) == 16 && p2.t()) {
            p2.x()
        } else {
            val title = review.resolveText(titleOf(trade))
            review.OfferedTradeSubHead(
                title = title,
                subTitle = review.resolveText(subTitleOf(trade)),
                composer = p2,
                changed = 0,
            )
            // The click modifier calling onClick is joined with the string
            // "nonMatchedTrade.offeredShift.box" through h.a, and materializeModifier is later
            // derived from this result.
            val m = h.a(
                ClickableKt.c(androidx.compose.ui.c.a.y, false, null, null, onClick, 7),
                "nonMatchedTrade.offeredShift.box",
            )
            val boxMeasurePolicy = BoxKt.e(w2.a.a, false)
            val currentCompositeKeyHash = p2.F()
            val currentCompositionLocalMap = p2.B()
            val materializeModifier = ComposedModifierKt.c(p2, m)
            val constructor = ComposeUiNode.Companion.b
            // If p2.u() returns null, xI0.p() runs and a NullPointerException is thrown, so
            // neither the card nor the footer is reached.
            if (p2.u() == null) {
                xI0.p()
                throw NullPointerException()
            }
            // From p2.s() to p2.J() the calls receive, in this order, boxMeasurePolicy, the
            // composition local map, the key hash and materializeModifier; ShiftTimeCard is called
            // last, inside that span.
            p2.s()
            if (p2.n()) {
                p2.l(constructor)
            } else {
                p2.C()
            }
            n.b(ComposeUiNode.Companion.f, p2, boxMeasurePolicy)
            n.b(ComposeUiNode.Companion.e, p2, currentCompositionLocalMap)
            val element = ComposeUiNode.Companion.g
            // M2.f runs only when p2.n() is true or p2.f() differs from the hash read earlier
            // through p2.F().
            if (p2.n() || p2.f() != currentCompositeKeyHash) {
                M2.f(currentCompositeKeyHash, p2, currentCompositeKeyHash, element)
            }
            n.b(ComposeUiNode.Companion.d, p2, materializeModifier)
            // Unlike the cards in the matched-trade items, this card gets the trade's detail pairs
            // and differentTradeSummary set to true.
            review.ShiftTimeCard(
                date = review.resolveText(dateOf(trade)),
                time = review.resolveText(timeOf(trade)),
                site = review.resolveText(siteOf(trade)),
                activities = detailsOf(trade),
                differentTradeSummary = true,
                testTag = "nonMatchedTrade.offeredShift",
                composer = p2,
                changed = 221184,
            )
            p2.J()
            // Called after p2.J(), so the footer sits outside the span that holds the clickable
            // box.
            review.NonMatchedTradeFooter(composer = p2, changed = 0)
        }
    }
}
