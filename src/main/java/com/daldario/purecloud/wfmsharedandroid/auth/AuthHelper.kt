/*
 * Turns session results into API setup and listener notifications. A lazily built, unauthenticated
 * client is kept separate from the authenticated setup. applyAccountInfo does that setup by
 * deriving an API host from the account's base URI and calling initializeApi, then tells
 * listeners. A null account or a user cancel calls onCancelled on each listener.
 */
package com.daldario.purecloud.wfmsharedandroid.auth

import android.app.Application
import android.content.Context

import com.daldario.purecloud.wfmshared.initializeApi
import com.ralrito.purecloud.android.session.analytics.Analytics
import com.ralrito.purecloud.android.session.authenticator.PureCloudSessionHelper
import com.ralrito.purecloud.android.session.domain.AccountInfo
import com.calsanex.sdk.v2.ApiClient
import com.calsanex.sdk.v2.JodaApiDateFormat

import e.g.a.a.k.c_2
import e.g.a.a.k.h.b_2

open class AuthHelper(val application: Application, val userAgent: String) : PureCloudSessionHelper.PureCloudSessionCallback {
    /**
     * Built on first access of value, not at construction.
     */
    val unauthenticatedApiClient = lazy {
        ApiClient
                .Builder
                .standard()
                .withUserAgent(userAgent)
                .withDateFormat(JodaApiDateFormat())
                .withProperty(c_2.f, b_2())
                .build()
    }
    val listeners = mutableListOf<AuthHelperListener>()

    fun applyAccountInfo(accountInfo: AccountInfo?) {
        val auth = accountInfo
        if (auth != null) {
            val region = auth.baseUri.substring(
                    auth.baseUri.indexOf('.') + 1)
            val apiBaseUri = "https://api.$region"
            initializeApi(apiBaseUri, auth.authToken, userAgent)

            // Listeners hear onAuthenticated only after the API is initialized.
            listeners.forEach { it.onAuthenticated() }
        }

        if (accountInfo == null) {
            listeners.forEach { it.onCancelled() }
        }
    }

    override fun onSessionAvailable(accountInfo: AccountInfo, isFreshSession: Boolean) {
        applyAccountInfo(accountInfo)
    }

    override fun onUserCancelled() {
        listeners.forEach { it.onCancelled() }
    }

    inner class NoOpAnalytics: Analytics {
        override fun viewLogin() {}

        override fun didLogin() {}

        override fun viewChangePassword() {}

        override fun didChangePassword() {}

        override fun viewAccountSelect() {}
    }

    fun hasValidPreviousSession(context: Context): Boolean {
        // A missing previous session counts as invalid.
        return PureCloudSessionHelper.getInstance().getPreviousValidSession(context)?.isValid ?: false
    }
}
