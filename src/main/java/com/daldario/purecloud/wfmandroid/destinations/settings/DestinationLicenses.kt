/*
 * Shows the third-party licenses screen as a fragment whose whole view is a Compose tree.
 * onCreateView hands the destination itself to LicensesPageContent, and the two render methods
 * build the pieces: a top bar whose action slot also gets the destination, and a scaffold whose
 * list shows the dependencies the caller passes in.
 */
package com.daldario.purecloud.wfmandroid.destinations.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.daldario.purecloud.wfmandroid.destinations.common.Destination
import org.kodein.di.instance
import unnamed.ISettingsViewModel
import unnamed.LicensesScaffold
import unnamed.ThirdPartyDependency

internal class DestinationLicenses : Destination("licenses_screen") {

    /**
     * Resolved by type from the Kodein container through a lazy delegate, so the lookup happens on
     * first read rather than when the fragment is constructed.
     */
    private val viewModel: ISettingsViewModel by instance()

    @Composable
    fun renderScreen() {
        TopAppBar(
            title = { LicensesTitle() },
            navigationIcon = { LicensesNavigationIcon() },
            actions = { LicensesTopBarContent(destinationLicenses = this@DestinationLicenses) },
        )
    }

    @Composable
    fun renderDependencies(dependencies: List<ThirdPartyDependency>) {
        LicensesScaffold {
            // The padding the Scaffold computes for its top bar goes to the list so the rows start
            // below that bar.
            Scaffold(
                topBar = { LicensesContent(Modifier, destinationLicenses = this@DestinationLicenses) },
                content = { paddingValues ->
                    LicenseListContent(
                        paddingValues,
                        dependencies,
                    )
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            LicensesPageContent(destinationLicenses = this@DestinationLicenses)
        }
    }
}
