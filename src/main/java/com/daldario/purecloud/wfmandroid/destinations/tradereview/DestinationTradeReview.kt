/*
 * Shows one shift trade for review in a Compose screen hosted by a navigation destination, and
 * turns the presenter's view callbacks into navigation. ScreenContent builds a
 * TradeReviewPresenter from the bundle arguments, collects its state, and hands that state plus
 * presenter method references to TradeReviewScreen. TradeReviewScreen shows a spinner while
 * loading and otherwise picks one of three layouts: the searched non-matched trade, the other
 * user's matched trade, or the user's own trade. Those layouts are built from shared pieces
 * (sub-headers, shift cards with activity dots, the admin-review label and the cancel button), and
 * the text is sized by the fontSize and lineHeight fields. The presenter is released when the
 * composition disposes it, and the TradeReviewView overrides navigate to previews, to the finalize
 * step, or back to the trades list.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.destinations.common.Destination
import com.daldario.purecloud.wfmandroid.presentation.entity.ShiftTradeState
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import korlibs.time.Date
import org.kodein.di.factory
import unnamed.ActivityCategory
import unnamed.AppTheme
import unnamed.BackNavigationIcon
import unnamed.CloseNavigationIcon
import unnamed.ColorIds
import unnamed.ColorResolver
import unnamed.FragmentResults
import unnamed.NonMatchedTrade
import unnamed.ScreenTitle
import unnamed.StringResourceHolder
import unnamed.TitleProvider
import unnamed.TradeCandidate
import unnamed.TradeResponse
import unnamed.TradeReviewParams
import unnamed.TradeReviewPresenter
import unnamed.TradeReviewToFinalizeTradeAction
import unnamed.TradeReviewView
import unnamed.PullToRefresh
import unnamed.resolve

/**
 * Navigation destination named trade_review_screen that also serves as the presenter's
 * TradeReviewView; its composables read the fontSize and lineHeight fields and call
 * requireContext, so they only work inside this instance.
 */
class DestinationTradeReview : Destination("trade_review_screen"), TradeReviewView
{
    // Closes each trade layout with a 1dp divider indented 16dp from the start, then a 16dp gap,
    // then the admin-review label centred and bold in the primary text colour.
    @Composable
    fun AdminReview() {
        val dividerColor = colorResource(ColorIds.divider)
        val padding = 16.dp
        Divider(color = dividerColor, thickness = 1.dp, startIndent = padding)
        Spacer(Modifier.height(padding))
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                StringResourceHolder.tradeReviewAdminReviewLabel.resolve(), Modifier.testTag("adminReview"),
                color = colorResource(ColorIds.textPrimary), fontSize = fontSize, fontWeight = FontWeight.Bold, lineHeight = lineHeight,
            )
        }
    }

    // App bar for the screen: the leading back icon calls onBack and the trailing close action
    // calls onCancel; TradeReviewScreen wires these to the remembered back click holder and to
    // presenter::onCancelPressed.
    @Composable
    fun TopBar(onBack: () -> Unit, onCancel: () -> Unit) {
        TopAppBar(
            title = { ScreenTitle(StringResourceHolder.tradeReviewTitle.resolve(), 1) },
            modifier = Modifier.testTag("topAppBar"),
            navigationIcon = { BackNavigationIcon(onClick = onBack) },
            actions = { CloseNavigationIcon(onCancel) },
        )
    }

    /** The cancel button; while receivingEmployee is true (the cancel is on its way) a progress indicator shows and the button is off. */
    @Composable
    fun CancelTrade(onCancel: () -> Unit, receivingEmployee: Boolean?) {
        // Only an explicit true counts as in progress, so a null value behaves like false: no
        // spinner and an enabled button.
        val inProgress = receivingEmployee == true
        ConstraintLayout(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
            // The first reference places the progress indicator, the second the button.
            val (indicatorRef, buttonRef) = createRefs()
            // The spinner is laid out only while in progress; the button keeps its centred place
            // either way, because its constraints don't depend on the spinner.
            if (inProgress) {
                CircularProgressIndicator(
                    Modifier.constrainAs(indicatorRef) {
                        // Sits 8dp before the button's start edge and is vertically centred on the
                        // button by linking both its top and bottom to it.
                        end.linkTo(buttonRef.start, 8.dp)
                        top.linkTo(buttonRef.top)
                        bottom.linkTo(buttonRef.bottom)
                    }.size(16.dp).testTag("cancelTrade.progressIndicator"),
                    color = colorResource(R.color.colorAccent), strokeWidth = 2.dp,
                )
            }
            Button(
                onClick = onCancel,
                modifier = Modifier.constrainAs(buttonRef) {
                    // Linking both sides to the parent centres the button horizontally in the
                    // full-width layout.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }.testTag("cancelTrade.button"),
                enabled = !inProgress,
            ) {
                Text(StringResourceHolder.cancelTradeButton.resolve())
            }
        }
    }

    /** A matched trade: the shift the user receives (when the trade has another party), then the one sent. */
    @Composable
    fun MatchedTradeContent(tradeRequest: ShiftTrade, tradeAccept: (ShiftTrade) -> TitleProvider, tradeDecline: (ShiftTrade) -> TitleProvider, tradeCancel: (ShiftTrade) -> TitleProvider, tradeEdit: (ShiftTrade) -> TitleProvider, tradeSwap: (ShiftTrade) -> TitleProvider, tradeRemove: (ShiftTrade) -> TitleProvider, tradeConfirm: (ShiftTrade) -> TitleProvider, tradeReject: (ShiftTrade) -> TitleProvider, tradeGoToCancel: (ShiftTrade) -> TitleProvider, showSwap: Boolean?, receivingEmployee: Boolean?, onBack: () -> Unit) {
        // Parameters are used by position, not by name. TradeReviewScreen passes the other-user
        // 'from' and expiry text as tradeAccept and tradeDecline, and the receiving shift's date,
        // duration and range as tradeCancel, tradeEdit and tradeSwap. It passes the sending
        // shift's date, duration and range as tradeRemove, tradeConfirm and tradeReject, the
        // sending-to text as tradeGoToCancel, and onCancelTradePressed as onBack. Everything sits
        // in a single lazy item.
        LazyColumn(Modifier.fillMaxSize().testTag("matchedTrade")) {
            item {
                // Matched trades show the shift received first. Unmatched ones go straight to the
                // sending section.
                if (tradeRequest.state != ShiftTrade.State.Unmatched) {
                    // The sub-head pairs the 'from' text with the expiry text; the card tagged
                    // matchedShift then carries the receiving shift's date, duration and range.
                    OfferedTradeSubHead(resolveText(tradeAccept(tradeRequest)), resolveText(tradeDecline(tradeRequest)))
                    ShiftTimeCard(resolveText(tradeCancel(tradeRequest)), resolveText(tradeEdit(tradeRequest)), resolveText(tradeSwap(tradeRequest)),
                        emptyList(), false, "matchedTrade.matchedShift")
                    SendingShiftsHeader()
                } else {
                    // Uses the same tag, sendingShiftsSubHead, that SendingShiftsHeader sets, so
                    // either branch exposes exactly one node with that tag before the offeredShift
                    // card.
                    SubHeader(resolveText(tradeGoToCancel(tradeRequest)), "sendingShiftsSubHead")
                }
                // The sending-shift card is shown in both branches; the empty dot list and false
                // interactionPending mean no activity dots and no chevron.
                ShiftTimeCard(resolveText(tradeRemove(tradeRequest)), resolveText(tradeConfirm(tradeRequest)), resolveText(tradeReject(tradeRequest)),
                    emptyList(), false, "matchedTrade.offeredShift")
                AdminReview()
                if (showSwap == true) {
                    // Here onBack is the cancel-trade callback passed down from TradeReviewScreen.
                    CancelTrade(onBack, receivingEmployee)
                }
            }
        }
    }

    /** The user's own matched trade: the offered shift comes first and the matched shift follows it. */
    @Composable
    fun MatchedTradeList(tradeRequest: ShiftTrade, tradeAccept: (ShiftTrade) -> TitleProvider, tradeDecline: (ShiftTrade) -> TitleProvider, tradeCancel: (ShiftTrade) -> TitleProvider, tradeEdit: (ShiftTrade) -> TitleProvider, tradeSwap: (ShiftTrade) -> TitleProvider, tradeRemove: (ShiftTrade) -> TitleProvider, tradeConfirm: (ShiftTrade) -> TitleProvider, tradeReject: (ShiftTrade) -> TitleProvider, onBack: () -> Unit, showSwap: Boolean?, receivingEmployee: Boolean?) {
        // Positional mapping for the user's own trade: the current user's 'from' and expiry text
        // feed the sub-head. The sending shift's date, duration and range fill the first card
        // (tagged offeredShift) through tradeCancel, tradeEdit and tradeSwap. The receiving
        // shift's values fill the second card (tagged matchedShift) through tradeRemove,
        // tradeConfirm and tradeReject.
        LazyColumn(Modifier.fillMaxSize().testTag("matchedTrade")) {
            item {
                OfferedTradeSubHead(resolveText(tradeAccept(tradeRequest)), resolveText(tradeDecline(tradeRequest)))
                ShiftTimeCard(resolveText(tradeCancel(tradeRequest)), resolveText(tradeEdit(tradeRequest)), resolveText(tradeSwap(tradeRequest)),
                    emptyList(), false, "matchedTrade.offeredShift")
                // An Unmatched own trade shows only the first card; any other state adds the
                // header and the second card.
                if (tradeRequest.state != ShiftTrade.State.Unmatched) {
                    SendingShiftsHeader()
                    ShiftTimeCard(resolveText(tradeRemove(tradeRequest)), resolveText(tradeConfirm(tradeRequest)), resolveText(tradeReject(tradeRequest)),
                        emptyList(), false, "matchedTrade.matchedShift")
                }
                AdminReview()
                if (showSwap == true) {
                    CancelTrade(onBack, receivingEmployee)
                }
            }
        }
    }

    // Sub-header above the list of the user's candidate shifts; as in SubHeader, the tag goes on
    // the text.
    @Composable
    fun MatchingShiftsHeader() {
        SubHeader(StringResourceHolder.tradeReviewMatchingShiftsSubheadText.resolve(), "MatchingShiftsSubHead")
    }

    /**
     * A trade from the week's search: its offered shift (a tap shows the trade), then the user's shifts it can be
     * taken with, each with a trade button, and the cancel button when the user takes part in it.
     */
    @Composable
    fun NonMatchedTradeCard(tradeRequest: NonMatchedTrade?, onTradeRequestExpired: () -> Unit, searchTradeFrom: (NonMatchedTrade) -> TitleProvider, searchTradeExpires: (NonMatchedTrade) -> TitleProvider, searchTradeDays: (NonMatchedTrade) -> TitleProvider, searchTradeDuration: (NonMatchedTrade) -> TitleProvider, searchTradeTimeRange: (NonMatchedTrade) -> TitleProvider, searchTradeFillTimeLine: (NonMatchedTrade) -> List<Pair<ActivityCategory, TitleProvider>>, searchTimelineFillGapsFromShifts: (TradeCandidate) -> List<Pair<ActivityCategory, TitleProvider>>, searchTradeHandleCandidateSelected: (Int) -> Unit, searchTradeCandidateTap: (Int) -> Unit, onBack: () -> Unit, showSwap: Boolean?, receivingEmployee: Boolean?,
            candidateDate: (TradeCandidate) -> TitleProvider, candidateDuration: (TradeCandidate) -> TitleProvider, candidateRange: (TradeCandidate) -> TitleProvider) {
        // A null trade returns before anything is laid out. The callbacks arrive by position from
        // TradeReviewScreen: onTradeRequestExpired is the searched-trade tap handler,
        // searchTradeHandleCandidateSelected handles the trade button, searchTradeCandidateTap
        // handles a tap on the candidate shift, and onBack is the cancel-trade handler.
        tradeRequest ?: return
        LazyColumn(Modifier.fillMaxSize().testTag("nonMatchedTrade")) {
            item {
                OfferedTradeSubHead(resolveText(searchTradeFrom(tradeRequest)), resolveText(searchTradeExpires(tradeRequest)))
                // The whole box is clickable and carries a test tag, so a tap anywhere on the card
                // calls onTradeRequestExpired.
                Box(Modifier.clickable(onClick = onTradeRequestExpired).testTag("nonMatchedTrade.offeredShift.box")) {
                    // With interactionPending true this card gets the chevron and the narrower end
                    // padding; its dots come from the receiving activity list.
                    ShiftTimeCard(resolveText(searchTradeDays(tradeRequest)), resolveText(searchTradeDuration(tradeRequest)),
                        resolveText(searchTradeTimeRange(tradeRequest)), searchTradeFillTimeLine(tradeRequest), true, "nonMatchedTrade.offeredShift")
                }
                // With no candidate shifts the header is skipped, and the items call below emits
                // zero rows.
                if (tradeRequest.myShiftsInWeek.isNotEmpty()) MatchingShiftsHeader()
            }
            // One row per shift of the user that the trade can be taken with.
            items(tradeRequest.myShiftsInWeek.size, contentType = NonMatchedItemLambda(tradeRequest.myShiftsInWeek)::transform) { index ->
                val shift = tradeRequest.myShiftsInWeek[index]
                // Each row's callbacks fix its index.
                Box(Modifier.clickable(onClick = InvokeWithIndex(index, searchTradeCandidateTap))) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // 16 serves as both the spacer width and the divider's indent.
                        val spacing = 16.dp
                        Spacer(Modifier.width(spacing))
                        // A 32dp square button with zero content padding holds the 8sp trade
                        // label; its test tag carries the row index, e.g.
                        // matchingShifts[2].tradeButton for the third row.
                        Button(
                            onClick = InvokeWithIndexCopy(index, searchTradeHandleCandidateSelected),
                            modifier = Modifier.size(32.dp).testTag("nonMatchedTrade.matchingShifts[$index].tradeButton"),
                            shape = RoundedCornerShape(4.dp),
                            colors = ButtonDefaults.buttonColors(colorResource(ColorIds.primary), colorResource(ColorIds.onPrimary)),
                            contentPadding = PaddingValues(0.dp),
                        ) {
                            Text(stringResource(R.string.trade_label), fontSize = 8.sp)
                        }
                        // Here shift is a TradeCandidate, so the date, duration, range and dot
                        // list come from the candidate lookups rather than the trade ones.
                        ShiftTimeCard(resolveText(candidateDate(shift)), resolveText(candidateDuration(shift)), resolveText(candidateRange(shift)),
                            searchTimelineFillGapsFromShifts(shift), true, "nonMatchedTrade.matchingShifts[$index]")
                    }
                    // Aligned to the bottom of the row's Box, so it draws a separator under each
                    // candidate row.
                    Divider(Modifier.align(Alignment.BottomStart), color = colorResource(ColorIds.divider), thickness = 1.dp, startIndent = 16.dp)
                }
            }
            // Compared against true, so a null showSwap hides the cancel button just as false does.
            if (showSwap == true) {
                // Unlike in the matched layouts, the cancel button here is its own lazy item after
                // the candidate rows.
                item { CancelTrade(onBack, receivingEmployee) }
            }
        }
    }

    // Two-text sub-head on the sub-head background. The primary text takes all the space left over
    // by weight(1f) and stops at two lines with an ellipsis, while the secondary text keeps its
    // natural width at the end. A long primary text is therefore cut rather than pushing the
    // expiry text off the row.
    @Composable
    fun OfferedTradeSubHead(primaryText: String, secondaryText: String) {
        val horizontalPadding = 16.dp
        val verticalPadding = 8.dp
        val textColor = colorResource(ColorIds.subHeadText)
        Row(
            Modifier.fillMaxWidth().background(colorResource(ColorIds.subHeadBackground))
                .padding(horizontalPadding, verticalPadding).testTag("offeredTradeSubHead"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(primaryText, Modifier.weight(1f).testTag("offeredTradeSubHeadFromText"), color = textColor, fontSize = fontSize, fontWeight = FontWeight.Medium,
                lineHeight = lineHeight, overflow = TextOverflow.Ellipsis, maxLines = 2)
            Spacer(Modifier.width(16.dp))
            Text(secondaryText, Modifier.testTag("offeredTradeSubHeadExpiresText"), color = textColor, fontSize = fontSize, fontWeight = FontWeight.Medium,
                lineHeight = lineHeight)
        }
    }

    // Sub-header before the sending shift; its tag matches the one MatchedTradeContent gives its
    // Unmatched sub-header.
    @Composable
    fun SendingShiftsHeader() {
        SubHeader(StringResourceHolder.tradeReviewSendingShiftSubheadText.resolve(), "sendingShiftsSubHead")
    }

    // The parameter names don't match what is shown: shiftStart is drawn and tagged as the date,
    // shiftStartDay as the duration, and shiftTime as the range. Child tags all derive from tag,
    // e.g. "matchedTrade.offeredShift" yields "matchedTrade.offeredShift.date" and
    // "matchedTrade.offeredShift.activity[0].dot".
    @Composable
    fun ShiftTimeCard(shiftStart: String, shiftStartDay: String, shiftTime: String, fillTimeLine: List<Pair<ActivityCategory, TitleProvider>>, interactionPending: Boolean, tag: String) {
        val textColor = colorResource(ColorIds.textPrimary)
        val verticalPadding = 32.dp
        val horizontalPadding = 16.dp
        // Padding is 16dp at the start, 32dp at top and bottom, and 16dp at the end, dropping to
        // 8dp at the end when interactionPending so the chevron sits nearer the edge.
        Box(Modifier.padding(horizontalPadding, verticalPadding, if (interactionPending) 8.dp else horizontalPadding, verticalPadding).testTag(tag)) {
            // When interactionPending, the column leaves 32dp at its end (the vertical padding
            // value reused), so the text and dots don't run under the chevron drawn at CenterEnd.
            Column(Modifier.fillMaxWidth().padding(end = if (interactionPending) verticalPadding else 0.dp)) {
                Row(Modifier.fillMaxWidth()) {
                    // The date takes half the row; the range fills the other half, aligned to the
                    // end.
                    Text(shiftStart, Modifier.fillMaxWidth(0.5f).testTag("$tag.date"), color = textColor, fontSize = fontSize, lineHeight = lineHeight)
                    Text(shiftTime, Modifier.fillMaxWidth().testTag("$tag.range"), color = textColor, fontSize = fontSize, fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End, lineHeight = lineHeight)
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The duration takes 30% of the row; the dots row spreads across the rest with
                    // SpaceBetween.
                    Text(shiftStartDay, Modifier.fillMaxWidth(0.3f).testTag("$tag.duration"), color = colorResource(ColorIds.textSecondary),
                        fontSize = fontSize, lineHeight = lineHeight)
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        // At most six activity dots are drawn; the rest is summarised by the text below
                        fillTimeLine.take(6).forEachIndexed { index, pair ->
                            val category = pair.first
                            val label = pair.second
                            Spacer(Modifier.width(4.dp))
                            // ColorResolver gives an int colour for the category, which is wrapped
                            // as a Compose Color, and the label's resolved text becomes the dot's
                            // content description. Example: 9 entries draw dots tagged activity[0]
                            // through activity[5], followed by the more-activities text.
                            val dotColor = Color(ColorResolver.resolveColor(category, requireContext()))
                            Image(ColorPainter(dotColor), resolveText(label),
                                Modifier.size(8.dp).align(Alignment.CenterVertically).clip(CircleShape).testTag("$tag.activity[$index].dot"))
                        }
                        if (fillTimeLine.size > 6) {
                            Text(stringResource(R.string.trade_review_more_activities))
                        }
                    }
                }
            }
            if (interactionPending) {
                Image(painterResource(R.drawable.ic_chevron_right), StringResourceHolder.tradeReviewSelectShiftContentDescription.resolve(),
                    Modifier.align(Alignment.CenterEnd).testTag("$tag.navigationHint"))
            }
        }
    }

    // Full-width bar with the sub-head background and 16dp by 8dp padding; the tag is put on the
    // Text, not on the Box.
    @Composable
    fun SubHeader(text: String, tag: String) {
        val horizontalPadding = 16.dp
        val verticalPadding = 8.dp
        Box(Modifier.fillMaxWidth().background(colorResource(ColorIds.subHeadBackground)).padding(horizontalPadding, verticalPadding)) {
            Text(text, Modifier.testTag(tag), color = colorResource(ColorIds.subHeadText), fontSize = fontSize, fontWeight = FontWeight.Bold, lineHeight = lineHeight)
        }
    }

    // Stateless root of the screen: every value and callback comes in as a parameter, and
    // ScreenContent owns the state. Loading wins over content, so while isLoading is true only the
    // centred spinner shows, even if trades are present. With loading false and all three trades
    // null, the scaffold body stays empty.
    @Composable
    fun TradeReviewScreen(onBackPressed: () -> Unit, onCancelPressed: () -> Unit, isLoading: Boolean, isRefreshing: Boolean, refresh: () -> Unit, nonMatchedTrade: NonMatchedTrade?,
            onNonMatchedSearchedTradeTapped: () -> Unit,
            findNonMatchedTradeFrom: (NonMatchedTrade) -> TitleProvider, findNonMatchedTradeExpires: (NonMatchedTrade) -> TitleProvider,
            findNonMatchedTradeDate: (NonMatchedTrade) -> TitleProvider, findNonMatchedTradeDuration: (NonMatchedTrade) -> TitleProvider,
            findNonMatchedTradeRange: (NonMatchedTrade) -> TitleProvider,
            findNonMatchedTradeReceivingActivityDots: (NonMatchedTrade) -> List<Pair<ActivityCategory, TitleProvider>>,
            findNonMatchedTradeCandidateActivityDots: (TradeCandidate) -> List<Pair<ActivityCategory, TitleProvider>>,
            onNonMatchedTradeCandidateTradeButtonPressed: (Int) -> Unit, onNonMatchedTradeCandidateShiftTapped: (Int) -> Unit,
            matchedTrade: ShiftTrade?, offeredTrade: ShiftTrade?,
            findMatchedOtherUserTradeFrom: (ShiftTrade) -> TitleProvider, findMatchedCurrentUserTradeFrom: (ShiftTrade) -> TitleProvider,
            findMatchedTradeExpires: (ShiftTrade) -> TitleProvider, findMatchedTradeReceivingDate: (ShiftTrade) -> TitleProvider,
            findMatchedTradeReceivingDuration: (ShiftTrade) -> TitleProvider, findMatchedTradeReceivingRange: (ShiftTrade) -> TitleProvider,
            findMatchedTradeSendingDate: (ShiftTrade) -> TitleProvider, findMatchedTradeSendingDuration: (ShiftTrade) -> TitleProvider,
            findMatchedTradeSendingRange: (ShiftTrade) -> TitleProvider, findMatchedSendingTo: (ShiftTrade) -> TitleProvider,
            onCancelTradePressed: () -> Unit, showSwap: Boolean?, receivingEmployee: Boolean?,
            findCandidateDate: (TradeCandidate) -> TitleProvider, findCandidateDuration: (TradeCandidate) -> TitleProvider,
            findCandidateRange: (TradeCandidate) -> TitleProvider) {
        AppTheme {
            Scaffold(topBar = { TopBar(onBackPressed, onCancelPressed) }) { padding ->
                if (isLoading) {
                    Box(Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(Modifier.testTag("loading"))
                    }
                } else if (nonMatchedTrade != null || matchedTrade != null || offeredTrade != null) {
                    // Nothing is emitted unless at least one trade value is present.
                    Box(Modifier.padding(padding).fillMaxSize().testTag("content")) {
                        // Wraps whichever layout is chosen, receiving isRefreshing and the refresh
                        // holder that ScreenContent remembers for the presenter.
                        PullToRefresh(Modifier.testTag("swipeRefresh"), isRefreshing, false, refresh) {
                            // A non-null nonMatchedTrade wins over matchedTrade, which wins over offeredTrade.
                            if (nonMatchedTrade != null) {
                                NonMatchedTradeCard(nonMatchedTrade, onNonMatchedSearchedTradeTapped, findNonMatchedTradeFrom, findNonMatchedTradeExpires,
                                    findNonMatchedTradeDate, findNonMatchedTradeDuration, findNonMatchedTradeRange, findNonMatchedTradeReceivingActivityDots,
                                    findNonMatchedTradeCandidateActivityDots, onNonMatchedTradeCandidateTradeButtonPressed, onNonMatchedTradeCandidateShiftTapped,
                                    onCancelTradePressed, showSwap, receivingEmployee, findCandidateDate, findCandidateDuration, findCandidateRange)
                            } else if (matchedTrade != null) {
                                // The other user's trade gets the other-user 'from' text, the
                                // receiving lookups before the sending ones, and the sending-to
                                // text.
                                MatchedTradeContent(matchedTrade, findMatchedOtherUserTradeFrom, findMatchedTradeExpires, findMatchedTradeReceivingDate,
                                    findMatchedTradeReceivingDuration, findMatchedTradeReceivingRange, findMatchedTradeSendingDate, findMatchedTradeSendingDuration,
                                    findMatchedTradeSendingRange, findMatchedSendingTo, showSwap, receivingEmployee, onCancelTradePressed)
                            } else if (offeredTrade != null) {
                                // The user's own trade gets the current-user 'from' text and the
                                // sending lookups before the receiving ones; the sending-to text
                                // is not passed.
                                MatchedTradeList(offeredTrade, findMatchedCurrentUserTradeFrom, findMatchedTradeExpires, findMatchedTradeSendingDate,
                                    findMatchedTradeSendingDuration, findMatchedTradeSendingRange, findMatchedTradeReceivingDate, findMatchedTradeReceivingDuration,
                                    findMatchedTradeReceivingRange, onCancelTradePressed, showSwap, receivingEmployee)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The screen's content: the presenter is built from the navigation arguments once and kept in the
     * composition, its labels are handled while the screen is resumed, and its state feeds TradeReviewScreen.
     */
    @Composable
    private fun ScreenContent() {
        // remember without keys builds the presenter once for this composition, and passing this
        // gives the presenter the TradeReviewView callbacks below. The back and refresh holders
        // and both effects are keyed on the presenter, so they follow its lifetime.
        // DisposableEffect releases the presenter when the content leaves composition.
        val presenter = remember { presenterFactory(TradeReviewParams(reviewArgs(), this)) }
        val onBackPressed = remember(presenter) { BackClick(presenter) }
        val refresh = remember(presenter) { RefreshClick(presenter) }
        LaunchedEffect(presenter) { observeWhileResumed(presenter) }
        DisposableEffect(presenter) { onDispose { presenter.release() } }
        // collectAsState starts from presenter.state, so the first frame uses the current state
        // instead of waiting for an emission from states.
        val state by presenter.states.collectAsState(presenter.state)
        // When details is null, all three trade arguments are null, so TradeReviewScreen shows
        // either the spinner or an empty body.
        val details = state.details
        TradeReviewScreen(onBackPressed, presenter::onCancelPressed, state.isLoading, state.isRefreshing, refresh, details?.searchInfo,
            presenter::onNonMatchedSearchedTradeTapped, presenter::findNonMatchedTradeFrom, presenter::findNonMatchedTradeExpires,
            presenter::findNonMatchedTradeDate, presenter::findNonMatchedTradeDuration, presenter::findNonMatchedTradeRange,
            presenter::findNonMatchedTradeReceivingActivityDots, presenter::findNonMatchedTradeCandidateActivityDots,
            presenter::onNonMatchedTradeCandidateTradeButtonPressed, presenter::onNonMatchedTradeCandidateShiftTapped,
            details?.otherTrade, details?.ownTrade, presenter::findMatchedOtherUserTradeFrom, presenter::findMatchedCurrentUserTradeFrom,
            presenter::findMatchedTradeExpires, presenter::findMatchedTradeReceivingDate, presenter::findMatchedTradeReceivingDuration,
            presenter::findMatchedTradeReceivingRange, presenter::findMatchedTradeSendingDate, presenter::findMatchedTradeSendingDuration,
            presenter::findMatchedTradeSendingRange, presenter::findMatchedSendingTo, presenter::onCancelTradePressed,
            // showSwap: the user takes part in the trade and may cancel it; receivingEmployee: a cancel is on its way.
            details?.isCancellable, state.isSaving, presenter::findNonMatchedTradeCandidateDate, presenter::findNonMatchedTradeCandidateDuration,
            presenter::findNonMatchedTradeCandidateRange)
    }

    /** The five navigation arguments; both dates are kept as their encoded ints. */
    private fun reviewArgs(): DestinationTradeReviewArgs {
        // requireArguments throws when the destination has no arguments. The class loader is set
        // before reading, so the Date and ShiftTradeState values in the bundle resolve with the
        // app's classes. A missing string fails requireNotNull, and a missing or wrongly typed
        // date or state fails its cast.
        val arguments = requireArguments()
        arguments.classLoader = DestinationTradeReviewArgs::class.java.classLoader
        @Suppress("DEPRECATION")
        return DestinationTradeReviewArgs(
            requireNotNull(arguments.getString("scheduleId")),
            (arguments.get("shiftWeekStart") as Date).encoded,
            requireNotNull(arguments.getString("shiftTradeId")),
            (arguments.get("scheduleStartWeekDate") as Date).encoded,
            arguments.get("shiftTradeState") as ShiftTradeState,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is a ComposeView built on the destination's context; the inflater, parent and
        // saved state play no part in building it.
        val contentView = ComposeView(requireContext())
        contentView.setContent { ScreenContent() }
        return contentView
    }

    // The review has no actions of its own to the two previews: their destination ids lead there, with the
    // arguments those screens read.
    override fun onTradeSelected(shiftTrade: ShiftTrade) {
        // The event is logged before the schedule check, so it is recorded even when a trade
        // without a scheduleId returns without navigating.
        logEvent("trade_review_preview_shift", null)
        val scheduleId = shiftTrade.scheduleId ?: return
        // The trade preview receives scheduleId, tradeId and weekDate; the trade's weekDate is
        // wrapped in a Date for the bundle.
        findNavController().navigate(R.id.destinationPreviewTradeUserShift,
            bundleOf("scheduleId" to scheduleId.value, "tradeId" to shiftTrade.id.value, "weekDate" to Date(shiftTrade.weekDate)))
    }

    override fun onShiftSelected(shift: Shift) {
        logEvent("trade_review_shift_selected", null)
        // Passes the shift id and the local calendar date of the shift's start.
        findNavController().navigate(R.id.destinationPreviewShift,
            bundleOf("shiftId" to shift.id.value, "shiftStartDate" to shift.start.local.local.date))
    }

    override fun onReceivingShiftSelected(trade: ShiftTrade, receiving: Shift) {
        // The receiving shift's week start is passed in its encoded form, the same form reviewArgs
        // keeps its dates in.
        val weekId = receiving.weekStart.encoded
        val scheduleId = trade.scheduleId ?: return
        // Argument order is schedule id, encoded week, trade id, then receiving shift id; a trade
        // without a scheduleId has already returned above.
        navigateIfDestinationExists(TradeReviewToFinalizeTradeAction(scheduleId.value, weekId, trade.id.value, receiving.id.value))
    }

    override fun onResponseMessage(response: TradeResponse) {
        // The response is resolved to text and stored under the key MyTrades.response.message.
        val result = Bundle().apply { putString("MyTrades.response.message", resolveText(response)) }
        // The result is delivered while this destination is still current, and only then does
        // navigateUp leave it.
        FragmentResults.deliver(this, result)
        this.navigateUp()
    }

    // navigation
    override fun navigateToTrades() {
        val customNavController: NavController = findNavController()
        // popBackStack(id, false) returns false when that destination is not on the back stack,
        // and in that case the schedule screen is tried instead. Neither call is inclusive, so the
        // destination popped to stays on top.
        if ( !customNavController.popBackStack(R.id.myTrades,false) ) {
            customNavController.popBackStack(R.id.fragment_destination_schedule_v2, false)
        }
    }

    // Shared text size for every Text here that passes fontSize; lineHeight below is used
    // alongside it.
    val fontSize = 12.sp
    val lineHeight = 20.sp
    // Kodein factory binding that takes TradeReviewParams and returns a presenter; ScreenContent
    // calls it once inside remember.
    val presenterFactory: (TradeReviewParams) -> TradeReviewPresenter by factory()

}
