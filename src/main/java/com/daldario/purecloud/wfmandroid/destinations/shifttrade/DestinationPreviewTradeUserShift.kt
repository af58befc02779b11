/*
 * Shows a preview of one user's shift in a shift trade as a Compose screen hosted in a fragment
 * destination. onCreateView builds a ComposeView whose content creates the presenter once,
 * observes its model and passes the model fields and presenter callbacks down through
 * ScreenContent to the top bar and the refreshable body. The presenter is built from the
 * navigation arguments and attached back to this fragment as its view, and it then calls into
 * showError, refresh, exit and close. previewPresenter keeps the presenter so that refresh can
 * reach it outside composition.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.destinations.common.Destination
import com.daldario.purecloud.wfmandroid.destinations.previewshift.PreviewShiftActivities
import com.daldario.tempo.domain.entities.ShiftTrade
import kotlinx.coroutines.launch
import unnamed.ActivityInfo
import unnamed.BackButton
import unnamed.BaseScreen
import unnamed.Error
import unnamed.PreviewTradeUserShiftModel
import unnamed.PreviewTradeUserShiftPresenter
import unnamed.PreviewTradeUserShiftView
import unnamed.PullToRefresh
import unnamed.ScheduleId
import unnamed.ShiftTradeHeader
import unnamed.StringResourceHolder
import unnamed.TitleProvider
import unnamed.observeAsStateBase

class DestinationPreviewTradeUserShift : Destination("preview_trade_user_shift_screen"),
    PreviewTradeUserShiftView {

    /**
     * Clickable comes after padding in the modifier chain, so the 8dp end padding of the close
     * icon does not respond to taps.
     */
    @Composable
    fun TopBar(
        onBackPressed: () -> Unit,
        onCancelPressed: () -> Unit
    ) {
        TopAppBar(
            title = {
                Image(
                    painter = painterResource(id = R.drawable.logo_wfm),
                    contentDescription = "logo_wfm"
                )
            },
            modifier = Modifier.testTag("topAppBar"),
            navigationIcon = {
                BackButton(onBackPressed)
            },
            actions = {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = resolveTextRes(StringResourceHolder.cancelButton),
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .testTag("cancelButton")
                        .clickable(onClick = onCancelPressed)
                )
            }
        )
    }

    /**
     * The loading flag drives the pull-to-refresh indicator, and a pull gesture calls onRefresh;
     * the header sits above the list of shift activities.
     */
    @Composable
    fun PreviewTradeUserShiftContent(
        loading: Boolean,
        onRefresh: () -> Unit,
        userName: String,
        startMillis: Long,
        endMillis: Long,
        shifts: List<ActivityInfo>
    ) {
        Box(modifier = Modifier.fillMaxSize().testTag("loaded")) {
            PullToRefresh(
                Modifier.testTag("swipeRefresh").matchParentSize(),
                loading,
                false,
                onRefresh
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    ShiftTradeHeader(userName, startMillis, endMillis, "headerLabel")
                    PreviewShiftActivities(shifts)
                }
            }
        }
    }

    /**
     * Stacks the top bar above the refreshable content inside BaseScreen, with callbacks passed
     * through unchanged from the caller.
     */
    @Composable
    fun ScreenContent(
        onBackPressed: () -> Unit,
        onCancelPressed: () -> Unit,
        readOnly: Boolean,
        loading: Boolean,
        onRefresh: () -> Unit,
        userName: String,
        startMillis: Long,
        endMillis: Long,
        shifts: List<ActivityInfo>
    ) {
        BaseScreen {
            Column {
                TopBar(onBackPressed, onCancelPressed)
                PreviewTradeUserShiftContent(
                    loading = loading,
                    onRefresh = onRefresh,
                    userName = userName,
                    startMillis = startMillis,
                    endMillis = endMillis,
                    shifts = shifts
                )
            }
        }
    }

    /**
     * Stays null until makePresenter runs during the first composition, so a refresh call before
     * then does nothing.
     */
    private var previewPresenter: PreviewTradeUserShiftPresenter? = null

    // Attaches the presenter to this view whenever the view lifecycle is resumed.
    private fun makePresenter(): PreviewTradeUserShiftPresenter =
        DestinationPreviewTradeUserShiftArgs.FromBundle.fromBundle(requireArguments()).let { args ->
            PreviewTradeUserShiftPresenter(di, ScheduleId(args.scheduleId), args.weekDate, ShiftTrade.TradeId(args.tradeId))
        }.also { presenter ->
            previewPresenter = presenter
            // The coroutine runs in the fragment's scope, but repeatOnLifecycle follows the view
            // lifecycle. It reruns attachView on every resume and cancels that block when the view
            // drops below RESUMED.
            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    presenter.attachView(this@DestinationPreviewTradeUserShift)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            // Because of remember, the arguments are parsed and the attach coroutine is launched
            // only once for this composition, not on every recomposition.
            val presenter = remember { makePresenter() }
            // Shows a default empty model until the presenter publishes its first state.
            val model by presenter.previewTradeUserShiftModel.observeAsStateBase(PreviewTradeUserShiftModel())
            ScreenContent(
                readOnly = model.readOnly,
                loading = model.loading,
                userName = model.userName,
                startMillis = model.startMillis,
                endMillis = model.endMillis,
                shifts = model.shifts,
                onRefresh = presenter::refresh,
                onBackPressed = presenter::goBack,
                onCancelPressed = presenter::cancel
            )
        }
        return composeView
    }

    /**
     * The dialog's retry callback does nothing when the presenter gives no retryAction.
     */
    override fun showError(error: Error, text: TitleProvider, icon: TitleProvider, retryAction: (() -> Unit)?) {
        showErrorDialog(error, icon, text) { retryAction?.invoke() }
    }

    override fun refresh() {
        previewPresenter?.refresh()
    }

    /**
     * Pops only the top back stack entry, which returns to whatever screen opened this preview.
     */
    override fun exit() {
        findNavController().popBackStack()
    }

    /**
     * Closing uses the same back stack unwinding as navigateUp.
     */
    override fun close() {
        navigateUp()
    }

    /**
     * Passing false as the inclusive flag keeps the target destination on the stack. popBackStack
     * returns false when myTrades is not in the back stack, and in that case the stack is unwound
     * to the schedule screen. For example, if the preview was opened from the schedule without
     * passing through myTrades, the first call fails and the second pops back to
     * fragment_destination_schedule_v2.
     */
    override fun navigateUp() {
        val navController= findNavController()
        if(!navController.popBackStack(R.id.myTrades, false)){
            navController.popBackStack(R.id.fragment_destination_schedule_v2, false)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
