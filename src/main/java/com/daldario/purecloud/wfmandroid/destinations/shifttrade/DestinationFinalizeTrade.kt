/*
 * Hosts the finalize-trade screen as a Compose-based fragment and implements FinalizeTradeView, so
 * the wrapper it receives can drive navigation, dialogs and results through it. onCreateView
 * builds a ComposeView in which FinalizeTradeContent supplies a wrapper; events for that wrapper
 * are bound in a coroutine while the view is resumed, and renderContent draws the scaffold around
 * the main content. Screen arguments are parsed from the fragment bundle on every read. Exiting
 * prefers popping back to the schedule destination.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController

import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.destinations.common.Destination
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade

import unnamed.BackNavigationIcon
import unnamed.CloseNavigationIcon
import unnamed.Error
import unnamed.FinalizeTradeContent
import unnamed.FinalizeTradeMainContent
import unnamed.FinalizeTradePresenterWrapper
import unnamed.FinalizeTradeView
import unnamed.ScaffoldLayout
import unnamed.ScheduleId
import unnamed.ScreenTitle
import unnamed.TitleProvider
import unnamed.bindEventsWhenResumed
import unnamed.resolve

class DestinationFinalizeTrade : Destination("finalize_trade"), FinalizeTradeView {

    /**
     * Same schedule destination that exitScreen pops back to and that the confirmation action
     * leads to.
     */
    override fun getNavigationId(): Int? = R.id.fragment_destination_schedule_v2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            // The lambda runs for the wrapper rh that FinalizeTradeContent provides, and both
            // event binding and drawing use that same instance.
            FinalizeTradeContent(scheduleId, this@DestinationFinalizeTrade) { rh ->
                LaunchedEffect(rh) {
                    // LaunchedEffect keyed on rh restarts binding only when a different wrapper
                    // arrives and cancels it when this content leaves composition; the call
                    // suspends, rebinding on each resume and cancelling on pause.
                    rh.bindEventsWhenResumed(this@DestinationFinalizeTrade)
                }
                renderContent(rh)
            }
        }
    }

    override fun showConfirmation(confirmationString: TitleProvider, okAction: () -> Unit) {
        showAlertDialog(
            ActionOnlyNavDirections(
                R.id.actionNavigateFromFinalizeToScheduleV2
            ),
            confirmationString,
            action = okAction
        )
    }

    /**
     * Parsed from the bundle on every access; requireArguments throws if the fragment was created
     * without arguments.
     */
    private val scheduleId: ScheduleId
        get() = ScheduleId(
            DestinationFinalizeTradeArgs.Companion.fromBundle(requireArguments()).scheduleId
        )

    /**
     * Null when the argument carries no shift id, which makes renderScaffold pick titleDefault.
     */
    override val tradeShiftId: Shift.Id?
        get() = DestinationFinalizeTradeArgs.Companion.fromBundle(requireArguments())
            .shiftId?.let { Shift.Id(it) }

    override fun navigateToTrade(
        scheduleId: ScheduleId,
        shiftWeekStart: Shift.ShiftWeek,
        tradeId: ShiftTrade.TradeId
    ) {
        // The week start and ids are passed as their raw values, unwrapped from their types.
        findNavController().navigate(
            DestinationFinalizeTradeDirections.actionNavigateFromFinalizeToTradeV2(
                weekStart = shiftWeekStart.date.value,
                scheduleId = scheduleId.value,
                tradeId = tradeId.value
            )
        )
    }

    override fun navigateToShift(
        scheduleId: ScheduleId,
        shift: Shift
    ) {
        // The target gets the shift's id and the date part of its local start time.
        findNavController().navigate(
            DestinationFinalizeTradeDirections.actionNavigateFromFinalizeToShiftV2(
                    shiftId = shift.id.value,
                    date = shift.start.local.local.date
            )
        )
    }

    override fun showError(error: Error, errorId: TitleProvider, errorMessage: TitleProvider, onAction: (() -> Unit)?) {
        // Wrapping the nullable onAction gives the dialog a non-null callback that simply does
        // nothing when no action was supplied.
        showErrorDialog(error, errorId, errorMessage) { onAction?.invoke() }
    }

    // The result goes back to the screen that opened this one under the same key.
    override fun setResult(key: String, value: Boolean) {
        setFragmentResult(key, bundleOf(key to value))
    }

    // Closing leaves the trade for the schedule (or whatever opened the screen when the schedule is not below it).
    override fun exitScreen() {
        // inclusive = false leaves the schedule on top; popBackStack returns false when it is not
        // in the back stack, and only then is navigateUp used.
        if (!findNavController().popBackStack(R.id.fragment_destination_schedule_v2, false)) navigateUp()
    }

    override fun navigateBack() {
        navigateUp()
    }

    @Composable
    fun FinalizeTradePresenterWrapper.renderScaffold() {
        TopAppBar(
            title = {
                ScreenTitle(
                    title = view.tradeShiftId.let {
                        // A trade that starts from a specific shift gets titleWithShift; otherwise
                        // titleDefault is resolved to display text.
                        if (it != null) titleWithShift else titleDefault
                    }.resolve(),
                    10
                )
            },
            navigationIcon = {
                BackNavigationIcon(onClick = { onBackSelected() })
            },
            actions = { CloseNavigationIcon { onCloseSelected() } }
        )
    }

    @Composable
    private fun renderContent(rh: FinalizeTradePresenterWrapper) = with(rh) {
        // The top bar comes from renderScaffold, which is called with rh as its receiver, so its
        // back and close clicks go to rh's handlers.
        ScaffoldLayout(
            scaffoldContent = {
                Scaffold(
                    topBar = {
                        renderScaffold()
                    },
                    content = {
                        FinalizeTradeMainContent(rh, this@DestinationFinalizeTrade)
                    }
                )
            }
        )
    }
}
