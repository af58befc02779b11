package unnamed

import com.daldario.tempo.domain.entities.LowerEnvironmentSelectionPermission
import com.daldario.tempo.util.coroutines.WMutableSharedFlow
import com.daldario.tempo.util.coroutines.WMutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Holds login state as observable flows for loading, logged-in, refreshing, results and events, and whether a
 * lower environment may be chosen at sign-in. The app view model holds it; the screens observe it.
 */
interface LoginStateHolder {
    var lowerEnvironmentSelectionPermission: LowerEnvironmentSelectionPermission

    /** Null while undecided, true once the signed-in user may use the app, false when access is denied. */
    val isLoggedIn: WMutableStateFlow<Boolean?>

    val loginResult: WMutableStateFlow<LoginResult?>

    /** The signed-in user's container, once the sign-in has loaded the user. */
    val isLoading: WMutableStateFlow<LoggedInUserContainer?>

    /** Emits when the session ends on the server's side (a revoked or expired token). */
    val events: WMutableSharedFlow<Unit>

    val isRefreshing: WMutableStateFlow<Unit?>

    val navigationEvents: WMutableSharedFlow<Unit>

    /** The signed-in user's container, each time there is one. */
    fun loggedInUserState(): Flow<LoggedInUserContainer> = isLoading.filterNotNull()

    /**
     * Wraps a single throwable, which may be null; equality and hash depend on it alone.
     */
    data class LoginResult(val exception: Throwable?)
}
