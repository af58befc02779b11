/*
 * Connects the app's AuthHelper calls to the session helper from SessionProvider, which is cast to
 * PureCloudSessionHelperImpl on every use. attachActivity has to run first: until then, start
 * never calls login and release skips the helper entirely. Session updates go through
 * updateSession. It either registers an AuthListener on the shared Listenable and starts login on
 * every bound destination, or makes each destination toggle its login button. getState refreshes
 * the token synchronously, and release invalidates tokens, launches logout and removes stored
 * accounts.
 */
package unnamed

import android.net.Uri
import android.os.Bundle

import com.daldario.purecloud.wfmandroid.MainActivity
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.WFMApplication
import com.daldario.purecloud.wfmandroid.destinations.initialize.DestinationInitialize
import com.daldario.tempo.android.auth.AuthHelper
import com.ralrito.purecloud.android.session.authenticator.PureCloudSessionHelperImpl
import com.ralrito.purecloud.android.session.domain.AccountInfo

import org.kodein.di.instance

import java.util.ArrayList
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

class SessionManager(
	application: WFMApplication
) : AuthHelper, SessionProvider.Listener {
	/**
	 * ArrayList keeps destinations in bind order and allows duplicates, so unbindDestination
	 * removes only the first matching entry.
	 */
	private val destinations = ArrayList<DestinationInitialize>()
	/**
	 * This stays null until attachActivity runs and is never reset here.
	 */
	private var loginCallback: PureCloudSessionHelperImpl.ActivityInstanceDataHolder? = null
	override fun attachActivity(activity: MainActivity) {
		loginCallback = (SessionProvider.get() as PureCloudSessionHelperImpl)
			.prepareSessionHelper(activity, this)
	}
	
	override fun start() {
		loginCallback?.let {
			val impl = SessionProvider.get() as PureCloudSessionHelperImpl
			impl.login(it)
		}
	}
	
	override fun stop() {
		// Publishes the currently selected account again; when it is null, destinations toggle
		// their login button instead.
		updateSession(
			(SessionProvider.get() as PureCloudSessionHelperImpl).selectedAccountInfo
		)
	}

	override fun bindDestination(initialize: DestinationInitialize) {
		destinations.add(initialize)
	}
	
	override fun onSessionUpdated(accountInfo: AccountInfo) {
		updateSession(accountInfo)
	}
	
	override fun notifySessionEnded() {
		destinations.forEach {
			it.toggleLoginButton()
		}
	}
	
	// Use refresh token to refresh auth token
	override fun getState(): Result<Unit> {
		val provider = SessionProvider.get()
		// Any exception, including a failed cast, becomes a failed Result instead of propagating.
		return runCatching {
			val sessionHelper = provider as PureCloudSessionHelperImpl
			val accountInfo = sessionHelper.selectedAccountInfo
				?: throw Exception("No previous valid session available")
			val selectedAccount = sessionHelper.selectedAccount
			var newAccountInfo: AccountInfo? = null
			// Without a selected account or a refresh token no refresh is tried, so newAccountInfo
			// stays null and the call fails.
			if (selectedAccount != null && accountInfo.refreshToken != null) {
				// The future turns the callback-based refresh into a blocking wait, so the calling
				// thread can stall for up to 10 seconds.
				val future = CompletableFuture<AccountInfo>()
				sessionHelper.getOAuthConfig(sessionHelper.selectedAccount!!).refreshToken(
					accountInfo, object : SessionApiClient.RefreshCallback {
						override fun onSuccess(info: AccountInfo) { future.complete(info) }
						override fun onFailure() { future.completeExceptionally(Exception("Refresh failed")) }
					}
				)
				// Wait up to 10 seconds for the refreshed account info
				newAccountInfo = runCatching {
					// A timeout, a failure callback and an interruption all come back as null
					// here, so each ends in the same error below.
					future.get(10000, TimeUnit.MILLISECONDS)
				}.getOrNull()
			}
			
			// If refresh failed, throw error
			if (newAccountInfo == null) throw Exception("Failed to use refresh token")
			
			val apiUrl = buildApiUrl(newAccountInfo)
			val authToken = newAccountInfo.authToken
			// Only a refreshed token reaches configureAuth; the previous token is never reused.
			AuthListenerHolder.configureAuth(apiUrl, authToken)
		}
	}
	
	override fun release() {
		loginCallback?.let {
			val sessionHelper = SessionProvider.get() as PureCloudSessionHelperImpl
			// Puts the activity data back on the helper so the logout launcher below can read it
			// through activityInstanceData.
			sessionHelper.activityInstanceData = it
			
			sessionHelper.dependencyContainer.run {
				val accountType = application.getString(
					R.string.daldario_cloud_account_type
				)
				val accounts = accountManager.getAccountsByType(accountType)
				// Clear saved account name
				prefs.edit().run {
					remove(PureCloudSessionHelperImpl.PREF_DISTINCT_SELECTED_ACCOUNT_NAME)
					apply()
				}
				
				// Clear any saved accounts
				sessionHelper.selectedAccount = null
				// When no accounts exist, the helper is only told that the session ended, but
				// oauthConfig is still cleared below.
				if (accounts.isEmpty()) {
					sessionHelper.notifySessionEnded()
				}
				else {
					for (account in accounts) {
						val accountInfo = accountInfoReader.readAccountInfo(account)
						if (accountInfo != null) {
							val authToken = accountInfo.authToken
							if (!authToken.isNullOrBlank()) {
								// Invalidates the cached token before the account itself is
								// removed.
								accountManager.invalidateAuthToken(
									application.getString(R.string.daldario_cloud_account_type),
									authToken
								)
							}
							val browserPackageName =
								accountManager.getUserData(
									account,
									"com.daldario.purecloud.android.session.browsercomponentpackage"
								)
							val browserComponentName =
								accountManager.getUserData(
									account,
									"com.daldario.purecloud.android.session.browsercomponentname"
								)
							
							sessionHelper.activityInstanceData?.let {
								val env = ApiEnvironments.find(accountInfo.environmentRegion, accountInfo.accountType)
								// The logout host comes from the environment that matches the
								// account's region and type.
								val logoutUrl = "https://${env.host.host}/logout?client_id=${
									Uri.encode("YOUR_CLIENT_ID")
								}&redirect_uri=${
									Uri.encode("tempo://auth/oauth/callback")
								}"
								val bundle = Bundle()
								// A preferred browser is passed only when both its package and
								// component name were stored.
								if (browserPackageName != null && browserComponentName != null) {
									bundle.putString(
										"com.daldario.cloud.session.login.OPTION_PREFERRED_BROWSER_PACKAGE",
										browserPackageName
									)
									bundle.putString(
										"com.daldario.cloud.session.login.OPTION_PREFERRED_BROWSER_NAME",
										browserComponentName
									)
								}
								bundle.putString("extra-logout-url", logoutUrl)
								
								// clear session
								it.activityResultRegistryInteractor.performLogoutLauncher.launch(bundle)
							}
						}
						// The account is removed even when its info could not be read or no
						// activity data was set.
						accountInfoReader.accountManager.removeAccountExplicitly(account)
					}
				}
				sessionHelper.oauthConfig = null
			}
		}
		
		// Listeners are cleared even when attachActivity never ran.
		val listenable: Listenable by AuthListenerHolder.getDi().instance()
		listenable.clear()
	}
	
	override fun unbindDestination(initialize: DestinationInitialize) {
		destinations.remove(initialize)
	}
	
	override fun isReady(): Boolean {
		val accountInfo =  (SessionProvider.get() as PureCloudSessionHelperImpl)
			.selectedAccountInfo
		// A session counts as ready only with a non-blank token type and auth token.
		return accountInfo != null && !accountInfo.authTokenType.isNullOrBlank()
				&& !accountInfo.authToken.isNullOrBlank()
	}
	
	private fun updateSession(accountInfo: AccountInfo?) {
		// For each non-null account, one AuthListener is added per call; nothing here removes
		// earlier listeners.
		val destinations = destinations
		
		accountInfo?.let {
			val apiUrl = buildApiUrl(it)
			val authToken = accountInfo.authToken
			val listenable: Listenable by AuthListenerHolder.getDi().instance()
			listenable.addListener(AuthListener(apiUrl, authToken))
			destinations.forEach {
				it.startLoginFlow()
			}
		} ?: destinations.forEach {
			it.toggleLoginButton()
		}
	}
	
	companion object {
		fun buildApiUrl(accountInfo: AccountInfo): String {
			val host = accountInfo.baseUri.run {
				substring(indexOf('.') + 1)
			}
			return "https://api.$host"
		}
	}
}
