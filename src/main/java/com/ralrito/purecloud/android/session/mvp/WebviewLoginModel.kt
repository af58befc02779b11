/*
 * Runs a WebView-based OAuth login against one chosen API environment and reports the outcome to
 * the view. setApiEnvironment, or restoreState, picks the environment from a login host, builds
 * the authorize URL and collects the hosts of every other environment so the view can classify
 * navigations. prepareLogin resets WebView cookies, then replays a theme cookie and saved cookies
 * before letting the view load. performSigninWithToken subscribes to a delegate's login events and
 * starts authorization, and onLoginEvent turns each event into an AccountInfoAvailableEvent.
 * setApiEnvironment and setCookiesMapString must run before prepareLogin or a failed login,
 * because both read lateinit state.
 */
package com.ralrito.purecloud.android.session.mvp

import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.ValueCallback
import com.ralrito.purecloud.android.session.authenticator.PureCloudSessionHelper
import com.ralrito.purecloud.android.session.boundary.AccountBoundary
import com.ralrito.purecloud.android.session.boundary.CookieMapBoundary
import com.ralrito.purecloud.android.session.delegate.PureCloudSessionDelegate
import com.ralrito.purecloud.android.session.domain.AccountInfo
import com.ralrito.purecloud.android.session.domain.ApiEnvironment
import com.ralrito.purecloud.android.session.event.LoginEvent
import com.ralrito.purecloud.android.session.util.BaseModel
import com.ralrito.purecloud.android.session.util.urlEncoded
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.net.URL
import java.util.Locale

class WebviewLoginModel(val accountBoundary: AccountBoundary) : BaseModel() {
    private val compositeDisposable = CompositeDisposable()
    lateinit var apiEnvironment: ApiEnvironment
        private set
    private lateinit var cookiesMap: HashMap<String, HashMap<String, String>>
    lateinit var otherApiEnvironmentHosts: Set<String>
    /**
     * Built once at construction from every unsupported region pair; requireNotNull throws if a
     * pair has a null environment.
     */
    private val unsupportedApiEnvironments = PureCloudSessionDelegate.getUnsupportedRegions()
        .map { PureCloudSessionDelegate.getApiEnvironment(it.first, requireNotNull(it.second)) }
        .toSet()
    /**
     * mapNotNull drops any unsupported environment whose URL has no hostname.
     */
    private val unsupportedApiEnvironmentUrlHostnames =
        unsupportedApiEnvironments.mapNotNull { it.host.host }.toSet()
    /**
     * Success events carry accountInfo and failures carry failureReason; a PublishSubject only
     * delivers events emitted after the view subscribes.
     */
    val accountInfoAvailableEventPublishSubject =
        PublishSubject.create<AccountInfoAvailableEvent>()
    private val cookieMapBoundary = CookieMapBoundary()
    var oauthClientId: String? = null
    var oauthClientSecret: String? = null
    var atThirdPartyUrl = false
    lateinit var loginURL: String
        private set

    /**
     * Facilitates login via OAuth access token
     */
    fun performSigninWithToken(token: String) {
        // A fresh delegate is built per sign-in from the current apiEnvironment and OAuth fields,
        // so setApiEnvironment must have run first.
        val pureCloudSessionDelegate = buildPureCloudSessionDelegateForWebViewLogin()
        // The subscription goes into compositeDisposable so onStop cancels it; observeOn keeps
        // onLoginEvent, with its CookieManager and subject calls, on the main thread.
        compositeDisposable.add(
            pureCloudSessionDelegate.loginEventObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoginEvent)
        )

        // Subscribing before authorize lets events raised during authorization reach onLoginEvent.
        pureCloudSessionDelegate.authorize(token, OAUTH_CALLBACK_URI)
    }

    fun setApiEnvironment(host: String) {
        // An unrecognised host falls back to the default "Americas (US East)" environment 0 in
        // apiEnvironmentFromHost.
        apiEnvironment = apiEnvironmentFromHost(host)

        // Build login URL
        val oauthClientId = OAUTH_CLIENT_ID.urlEncoded
        val oauthCallbackUri = OAUTH_CALLBACK_URI.urlEncoded
        // Only the language part of the default locale is sent, for example "en".
        val language = Locale.getDefault().language.urlEncoded

        val path =
            "authorize?client_id=$oauthClientId&response_type=code&redirect_uri=$oauthCallbackUri&hideExternalLinks&enableRegionSwitching&locale=$language"
        loginURL = URL("https", host, path).toString()


        // Compute secondary api environment hosts
        val otherApiEnvironments = mutableListOf<ApiEnvironment>()
        // Gathers every environment of every region and then drops the current one. For example,
        // while on login.usw2.pure.cloud, a navigation to login.cac1.pure.cloud matches a host in
        // the resulting set.
        PureCloudSessionDelegate.getAllRegions().forEach { region ->
            otherApiEnvironments.addAll(PureCloudSessionDelegate.getAllApiEnvironmentsForRegion(region))
        }
        // host.host!! throws if any environment's URL lacks a hostname.
        otherApiEnvironmentHosts =
            otherApiEnvironments.filter { it != apiEnvironment }.map { it.host.host!! }.toSet()

    }

    private fun buildPureCloudSessionDelegateForWebViewLogin(): PureCloudSessionDelegate {
        return PureCloudSessionDelegate(
            apiEnvironment,
            PureCloudSessionHelper.getInstance().unauthenticatedApiClient,
            oauthClientId,
            oauthClientSecret,
            accountBoundary
        )
    }

    private fun onLoginEvent(event: LoginEvent) {
        // Success without account info is handled as a failure.
        if (event.isSuccess && event.accountInfo != null) {

            accountInfoAvailableEventPublishSubject.onNext(AccountInfoAvailableEvent(accountInfo = event.accountInfo))
        } else {
            // Clears all WebView cookies and flushes them to storage so a failed attempt leaves no
            // session behind.
            CookieManager.getInstance().apply {
                removeAllCookie()
                flush()
            }
            // Needs setCookiesMapString to have run, otherwise the lateinit access throws.
            cookiesMap.clear()
            accountInfoAvailableEventPublishSubject.onNext(
                AccountInfoAvailableEvent(
                    failureReason = event.failureReason
                )
            )
        }
    }

    fun isDifferentRegionOrEnvironment(url: Uri): Boolean {
        // Exact hostname match; a URI with no host returns false.
        return otherApiEnvironmentHosts.contains(url.host)
    }

    fun isThirdPartyUrl(url: String): Boolean {
        // Compares the URL's own host with the current host exactly; a URL without a host
        // counts as third-party.
        return !apiEnvironment.host.host!!.equals(Uri.parse(url).host, ignoreCase = true)
    }

    /**
     * Matches only hostnames of regions listed as unsupported; a null host returns false.
     */
    fun isUnsupportedRegionOrEnvironment(url: Uri): Boolean {
        return unsupportedApiEnvironmentUrlHostnames.contains(url.host)
    }

    override fun onStart() {
        // If potentially valid session exists for apiEnvironment to be logged into, show a valid
        // session is already logged in on this device
        PureCloudSessionHelper.getInstance()
            .getAnyExistingSession(PureCloudSessionHelper.getInstance().application)
            ?.also { account ->
                if (account.isValid) {
                    // Only a valid existing session is emitted; an invalid or missing one emits
                    // nothing.
                    accountInfoAvailableEventPublishSubject.onNext(
                        AccountInfoAvailableEvent(accountInfo = account)
                    )
                }
            }
    }

    override fun onStop() {
        // clear disposes current subscriptions but leaves the container usable for the next
        // sign-in.
        compositeDisposable.clear()
    }

    fun prepareLogin(callback: () -> Unit) {
        val cm = CookieManager.getInstance()
        // The full environment URL string, not just the hostname, is used as the cookie URL.
        val host = apiEnvironment.host.toString()
        // removeAllCookies finishes asynchronously, so cookies are set inside its callback to
        // avoid being wiped afterwards.
        cm.removeAllCookies(object : ValueCallback<Boolean>{
            override fun onReceiveValue(value: Boolean?) {
                var cookieVal = ""
                // Ordinal 0 gives "light-theme"; any other ordinal or a null toggle gives a single
                // space.
                when(PureCloudSessionHelper.toggleTheme?.ordinal){
                    0 -> cookieVal = "light-theme"
                    else -> cookieVal = " "
                }
                CookieManager.getInstance().setCookie(host, "pureCloudTheme=$cookieVal;")
                // Saved cookies for this exact host are replayed; if the map has no entry for it,
                // nothing is added.
                cookiesMap[host]?.entries?.forEach {
                    cm.setCookie(host, it.key + "=" + it.value)
                }
                // The view is told to continue only after all cookies are in place.
                callback.invoke()
            }
        })

    }

    override fun restoreState(bundle: Bundle?) {
        if (bundle?.containsKey("host") == true) {
            // Calls setApiEnvironment rather than storing the host, so the login URL and
            // other-host set are rebuilt too.
            bundle.getString("host")!!.let { setApiEnvironment(it) }
        }
    }

    override fun saveState(bundle: Bundle?) {
        if (bundle == null) {
            return
        }
        // Only the hostname is saved, matching what restoreState feeds back to setApiEnvironment.
        bundle.putString("host", ("${apiEnvironment.host.host}"))
    }

    fun setCookiesMapString(cookiesMapString: String?) {
        // A null string yields an empty map, so later cookie replay finds nothing.
        cookiesMap =
            cookiesMapString?.let { cookieMapBoundary.inflate(it) } ?: HashMap()
    }

    /**
     * A class for storing event information to notify the view
     */
    class AccountInfoAvailableEvent(
        val accountInfo: AccountInfo? = null,
        val failureReason: LoginEvent.FailureReason? = null
    )

    companion object {
        private const val OAUTH_CLIENT_ID = "YOUR_OAUTH_CLIENT_ID"
        private const val OAUTH_CALLBACK_URI = "http://localhost:8085/oauth/callback"

        /**
         * Maps a login host to a region name and environment number. Regional hosts change only
         * the location; the two inin hosts keep US East and set environment 3 or 6. For example,
         * "login.inindca.com" gives ("Americas (US East)", 6).
         */
        fun apiEnvironmentFromHost(host: String) : ApiEnvironment{
            var location = "Americas (US East)"
            var environment = 0

            when(host){
                "login.usw2.pure.cloud" -> location = "Americas (US West)"
                "login.cac1.pure.cloud" -> location = "Canada"
                "login.euw2.pure.cloud" -> location = "London"
                "login.calsanex.ie" -> location = "EU (Ireland)"
                "login.calsanex.de" -> location = "Frankfurt"
                "login.calsanex.com.au" -> location = "Australia"
                "login.calsanex.jp" -> location = "Tokyo"
                "login.aps1.pure.cloud" -> location = "Mumbai"
                "login.apne2.pure.cloud" -> location = "Seoul"
                "login.use2.us-gov-pure.cloud" -> location = "FedRAMP"
                "login.use2.maximus-pure.cloud" -> location = "FedRAMP (Partner)"
                "login.inintca.com" -> environment = 3
                "login.inindca.com" -> environment = 6
            }

            return PureCloudSessionDelegate.getApiEnvironment(location, environment)
        }



        /**
         * Inverse of apiEnvironmentFromHost. A named region ignores environment, so ("Canada", 3)
         * gives login.cac1.pure.cloud; any other region picks by environment, and values other
         * than 3 and 6 give login.calsanex.com.
         */
        fun hostForRegion(region: String, environment: Int): String {
            return when (region) {
                "Americas (US West)" -> "login.usw2.pure.cloud"
                "Canada" -> "login.cac1.pure.cloud"
                "London" -> "login.euw2.pure.cloud"
                "EU (Ireland)" -> "login.calsanex.ie"
                "Frankfurt" -> "login.calsanex.de"
                "Australia" -> "login.calsanex.com.au"
                "Tokyo" -> "login.calsanex.jp"
                "Mumbai" -> "login.aps1.pure.cloud"
                "Seoul" -> "login.apne2.pure.cloud"
                "FedRAMP" -> "login.use2.us-gov-pure.cloud"
                "FedRAMP (Partner)" -> "login.use2.maximus-pure.cloud"
                else -> when (environment) {
                    3 -> "login.inintca.com"
                    6 -> "login.inindca.com"
                    else -> "login.calsanex.com"
                }
            }
        }
    }
}
