/*
 * Builds a DelegatingCreateUpdateTradePresenter in onCreate from the navigation arguments:
 * schedule id, shift id, week date and an optional trade id. A single ComposeView then draws the
 * screen from presenter.tradeState(): the form, the weekday circles and the progress overlays.
 * While the view lifecycle is resumed, this destination is attached as the presenter's view.
 * Presenter callbacks come back through the CreateUpdateTradeView methods: submitTrade opens
 * matching shifts, onShiftSelected opens a shift preview, onTradeResponse posts a result and goes
 * back, and onError shows the error. onCreate must run before the content is composed, because
 * onCreateView dereferences tradePresenter with !!.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController

import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.destinations.common.Destination
import com.daldario.tempo.domain.entities.Metadata
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade


import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.ArrayList
import java.util.Locale

import korlibs.time.wrapped.WDate
import korlibs.time.wrapped.WDateTime

import unnamed.ActionNavigateFromCreateTradeToMatchingShifts
import unnamed.CloseNavigationIcon
import unnamed.CreateUpdateTradeView
import unnamed.DelegatingCreateUpdateTradePresenter
import unnamed.Error
import unnamed.FragmentResults
import unnamed.NavigateToPreviewShiftAction
import unnamed.ProgressOverlay
import unnamed.PullToRefresh
import unnamed.ScheduleId
import unnamed.ScreenTitle
import unnamed.SearchedTrades
import unnamed.StringResource
import unnamed.UserId
import unnamed.resolve

/**
 * Screen for creating a shift trade or updating an existing one.
 */
class DestinationCreateUpdateTrade : Destination("create_trade"), CreateUpdateTradeView {
    /**
     * Null until onCreate runs. The render methods below take the presenter as an argument instead
     * of reading this field (named apart from Destination's sign-in presenter).
     */
    @JvmField
    var tradePresenter: DelegatingCreateUpdateTradePresenter? = null

    /**
     * Draws the toolbar: a title that depends on whether a trade is being updated, plus a close
     * icon.
     */
    @Composable
    fun renderTopBar(presenter: DelegatingCreateUpdateTradePresenter) {
        // Each time the title recomposes, getExistingTrade reads the navigation arguments again. A
        // non-null tradeId picks updateTitle, and a missing one picks createTitle.
        TopAppBar(
            title = {
                val title = if (getExistingTrade() != null) presenter.updateTitle else presenter.createTitle
                ScreenTitle(title.resolve(), 10)
            },
            actions = { CloseNavigationIcon { navigateUp() } }
        )
    }

    /**
     * The page body (CreateUpdateTradeContent) in a pull-to-refresh box: pulling down reloads.
     */
    @Composable
    fun renderScrollableContent(presenter: DelegatingCreateUpdateTradePresenter) {
        // tradeState() gives a Compose State read through the delegate, so each new state value
        // recomposes this body, including the refresh flag and both overlays.
        val state by presenter.tradeState()
        // state.refreshing drives the refresh indicator, and presenter::refresh is passed as the
        // callback.
        PullToRefresh(
            Modifier
                .testTag("refreshView")
                .fillMaxSize(),
            state.refreshing,
            false,
            presenter::refresh
        ) {
            // The form: user to trade with, the days and times taken in return, the expiration and the buttons.
            // Read-only once the trade can't be edited.
            with(
                CreateUpdateTradeContent(
                    PaddingValues(0.dp),
                    presenter,
                    rememberScrollState(),
                    !state.directToUserEnabled,
                    this@DestinationCreateUpdateTrade,
                    !state.editTradeEnabled,
                    state.tradeWithUser
                )
            ) {
                // A new CreateUpdateTradeContent is built on each recomposition, and Content runs
                // with it as receiver. Its two boolean arguments are the negations of
                // directToUserEnabled and editTradeEnabled, so turning either flag off passes
                // true.
                Content()
            }
        }
        // Shown while the trade is being sent or cancelled.
        if (state.loadingMatchingTrades) {
            // The two overlays are checked separately, so if loadingMatchingTrades and
            // cancellingTrade are both true, both are drawn, the cancelling one last.
            ProgressOverlay(message = presenter.labelSaving.resolve())
        }
        if (state.cancellingTrade) {
            ProgressOverlay(message = presenter.labelCancelling.resolve())
        }
    }

    /**
     * One selectable circle per day of the week, with the short day name in it; under the first
     * and last circles a label with that day's date.
     */
    @Composable
    fun renderWeekdaySelect(presenter: DelegatingCreateUpdateTradePresenter) {
        val state by presenter.tradeState()
        // The circles follow the order of datesInWeekLocal, and an empty list draws an empty row.
        val weekDates = state.datesInWeekLocal
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // A date is selected only if an equal value is in willingToAcceptDatesLocal. index is
            // used only to label the ends: with seven dates, indices 0 and 6 get labels, and with
            // one date a single label is drawn.
            weekDates.forEachIndexed { index, date ->
                val selected = state.willingToAcceptDatesLocal.contains(date)
                // month1 is the one-based month that LocalDate.of expects. Out-of-range values
                // make LocalDate.of throw DateTimeException during composition.
                val day = LocalDate.of(date.value.year, date.value.month1, date.value.day)
                // ToggleDateAction gets the presenter, the date and the selected flag as drawn, so
                // the click acts on the state this composition showed.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Circles stay enabled unless the trade can't be edited.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 2.dp)
                            .clip(CircleShape)
                            .selectable(selected, state.editTradeEnabled, onClick = ToggleDateAction(presenter, date, selected))
                            .background(if (selected) colorResource(R.color.daldario_blue) else Color.White)
                            .border(1.dp, colorResource(R.color.daldario_blue), CircleShape)
                            .size(44.dp)
                            .testTag("weekCircle"),
                        contentAlignment = Alignment.Center
                    ) {
                        // The visible text is the short weekday name in the default locale. The
                        // semantics description holds the full localized date, so accessibility
                        // services read the date, not just the weekday.
                        Text(
                            text = day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                            color = if (selected) Color.White else Color.Black,
                            fontSize = 16.sp,
                            modifier = Modifier
                                .padding(2.dp)
                                .testTag("weekText")
                                .semantics { contentDescription = day.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)) }
                        )
                    }
                    // Only the first and last day of the week get a date label.
                    if (index == 0 || index == weekDates.lastIndex) {
                        // MMM d gives the abbreviated month name and the day number in the default
                        // locale.
                        Text(
                            text = day.format(DateTimeFormatter.ofPattern("MMM d")),
                            modifier = Modifier.testTag("datesInWeek")
                        )
                    }
                }
            }
        }
    }

    /**
     * The whole screen; the store's labels reach this destination while it is resumed.
     */
    @Composable
    fun CreateUpdateTradeScreen(presenter: DelegatingCreateUpdateTradePresenter) {
        // The effect is keyed on presenter, so it restarts only for a different presenter
        // instance. repeatOnLifecycle runs attachView each time the view lifecycle reaches RESUMED
        // and cancels it when the lifecycle drops below RESUMED, so the view is attached again
        // after every resume.
        LaunchedEffect(presenter) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                with(presenter) { attachView(this@DestinationCreateUpdateTrade) }
            }
        }
        // The Scaffold's inner padding goes on the Box, which keeps the content below the top bar.
        Scaffold(
            topBar = { renderTopBar(presenter) },
            content = { padding -> Box(Modifier.padding(padding)) { renderScrollableContent(presenter) } }
        )
    }

    /**
     * Parses the arguments bundle on every call. A null tradeId means a new trade is being
     * created, and any other value is wrapped as a TradeId.
     */
    fun getExistingTrade(): ShiftTrade.TradeId? {
        val str = DestinationCreateUpdateTradeArgs.Companion.fromBundle(requireArguments()).tradeId
        return if (str != null) ShiftTrade.TradeId(str) else null
    }

    /**
     * The date parameter is not used. The message is resolved only when messageText is non-null;
     * otherwise null is stored under the key. The result is set before navigateUp, so it is
     * already posted when the previous screen resumes.
     */
    override fun onTradeResponse(date: WDate, messageText: StringResource?) {
        val message = messageText?.let { resolveTextRes(it) }
        val bundle = Bundle()
        bundle.putString("MyTrades.response.message", message)
        FragmentResults.setResult(this, bundle)
        navigateUp()
    }

    /**
     * Each argument is read by parsing requireArguments() again, which throws
     * IllegalStateException if there are no arguments. The presenter receives this destination as
     * its view.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val scheduleId = DestinationCreateUpdateTradeArgs.Companion.fromBundle(requireArguments()).scheduleId
        val scheduleId2 = ScheduleId(scheduleId)
        val shiftId = DestinationCreateUpdateTradeArgs.Companion.fromBundle(requireArguments()).shiftId
        val shiftId2 = Shift.Id(shiftId)
        val weekDate = DestinationCreateUpdateTradeArgs.Companion.fromBundle(requireArguments()).weekDate
        val shiftWeek = Shift.ShiftWeek(weekDate)
        val existingTrade = getExistingTrade()
        val di = di
        tradePresenter = DelegatingCreateUpdateTradePresenter(di, scheduleId2, shiftId2, shiftWeek, existingTrade, this)
    }

    /**
     * The date is ignored, and the same fixed action to the schedule screen is always navigated.
     */
    override fun onNavigateToSchedule(date: WDate) {
        findNavController().navigate(ActionOnlyNavDirections(R.id.actionNavigateFromCreateTradeToScheduleV2))
    }

    override fun onError(error: Error) {
        showError(error)
    }

    /**
     * The view is a single ComposeView. All content is drawn by CreateUpdateTradeScreen bound to
     * this destination.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // tradePresenter is set in onCreate, which runs before this. The !! below throws
        // NullPointerException if the content is composed without it.
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            CreateUpdateTradeScreen(tradePresenter!!)
        }
        return composeView
    }

    /**
     * The preview screen gets the raw id string and the encoded start date rather than the wrapped
     * types.
     */
    override fun onShiftSelected(shift: Shift.Id, shiftStartDate: WDate) {
        val shiftId = shift.value
        val directions = NavigateToPreviewShiftAction(shiftId, shiftStartDate.value.encoded)
        findNavController().navigate(directions)
    }

    /**
     * Does not send the trade. It opens the matching-trades screen with the collected values, and
     * tradeId is null when a new trade is being created.
     */
    override fun submitTrade(
        tradedShift: Shift,
        textValue: UserId?,
        text: String?,
        acceptedDateTimeLocal: ArrayList<String>,
        time: WDateTime?,
        matchingTrades: SearchedTrades,
        metadata: Metadata?
    ) {
        // The schedule id comes from the arguments, not from tradedShift.
        val scheduleId = DestinationCreateUpdateTradeArgs.Companion.fromBundle(requireArguments()).scheduleId
        val shiftId = tradedShift.id.value
        val existingTrade = getExistingTrade()
        // This is null when creating a trade; when updating, it is the existing trade's id string.
        val tradeId = existingTrade?.value
        val weekDate = tradedShift.week.date.value
        val shiftTime = tradedShift.start.date
        val textValueString = textValue?.value
        val acceptedDateTimes = acceptedDateTimeLocal.toTypedArray()
        val trades = matchingTrades.trades
        // Sized to the trade count, the list keeps the order of matchingTrades.trades, duplicates
        // included.
        val matchingTradeIds = ArrayList<String>(trades.size)
        for (tradeLocation in trades) {
            matchingTradeIds.add(tradeLocation.trade.id.value)
        }
        // time must be non-null here, or the !! throws NullPointerException. tradeId,
        // textValueString, text and metadata pass through as they are, even when null.
        val directions = ActionNavigateFromCreateTradeToMatchingShifts(
            scheduleId,
            shiftId,
            tradeId,
            shiftTime,
            weekDate,
            textValueString,
            text,
            acceptedDateTimes,
            time!!,
            matchingTradeIds.toTypedArray(),
            metadata
        )
        findNavController().navigate(directions)
    }
}
