/*
 * A screen that reads a lockout reason from its arguments, builds a presenter with it when
 * created, and then draws that presenter's state with Compose inside the app theme and a scaffold.
 */
package com.daldario.purecloud.wfmandroid.destinations.permissionserror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.daldario.purecloud.wfmandroid.destinations.common.Destination
import unnamed.AppTheme
import unnamed.PermissionsErrorPresenter

class DestinationPermissionsError : Destination(
    "permissions_error_screen",
    false,
) {
    /**
     * Set in onCreate and read in onCreateView, so the view must not be built before creation, or
     * this lateinit property throws.
     */
    lateinit var presenter2: PermissionsErrorPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when the screen was opened without an
        // arguments bundle.
        val lockoutReason = DestinationPermissionsErrorArgs.fromBundle(requireArguments()).lockoutReason

        presenter2 = PermissionsErrorPresenter(di, this, lockoutReason)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is created from code rather than inflated, so the inflater and container are
        // not used.
        return ComposeView(requireContext()).apply {
            setContent {
                ScreenContent(presenter = presenter2)
            }
        }
    }

    @Composable
    fun ScreenContent(presenter: PermissionsErrorPresenter) {
        AppTheme {
            // The scaffold shows the lockout reason from the presenter's screen state, not the
            // value read in onCreate.
            Scaffold(content = {
                PermissionsErrorScaffold(lockoutReason = presenter.screenState.lockoutReason, presenter = presenter)
            })
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
