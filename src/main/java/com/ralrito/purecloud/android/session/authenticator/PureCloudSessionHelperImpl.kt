package com.ralrito.purecloud.android.session.authenticator

import android.accounts.Account
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.daldario.purecloud.wfmandroid.R
import com.ralrito.purecloud.android.session.domain.AccountInfo
import unnamed.ApiEnvironments
import unnamed.AuthResultHandler
import unnamed.SessionApiClient
import unnamed.SessionHelperConfig
import unnamed.SessionProvider

/**
 * Signs in through AuthControllerActivity and keeps the selected account: its name is kept in the
 * preferences, its tokens and session in AccountManager.
 */
class PureCloudSessionHelperImpl(@JvmField val dependencyContainer: SessionHelperConfig) {

    companion object {
        const val PREF_DISTINCT_SELECTED_ACCOUNT_NAME = "com.daldario.purecloud.android.session.selectedaccountname"
    }

    /** The activity's result launchers and the listener of the attached MainActivity. */
    class ActivityInstanceDataHolder(
        val activityResultRegistryInteractor: AuthResultHandler,
        val listener: SessionProvider.Listener
    )

    var activityInstanceData: ActivityInstanceDataHolder? = null

    /** OAuth client of the selected account, for token refresh; built on first use. */
    var oauthConfig: SessionApiClient? = null

    val accountType: String
        get() = dependencyContainer.application.getString(R.string.daldario_cloud_account_type)

    /** The stored account whose name the preferences hold; null when none or it was removed. */
    var selectedAccount: Account?
        get() {
            val name = dependencyContainer.prefs.getString(PREF_DISTINCT_SELECTED_ACCOUNT_NAME, null) ?: return null
            return dependencyContainer.accountManager.getAccountsByType(accountType).firstOrNull { it.name == name }
        }
        set(value) {
            dependencyContainer.prefs.edit().putString(PREF_DISTINCT_SELECTED_ACCOUNT_NAME, value?.name).apply()
        }

    val selectedAccountInfo: AccountInfo?
        get() = selectedAccount?.let { dependencyContainer.accountInfoReader.readAccountInfo(it) }

    /** The OAuth client for the environment the account was signed in to. */
    fun getOAuthConfig(account: Account): SessionApiClient {
        val current = oauthConfig
        if (current != null) return current
        val info = dependencyContainer.accountInfoReader.readAccountInfo(account)
        val environment = ApiEnvironments.find(info?.environmentRegion ?: "", info?.accountType ?: 0)
        return SessionApiClient(environment, dependencyContainer.clientId, dependencyContainer.clientSecret,
            dependencyContainer.accountInfoReader).also { oauthConfig = it }
    }

    /** Registers the sign-in result launchers on the activity; the listener hears about sessions. */
    fun prepareSessionHelper(activity: AppCompatActivity, listener: SessionProvider.Listener): ActivityInstanceDataHolder {
        val handler = AuthResultHandler(activity, accountType, dependencyContainer.accountInfoReader,
            { info: AccountInfo? -> onAccountInfo(info) }, { notifySessionEnded() })
        return ActivityInstanceDataHolder(handler, listener).also { activityInstanceData = it }
    }

    /**
     * Reports the selected account's session when there is one; otherwise starts the sign-in flow.
     */
    fun login(holder: ActivityInstanceDataHolder) {
        activityInstanceData = holder
        val info = selectedAccountInfo
        if (info != null && !info.authToken.isNullOrBlank()) {
            holder.listener.onSessionUpdated(info)
            return
        }
        val options = Bundle().apply {
            putString("com.daldario.cloud.session.login.OPTION_OAUTH_CLIENT_ID", dependencyContainer.clientId)
            putString("com.daldario.cloud.session.login.OPTION_OAUTH_CLIENT_SECRET", dependencyContainer.clientSecret)
            putString("com.daldario.cloud.session.login.OPTION_OAUTH_REDIRECT_SCHEMA", dependencyContainer.redirectSchema)
            putInt("com.daldario.cloud.session.login.OPTION_ENVIRONMENT", dependencyContainer.environmentType.code)
        }
        holder.activityResultRegistryInteractor.getAccountInfoLauncher.launch(options)
    }

    /**
     * For screens that need the signed-in account but start no sign-in (change password): tells
     * the listener the selected account's session, or that there is none.
     */
    fun login2(listener: SessionProvider.Listener) {
        val info = selectedAccountInfo
        if (info != null && !info.authToken.isNullOrBlank()) listener.onSessionUpdated(info) else listener.notifySessionEnded()
    }

    fun onAccountInfo(info: AccountInfo?) {
        val holder = activityInstanceData
        if (info == null) {
            holder?.listener?.notifySessionEnded()
            return
        }
        selectedAccount = Account(info.name, accountType)
        oauthConfig = null
        holder?.listener?.onSessionUpdated(info)
    }

    fun notifySessionEnded() {
        activityInstanceData?.listener?.notifySessionEnded()
    }
}
