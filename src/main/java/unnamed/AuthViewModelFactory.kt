/*
 * Creates AuthViewModel through the saved-state factory. It passes on the application, custom-tab
 * launcher, account reader and analytics it holds, plus the SavedStateHandle the base class makes
 * for the owner; no default arguments are given.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ralrito.purecloud.android.session.analytics.Analytics

/**
 * Builds AuthViewModel with a SavedStateHandle from the owner's saved state, so the auth state
 * survives recreation.
 */
class AuthViewModelFactory(
    val application: Application,
    val browserConnection: CustomTabLauncher,
    owner: SavedStateRegistryOwner,
    val accountStore: AccountInfoReader,
    val analytics: Analytics
) : AbstractSavedStateViewModelFactory(owner, null) {

    /**
     * Every requested class gets an AuthViewModel, so the cast holds only when modelClass is
     * AuthViewModel or a supertype; the key is unused.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        AuthViewModel(application, browserConnection, accountStore, analytics, handle) as T
}
