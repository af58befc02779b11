/*
 * Builds a time-off balances screen in Compose: a balances list in the top part and a calendar
 * below it, under a top bar with a back button. Content creates one presenter, binds this screen
 * to it as its BalancesView and collects the presenter's view state; Screen and the composables
 * under it only receive values and callbacks taken from that state. User actions go back to the
 * presenter as intents: pull-to-refresh sends Refresh, and a calendar tap sends SelectDate through
 * dispatchSelectedDate. The presenter calls back through showError and dismiss. The calendar
 * decorators in this package read dotRadius and this screen's context theme.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.animation.AnimatedVisibility as LoadingPlaceholder
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import com.daldario.purecloud.wfmandroid.destinations.common.Destination
import com.daldario.purecloud.wfmandroid.util.toDate
import com.daldario.tempo.domain.stores.timeoffbalance.TimeOffBalanceIntent
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import java.time.DayOfWeek

import korlibs.time.wrapped.WDate

import unnamed.AppTheme as TimeOffTheme
import unnamed.BackButton as BackNavigationButton
import unnamed.BalancesState
import unnamed.BalancesView
import unnamed.Error
import unnamed.HrisCalendarViewFactory
import unnamed.TimeOffBalancePresenter
import unnamed.TitleProvider
import unnamed.resolveString

/**
 * Implements BalancesView so the presenter can show error dialogs and close the screen; the
 * decorators in this package take it to resolve theme colours and the circle radius.
 */
class DestinationHrisBalances :
    Destination("hris_balances_screen"), BalancesView {

    val headerPadding = 16.dp
    val headerFontSize = 20.sp
    val horizontalPadding = 20.dp
    val itemSpacing = 12.dp
    val calendarPadding = 8.dp
    /**
     * BalanceContent takes this fraction of the column's height, so 0.5f gives the balances list
     * the top half and the calendar fills what remains below it.
     */
    val contentHeightFraction = 0.5f
    /**
     * Radius that TodayDecorator and SelectedTodayDecorator pass to CircleBackgroundSpan for the
     * circle behind a day number.
     */
    val dotRadius = 8.0f

    @Composable
    private fun Content() {
        // remember keeps one presenter for the life of this composition, so recomposing does not
        // make a new one (with a new store).
        val presenter = remember {
            TimeOffBalancePresenter(di)
        }

        // Keyed on the presenter, so the binding runs once for the remembered instance and not on
        // each recomposition; the effect's coroutine is cancelled when Content leaves the
        // composition.
        LaunchedEffect(presenter) {
            presenter.bindView(this@DestinationHrisBalances)
        }

        // Each new view state from the presenter becomes Compose state here, so Screen recomposes
        // with the new title, balances, dates and range.
        val viewState by presenter.viewState.collectAsState()

        // Each callback turns a user action into a presenter intent: refresh sends the Refresh
        // singleton, and a picked date is wrapped in SelectDate.
        Screen(
            isRefreshing = viewState.isRefreshing,
            onBackClick = presenter::navigateBack,
            onRefresh = {
                presenter.intents.accept(TimeOffBalanceIntent.Refresh.INSTANCE)
            },
            title = viewState.title,
            state = viewState.balances,
            firstDayOfWeek = viewState.firstDayOfWeek,
            selectedDate = viewState.selectedDate,
            onDateSelected = { date ->
                presenter.intents.accept(TimeOffBalanceIntent.SelectDate(date))
            },
            rangeStart = viewState.rangeStart,
            rangeEnd = viewState.rangeEnd
        )
    }

    /**
     * Lays out the top bar, then a box holding the balances list above the calendar, with the
     * pull-refresh indicator drawn over the top centre; the opt-in covers the pull-refresh API.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun Screen(
        isRefreshing: Boolean,
        onBackClick: () -> Unit,
        onRefresh: () -> Unit,
        title: String,
        state: BalancesState,
        firstDayOfWeek: DayOfWeek,
        selectedDate: WDate,
        onDateSelected: (WDate) -> Unit,
        rangeStart: Int,
        rangeEnd: Int
    ) {
        TimeOffTheme {
            Scaffold(
                topBar = {
                    TopBar(
                        title = title,
                        onBackClick = onBackClick
                    )
                },
                content = { paddingValues ->
                    val pullRefreshState = rememberPullRefreshState(
                        refreshing = isRefreshing,
                        onRefresh = onRefresh
                    )
                    Box(
                        modifier = Modifier
                            .padding(paddingValues)
                            .pullRefresh(pullRefreshState)
                    ) {
                        Column {
                            BalanceContent(state = state, isRefreshing = isRefreshing)
                            CalendarView(
                                firstDayOfWeek = firstDayOfWeek,
                                selectedDate = selectedDate,
                                onDateSelected = onDateSelected,
                                rangeStart = rangeStart,
                                rangeEnd = rangeEnd
                            )
                        }
                        // Declared after the column, so it is drawn on top of the list and the
                        // calendar.
                        PullRefreshIndicator(
                            refreshing = isRefreshing,
                            state = pullRefreshState,
                            modifier = Modifier.align(Alignment.TopCenter)
                        )
                    }
                }
            )
        }
    }

    /**
     * Shows the header and a divider in every state, then one body chosen by the BalancesState: a
     * spinner while loading, a row per balance item, or the error message.
     */
    @Composable
    fun BalanceContent(
        state: BalancesState,
        isRefreshing: Boolean
    ) {
        // The list scrolls inside its own share of the height, so a long balance list does not
        // push the calendar down.
        Column(
            modifier = Modifier
                .fillMaxHeight(fraction = contentHeightFraction)
                .fillMaxWidth()
                .verticalScroll(state = rememberScrollState())
                .padding(horizontal = horizontalPadding)
        ) {
            HeaderLabel(title = resolveString(state.title), subtitle = resolveString(state.subtitle))
            Divider()

            when (state) {
                is BalancesState.Loading -> {
                    // During a pull refresh the pull indicator already shows progress, so the
                    // centred spinner is left out and only one spinner is on screen.
                    if (!isRefreshing) {
                        // Visibility is fixed at true, so the spinner shows whenever this branch
                        // is composed.
                        LoadingPlaceholder(true, Modifier.padding(all = 16.dp)) {
                            CircularProgressIndicator()
                        }
                    }
                }
                is BalancesState.Content -> {
                    // Each row's test tag carries its index; the third balance, for example, is
                    // tagged balanceListItem[2].
                    state.items.forEachIndexed { index, item ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight()
                                .padding(all = 8.dp)
                                .testTag(tag = "balanceListItem[$index]"),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Weight 1 lets the label take the spare width, so the value keeps its
                            // natural width at the right of the row.
                            Text(
                                text = resolveString(item.label),
                                modifier = Modifier.weight(1f),
                                fontWeight = FontWeight.W700
                            )
                            Spacer(Modifier.width(itemSpacing))
                            val valueText = resolveString(item.value.text)
                            // The value text is also set as its content description, so
                            // accessibility services read the balance value itself.
                            Text(
                                text = valueText,
                                modifier = Modifier.semantics {
                                    contentDescription = valueText
                                }
                            )
                        }
                    }
                }
                is BalancesState.Error -> {
                    Text(
                        text = resolveString(state.message),
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                }
            }
        }
    }

    /**
     * Hosts a MaterialCalendarView made by HrisCalendarViewFactory from the selected date, first
     * day of week and range bounds. AndroidView calls the factory only when it creates the view,
     * so later changes to these arguments do not reach a calendar that already exists.
     */
    @Composable
    fun CalendarView(
        firstDayOfWeek: DayOfWeek,
        selectedDate: WDate,
        onDateSelected: (WDate) -> Unit,
        rangeStart: Int,
        rangeEnd: Int
    ) {
        // The calendar sits in its own scrolling column, so it can still be reached when the
        // height left to it is smaller than the calendar.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .verticalScroll(state = rememberScrollState())
                .padding(horizontal = calendarPadding)
        ) {
            AndroidView(
                factory = HrisCalendarViewFactory(
                    this@DestinationHrisBalances,
                    selectedDate,
                    firstDayOfWeek,
                    rangeStart,
                    rangeEnd
                ),
                modifier = Modifier
                    .testTag(tag = "calendar"),
                update = { me ->
                    me.setOnDateChangedListener { calendarView, _, _ ->
                        dispatchSelectedDate(onDateSelected, calendarView)
                    }
                }
            )
        }
    }

    /**
     * Shows the title as visible text and exposes the subtitle only as its content description.
     */
    @Composable
    fun HeaderLabel(
        title: String,
        subtitle: String
    ) {
        Text(
            text = title,
            modifier = Modifier
                .testTag(tag = "headerLabel")
                .semantics {
                    contentDescription = subtitle
                }
                .padding(top = headerPadding, bottom = headerPadding),
            fontSize = headerFontSize,
            fontWeight = FontWeight.W700
        )
    }

    @Composable
    fun TopBar(
        title: String,
        onBackClick: () -> Unit
    ) {
        TopAppBar(
            title = {
                Text(
                    text = title,
                    modifier = Modifier.testTag(tag = "screenTitle"),
                    fontWeight = FontWeight.W400
                )
            },
            modifier = Modifier.testTag(tag = "topAppBar"),
            navigationIcon = {
                BackNavigationButton { onBackClick() }
            }
        )
    }

    /**
     * The inflater, container and saved state are not used; the whole screen is a ComposeView
     * whose content is this screen's Content.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent(content = {
                // Qualified: inside apply, a bare Content() is the ComposeView's own.
                this@DestinationHrisBalances.Content()
            })
        }
    }

    /**
     * Called by the presenter through BalancesView; passes the error, title and message on to
     * showErrorDialog and runs onAction from the dialog's callback.
     */
    override fun showError(error: Error, title: TitleProvider, message: TitleProvider, onAction: () -> Unit) {
        showErrorDialog(error, title, message) { onAction() }
    }

    /**
     * The presenter's dismiss maps to navigateUp, the same navigation used to leave the screen.
     */
    override fun dismiss() = navigateUp()

    companion object {
        // Forwards the calendar's selected day, if there is one, then redraws the calendar's decorators.
        @JvmStatic
        fun dispatchSelectedDate(
            onDateSelected: (WDate) -> Unit,
            view: MaterialCalendarView
        ) {
            // selectedDate is null when no day is selected; then no intent is sent, but the
            // decorators are still redrawn.
            val selectedDate = view.selectedDate?.toDate()
            if (selectedDate != null) {
                onDateSelected(WDate(selectedDate))
            }
            // The decorators compare days with the view's live selection and shown month, so they
            // only restyle after this call.
            view.invalidateDecorators()
        }
    }
}
