/*
 * Runs a browser-based OAuth login and logout flow, choosing the step from a string extra on each
 * incoming intent and recording progress as an AuthControllerState in the view model's LiveData. A
 * "login" or "logout" request saves the launch options bundle in the view model's saved state
 * under "options", and a later "code-received" request reads the client id, secret, redirect
 * schema and preferred browser back from it. onResume reacts to the current state when the user
 * comes back from the browser, and onStop unregisters any pending chooser receiver. A nested
 * contract opens RegionSelectionActivity and turns its result into an ApiEnvironment, or null.
 */
package com.ralrito.purecloud.android.session.activity

import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.daldario.purecloud.wfmandroid.R
import com.ralrito.purecloud.android.session.authenticator.PureCloudSessionHelperImpl
import com.ralrito.purecloud.android.session.domain.ApiEnvironment
import com.ralrito.purecloud.android.session.mvp.AuthControllerState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.AccessTokenConsumer
import unnamed.AccessTokenErrorConsumer
import unnamed.AccountInfoReader
import unnamed.AuthStateObserver
import unnamed.AuthViewModel
import unnamed.AuthViewModelFactory
import unnamed.ConfirmDialogFragment
import unnamed.CustomTabLauncher
import unnamed.LoginCallback
import unnamed.RegionResultCallback
import unnamed.SessionApiClient
import unnamed.SessionProvider
import unnamed.TokenErrorConsumer
import unnamed.TokenResponseMapper

class AuthControllerActivity : AppCompatActivity(), ConfirmDialogFragment.Listener {

    companion object {
        /** Intent extra telling this activity which step of the auth flow to run. */
        @JvmField
        val REQUEST_TYPE_EXTRA: String = "AuthControllerActivity-request-type"
    }

    /**
     * Assigned in onCreate, so any use before onCreate throws
     * UninitializedPropertyAccessException; its Bundle input is passed to the region screen as the
     * options extra.
     */
    lateinit var regionLauncher: ActivityResultLauncher<Bundle?>
    var autoSelectRegion = false
    val browserConnection = CustomTabLauncher(this)

    /**
     * Built on first access, which is in onCreate; the cast throws ClassCastException if the
     * session provider is any other implementation.
     */
    val viewModel: AuthViewModel by lazy {
        val accountStore = AccountInfoReader(application, AccountManager.get(this))
        val sessionHolder = (SessionProvider.get() as PureCloudSessionHelperImpl).dependencyContainer.analytics
        val factory = AuthViewModelFactory(application, browserConnection, this, accountStore, sessionHolder)
        // ViewModelProvider keyed on this viewModelStore returns the same instance after a
        // configuration change, so state survives recreation and the null check in onCreate can
        // tell a fresh start from a restore.
        ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[AuthViewModel::class.java]
    }

    /**
     * Confirming the dialog sends the user back to region selection.
     */
    override fun onConfirm() {
        viewModel.state.value = AuthControllerState.RegionSelectionRequired
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth_controller)
        // A saved instance state always wins, even when it holds false, because getBoolean returns
        // a non-null value; for example, after rotation a saved true is kept even if the launch
        // options say false, and with neither source the value is false.
        autoSelectRegion = savedInstanceState?.getBoolean("AuthControllerActivity-AutoSelectRegion")
            ?: intent.getBundleExtra("com.daldario.cloud.session.login.EXTRA_OPTIONS")
                ?.getBoolean("com.daldario.cloud.session.login.OPTION_AUTO_SELECT_REGION", false)
            ?: false
        viewModel.languageTag = getString(R.string.language_tag)
        viewModel.state.observe(this, AuthStateObserver(this))
        // The registry must be given this lifecycle owner before the activity reaches STARTED,
        // otherwise registration throws IllegalStateException, so this cannot move to onStart or
        // onResume.
        regionLauncher = activityResultRegistry.register(
            "AuthControllerActivity-getSelectedRegion",
            this,
            RegionSelectionContract(),
            RegionResultCallback(this)
        )
        // Only start a flow from the intent when no state has been restored yet
        if (viewModel.state.value == null) {
            handleIntent(intent)
        }
    }

    /**
     * The new intent is handled directly and is not stored with setIntent, so the intent read in
     * onCreate stays the one that launched the activity.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Reached on every return to the foreground: LoginPresented means the browser was left
        // without a code, CustomTabsNotSupported ends with RESULT_CANCELED, and LogoutFromUrl
        // finishes the logout once the browser page has been shown.
        when (viewModel.state.value) {
            is AuthControllerState.LoginPresented -> {
                // The user came back from the browser without finishing the login
                val launcher = viewModel.browserConnection
                launcher.chooserReceiver?.let {
                    it.receiverActivity.unregisterReceiver(it)
                    // Clearing the field stops onStop from unregistering the same receiver again,
                    // which would throw IllegalArgumentException.
                    launcher.chooserReceiver = null
                }
                launcher.selectedComponent = null
                viewModel.state.value = AuthControllerState.RegionSelectionRequired
            }
            is AuthControllerState.CustomTabsNotSupported -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            is AuthControllerState.LogoutFromUrl -> viewModel.completeLogout()
            else -> {}
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("AuthControllerActivity-AutoSelectRegion", autoSelectRegion)
    }

    override fun onStop() {
        super.onStop()
        // The receiver is unregistered from the activity that registered it, then cleared so
        // onResume will not unregister it a second time.
        browserConnection.chooserReceiver?.let {
            it.receiverActivity.unregisterReceiver(it)
            browserConnection.chooserReceiver = null
        }
    }

    /**
     * Intents without a request type, or with an unknown one, leave the state unchanged.
     */
    fun handleIntent(intent: Intent?) {
        if (intent == null || !intent.hasExtra(REQUEST_TYPE_EXTRA)) {
            return
        }
        when (intent.getStringExtra(REQUEST_TYPE_EXTRA)) {
            "logout" -> {
                val viewModel = viewModel
                // Throws NullPointerException if a logout intent has no options bundle.
                val options = intent.getBundleExtra("com.daldario.cloud.session.login.EXTRA_OPTIONS")!!
                val savedState = viewModel.savedStateHandle
                savedState["options"] = options
                val bundle = savedState.get<Bundle>("options") ?: return
                val browserPackage = bundle.getString("com.daldario.cloud.session.login.OPTION_PREFERRED_BROWSER_PACKAGE")
                val browserName = bundle.getString("com.daldario.cloud.session.login.OPTION_PREFERRED_BROWSER_NAME")
                val state = viewModel.state
                // With a preferred browser that cannot open custom tabs, the logout completes
                // locally without loading the logout URL.
                if (browserPackage != null && browserName != null) {
                    val launcher = viewModel.browserConnection
                    launcher.selectedComponent = ComponentName(browserPackage, browserName)
                    if (!launcher.queryCustomTabPackages().supportsCustomTabs.contains(launcher.selectedComponent)) {
                        viewModel.completeLogout()
                        return
                    }
                    val logoutUrl = bundle.getString("extra-logout-url", null)
                    state.value = AuthControllerState.LogoutFromUrl(logoutUrl)
                    return
                }
                val packageName = viewModel.getApplication<Application>().applicationInfo.packageName
                // Without a preferred browser, only apps whose package name starts with this fixed
                // prefix open the logout URL; the rest complete the logout directly.
                if (packageName.startsWith("com.daldario.purecloud.collaborate")) {
                    val logoutUrl = bundle.getString("extra-logout-url", null)
                    state.value = AuthControllerState.LogoutFromUrl(logoutUrl)
                    return
                }
                viewModel.completeLogout()
            }
            "logout-complete" -> viewModel.completeLogout()
            "code-received" -> {
                val viewModel = viewModel
                // A missing code becomes an empty string and is still sent to the token endpoint.
                val code = intent.getStringExtra("extra-code") ?: ""
                // postValue applies the change later on the main thread, so it takes effect after
                // this method returns.
                viewModel.state.postValue(AuthControllerState.RetrieveAccessTokenFromCode)
                val savedState = viewModel.savedStateHandle
                // With no saved options the method stops here, leaving the state at
                // RetrieveAccessTokenFromCode.
                val bundle = savedState.get<Bundle>("options") ?: return
                val browserPackage = bundle.getString("com.daldario.cloud.session.login.OPTION_PREFERRED_BROWSER_PACKAGE")
                val browserName = bundle.getString("com.daldario.cloud.session.login.OPTION_PREFERRED_BROWSER_NAME")
                if (browserPackage != null && browserName != null) {
                    viewModel.browserConnection.selectedComponent = ComponentName(browserPackage, browserName)
                }
                // Null if no region was saved; it is passed on to the client unchanged.
                val environment = savedState.get<ApiEnvironment>("selected-region")
                val clientId = bundle.getString("com.daldario.cloud.session.login.OPTION_OAUTH_CLIENT_ID")
                val clientSecret = bundle.getString("com.daldario.cloud.session.login.OPTION_OAUTH_CLIENT_SECRET")
                val tokenExchange = SessionApiClient(environment, clientId, clientSecret, viewModel.accountStore)
                viewModel.disposables.add(
                    tokenExchange.loginSubject.hide()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(AccessTokenConsumer(viewModel), AccessTokenErrorConsumer(viewModel))
                )
                // A missing redirect schema is sent as an empty string.
                val redirectSchema = bundle.getString("com.daldario.cloud.session.login.OPTION_OAUTH_REDIRECT_SCHEMA") ?: ""
                // HTTP basic credentials of the OAuth client
                val authorization = "Basic " + Base64.encodeToString(
                    "${tokenExchange.clientId}:${tokenExchange.clientSecret}".toByteArray(),
                    Base64.NO_WRAP
                )
                // The API objects are created on first use only.
                if (tokenExchange.publicApi == null) {
                    tokenExchange.initApis()
                }
                // The request runs on the IO scheduler and both result handlers run on the main
                // thread.
                tokenExchange.publicApi.tokenFromAccessCode("authorization_code", code, redirectSchema, authorization)
                    .flatMap(TokenResponseMapper(tokenExchange))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LoginCallback(tokenExchange), TokenErrorConsumer(tokenExchange))
            }
            "login" -> {
                val viewModel = viewModel
                // Throws NullPointerException if a login intent has no options bundle.
                val options = intent.getBundleExtra("com.daldario.cloud.session.login.EXTRA_OPTIONS")!!
                viewModel.savedStateHandle["options"] = options
                // An empty list of custom-tab browsers leads to CustomTabsNotSupported, which
                // onResume turns into RESULT_CANCELED and finish().
                val noBrowsers = viewModel.browserConnection.queryCustomTabPackages().supportsCustomTabs.isEmpty()
                val state = viewModel.state
                if (!noBrowsers) {
                    state.value = AuthControllerState.RegionSelectionRequired
                } else {
                    state.value = AuthControllerState.CustomTabsNotSupported
                }
            }
        }
    }

    class RegionSelectionContract : ActivityResultContract<Bundle?, ApiEnvironment?>() {

        /**
         * The intent names the region screen directly, and the options bundle may be null.
         */
        override fun createIntent(context: Context, input: Bundle?): Intent {
            val intent = Intent()
            intent.component = ComponentName(context, RegionSelectionActivity::class.java)
            intent.putExtra("com.daldario.cloud.session.login.EXTRA_OPTIONS", input)
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): ApiEnvironment? {
            // RESULT_OK with a "selectedRegion" extra gives that region; a cancel, a missing
            // intent or a missing extra gives null.
            return if (resultCode == Activity.RESULT_OK && intent != null && intent.hasExtra("selectedRegion")) {
                intent.getParcelableExtra<ApiEnvironment>("selectedRegion")
            } else {
                null
            }
        }
    }
}
