package com.daldario.tempo.android.auth

import com.daldario.purecloud.wfmandroid.MainActivity
import unnamed.ScreenCallbacks

/**
 * The app's side of the session: attached to MainActivity, it signs in, keeps the data layer's
 * base URL and token current and restores an expired session with the refresh token.
 */
interface AuthHelper : ScreenCallbacks, unnamed.AuthHelper {
    /** Refreshes the access token; a failed Result when there is no session or it can't be refreshed. */
    override fun getState(): Result<Unit>

    fun attach(activity: MainActivity) = attachActivity(activity)

    /** True while a signed-in account with a token is selected. */
    fun isSessionValid(): Boolean = isReady

    /** Tries to restore the session; see getState. */
    fun sessionResult(): Result<Unit> = getState()
}
