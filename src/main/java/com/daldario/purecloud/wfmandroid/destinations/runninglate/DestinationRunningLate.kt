/*
 * Shows the running-late screen as a Compose fragment and handles the navigation and dialog
 * requests of RunningLateView. onCreateView builds one PresenterRef from the fragment arguments.
 * It starts bindWhileResumed so the presenter is bound to this screen each time the view resumes.
 * It then renders Page, which puts the top bar and RunningLatePage inside the app theme. Submit
 * success and schedule navigation share one alert dialog, and Boolean results go back through
 * fragment results.
 */
package com.daldario.purecloud.wfmandroid.destinations.runninglate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.ActionOnlyNavDirections
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.destinations.common.Destination
import com.daldario.tempo.domain.entities.ActivityStart
import unnamed.AppBarTitle as ScreenTitle
import unnamed.AppTheme as ScreenScaffold
import unnamed.CloseNavigationIcon
import unnamed.Error
import unnamed.PresenterRef
import unnamed.RunningLateDismissAction
import unnamed.RunningLateView
import unnamed.StringResourceHolder
import unnamed.TitleProvider
import unnamed.asUiText
import unnamed.localizedString as localize

@OptIn(ExperimentalFoundationApi::class)
class DestinationRunningLate :
    Destination("running_late_screen"),
    RunningLateView {

    /**
     * Declared as an extension on PresenterRef so the title comes from the presenter's topBar. The
     * dismiss action is remembered per presenter instance, so recompositions reuse it and a new
     * presenter gets a new one.
     */
    @Composable
    fun PresenterRef.TopBarScreen() {
        TopAppBar(
            title = { ScreenTitle(localize(topBar.title), 10) },
            actions = {
                CloseNavigationIcon(remember(this@TopBarScreen) { RunningLateDismissAction(this@TopBarScreen) })
            }
        )
    }

    @Composable
    fun Page(ct: PresenterRef) {
        // Both are remembered so recomposition keeps the same requester and scope. They are handed
        // to RunningLatePage, where a coroutine scope is needed because bringing content into view
        // suspends.
        val bringIntoViewRequester = remember { BringIntoViewRequester() }
        val coroutineScope = rememberCoroutineScope()
        ScreenScaffold {
            Scaffold(topBar = { ct.TopBarScreen() }) {
                RunningLatePage(bringIntoViewRequester, coroutineScope, ct)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The presenter is made once from the fragment arguments and kept while the
                // content lives; it is bound to this screen while the view is resumed.
                val presenter = remember {
                    // requireArguments throws if the fragment was opened without arguments. The
                    // raw activityStart value is wrapped in ActivityStart before it reaches the
                    // presenter.
                    val args = DestinationRunningLateArgs.Companion.fromBundle(requireArguments())
                    PresenterRef(di, args.activityName, ActivityStart(args.activityStart))
                }
                // Keyed on the presenter, so binding starts once and is cancelled when this
                // content leaves composition. repeatOnLifecycle re-runs bindView on every resume.
                LaunchedEffect(presenter) { bindWhileResumed(presenter, this@DestinationRunningLate) }
                Page(presenter)
            }
        }
    }

    override fun navigateToSchedule() {
        showAlertDialog(
            ActionOnlyNavDirections(R.id.action_destinationRunningLate_to_fragment_destination_schedule_v2),
            StringResourceHolder.lateRequestSubmitSuccessContent.asUiText(),
            StringResourceHolder.lateRequestSubmitSuccessTitle.asUiText()
        )
    }

    override fun showError(error: Error, errorId: TitleProvider, errorMessage: TitleProvider, onAction: (() -> Unit)?) {
        // onAction is optional: the lambda always runs and does nothing when onAction is null.
        showErrorDialog(error, errorId, errorMessage) { onAction?.invoke() }
    }

    // The result goes back to the screen that opened this one under the same key.
    override fun navigateTo(key: String, value: Boolean) {
        // The key is both the result key and the only Boolean entry in the bundle, so the listener
        // reads the value back with the same key.
        setFragmentResult(key, bundleOf(key to value))
    }

    /**
     * Success reuses schedule navigation, so both show the same submit-success dialog.
     */
    override fun showSuccess() = navigateToSchedule()

    /**
     * Leaves by navigating up without setting any fragment result.
     */
    override fun exit() = navigateUp()

}
