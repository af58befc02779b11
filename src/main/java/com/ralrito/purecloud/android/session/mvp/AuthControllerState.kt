/*
 * Lists the states an auth controller can report; states with no data are singletons, while the
 * others wrap the URL, account info or failure reason they describe.
 */
package com.ralrito.purecloud.android.session.mvp

import android.os.Parcelable

import com.ralrito.purecloud.android.session.domain.AccountInfo
import com.ralrito.purecloud.android.session.event.LoginEvent

import kotlinx.parcelize.Parcelize

sealed class AuthControllerState : Parcelable {
    @Parcelize object RegionSelectionRequired : AuthControllerState()
    @Parcelize object LoginPresented : AuthControllerState()
    @Parcelize object LogoutCompleted : AuthControllerState()
    @Parcelize object RetrieveAccessTokenFromCode : AuthControllerState()
    @Parcelize object CustomTabsNotSupported : AuthControllerState()

    /**
     * Both URL-carrying states keep the address as a raw String rather than a parsed Uri, unlike
     * ApiEnvironment.host.
     */
    @Parcelize class PresentLogin(val url: String) : AuthControllerState()
    @Parcelize class LogoutFromUrl(val url: String) : AuthControllerState()
    @Parcelize class LoginComplete(val accountInfo: AccountInfo) : AuthControllerState()
    @Parcelize class LoginFailed(val failureReason: LoginEvent.FailureReason) : AuthControllerState()
}
