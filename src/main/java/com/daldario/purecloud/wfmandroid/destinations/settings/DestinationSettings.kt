/*
 * Settings screen: it binds the inflated view, shows a fixed version string and wires the license,
 * survey, FAQ and test-only buttons to the injected settings view model. View-model flows and
 * button click flows are collected only while the view is RESUMED, and each resume calls loadData
 * again. A long press on the version toggles the test-only buttons, but only on pre-release
 * builds. An inner menu provider adds a toolbar logout action.
 */
package com.daldario.purecloud.wfmandroid.destinations.settings

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.databinding.FragmentDestinationSettingsBinding
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.kodein.di.instance
import reactivecircus.flowbinding.android.view.clicks
import unnamed.DestinationFragment
import unnamed.ISettingsViewModel
import unnamed.StringResources

class DestinationSettings : DestinationFragment(
    "settings_screen",
    R.layout.fragment_destination_settings,
    StringResources.settingsTitle,
    false
) {

    /**
     * The view model is resolved through the Kodein instance() delegate rather than created here.
     */
    val viewModel: ISettingsViewModel by instance()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding wraps the view already inflated from the layout passed to the superclass
        // constructor.
        val views = FragmentDestinationSettingsBinding.bind(view)

        views.versionNumber.text = "2025.03.9193"

        // Returning true consumes the long press, so no click is delivered after it. Only a
        // pre-release build has the test menu.
        views.versionNumber.setOnLongClickListener {
            // Because of the &&, a long press on a non-pre-release build always hides the buttons,
            // while on a pre-release build each long press flips them: hidden becomes visible,
            // visible becomes hidden.
            views.testOnlyButtons.isVisible = viewModel.preReleaseStatus.isPreRelease && !views.testOnlyButtons.isVisible
            true
        }

        // Start the license activity
        views.licenseButton.setOnClickListener {
            startActivity(Intent(requireContext(), OssLicensesMenuActivity::class.java))
        }

        // The test-only buttons start hidden
        views.testOnlyButtons.visibility = View.GONE

        // The label is set once here and is not updated if the view model changes it later.
        views.agentSurveyLabel.text = viewModel.agentSurveyLabel.resolveText()

        lifecycleScope.launch {
            // Collectors start each time the view reaches RESUMED and are cancelled when it drops
            // below, so loadData also runs again on every resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each flow is launched as its own child coroutine of this scope, so a suspended
                // collector never blocks the others, and all of them are cancelled together.
                listOf(
                    viewModel.showAgentSurveyState.onEach { visible ->
                        views.agentSurveyButton.isVisible = visible
                    },

                    viewModel.showAgentSurveyEvent.onEach {
                        openUrl("https://survey.example/form")
                    },

                    viewModel.faqUrlEvents.onEach { url ->
                        openUrl(url.resolveText())
                    },

                    views.agentSurveyButton.clicks().onEach {
                        logEvent("survey_url_opened_from_settings", true)
                        viewModel.triggerShowAgentSurvey()
                    },

                    views.updateFirstLaunch.clicks().onEach {
                        viewModel.updateFirstLaunch()
                    },
                    views.updateInAppReviewLaunchTS.clicks().onEach {
                        viewModel.updateLastInAppReviewDisplayed()
                    },
                    views.faqButton.clicks().onEach {
                        viewModel.fetchFaqLink()
                    },

                ).forEach {
                    it.launchIn(this)
                }

                // This call runs only after every collector above has been launched in the same
                // scope.
                viewModel.loadData()
            }
        }

        bindCallback(ToolbarMenuProvider())
    }


    inner class ToolbarMenuProvider : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.toolbar_settings, menu)
        }

        /**
         * Only logout returns true and consumes the selection. Any other item returns false, so
         * other menu handlers can still process it.
         */
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
            R.id.toolbar_action_logout -> {
                signOut("logout_user_initialized_settings")
                true
            }
            else -> false
        }

        override fun onMenuClosed(menu: Menu) {
            // The logout item is re-enabled whenever the menu closes, whichever item was chosen.
            menu.findItem(R.id.toolbar_action_logout).isEnabled = true
        }
    }
}
