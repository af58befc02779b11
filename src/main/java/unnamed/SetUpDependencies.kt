package unnamed

import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import com.daldario.purecloud.wfmandroid.WFMApplication
import com.daldario.purecloud.wfmshared.TempoConfig
import com.daldario.tempo.android.auth.AuthHelper as SessionAuthHelper
import com.daldario.tempo.data.di.dataModule
import com.daldario.tempo.data.di.networkModule
import com.daldario.tempo.domain.di.DomainModuleObserver
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.InAppReviewDeviceStatus
import com.daldario.tempo.domain.entities.LoggingLevel
import com.daldario.tempo.domain.entities.LowerEnvironmentSelectionPermission
import com.daldario.tempo.domain.usecases.implementation.FeatureToggleUseCases
import com.daldario.tempo.domain.usecases.implementation.SettingsUseCases
import com.daldario.tempo.domain.usecases.implementation.UserUseCases
import com.daldario.tempo.presentation.features.app.AppViewModel
import com.daldario.tempo.presentation.viewmodels.IAppViewModel
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralrito.purecloud.android.session.analytics.Analytics
import com.ralrito.purecloud.android.session.authenticator.PureCloudSessionHelperImpl
import com.ralrito.purecloud.android.session.domain.ApiEnvironmentType
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.kodein.di.DI
import org.kodein.di.DIContext
import org.kodein.di.diContext
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * The app's container: the data, domain and presentation modules, and what they ask of the platform (the
 * application, settings, the session library, analytics, the review service, the push registrar).
 */
fun DI.MainBuilder.setUpDependencies(app: WFMApplication) {
    import(dataModule)
    import(networkModule)
    import(cacheModule)
    import(repositoryModule)
    import(domainUtilModule)
    import(storeModule)

    bindSingleton<Application> { app }
    bindSingleton<Context> { app }
    bindSingleton<Settings> { SharedPreferencesSettings(app.getSharedPreferences(SETTINGS_FILE, Context.MODE_PRIVATE)) }
    bindSingleton { LoggingLevel.ERROR }
    bindSingleton { PreReleaseStatus(false) }
    // Until the hidden setting says otherwise, lower environments are not offered at sign-in.
    bindSingleton { LowerEnvironmentSelectionPermission.DenyLowerEnvironmentSelection }
    bindSingleton { FirebaseAnalytics.getInstance(app) }
    // The review service needs the Play Store app, which does not run here: the library's own fake stands in.
    bindSingleton<ReviewManager> { FakeReviewManager(app) }
    bindSingleton { UrlHandler(app) }
    bindSingleton { PresenterScope() }
    bindSingleton<DateTimeSource> { DateTimeSource.System }
    bindSingleton { BackgroundScope(CoroutineScope(SupervisorJob() + Dispatchers.Default)) }

    // The session library: one session manager is the app's auth helper and the screens' session callbacks.
    bindSingleton {
        SessionProvider.instance ?: PureCloudSessionHelperImpl(
            SessionHelperConfig(
                app,
                app.getSharedPreferences(SESSION_FILE, Context.MODE_PRIVATE),
                AccountManager.get(app),
                SessionAnalytics(instance()),
                if (instance<DataProvider>().getLowerEnvironmentSelectionPermission().getOrNull()?.allowed == true) {
                    ApiEnvironmentType.Testing
                } else {
                    ApiEnvironmentType.Production
                },
                TempoConfig.OAUTH_CLIENT_ID,
                TempoConfig.OAUTH_CLIENT_SECRET,
                REDIRECT_URI,
                AccountInfoReader(app, AccountManager.get(app))
            )
        ).also { SessionProvider.instance = it }
    }
    bindSingleton { instance<PureCloudSessionHelperImpl>(); SessionManager(app) }
    bindProvider<SessionAuthHelper> { instance<SessionManager>() }
    bindProvider<AuthHelper> { instance<SessionManager>() }
    bindProvider<ScreenCallbacks> { instance<SessionManager>() }

    // Signing in and out: the domain layer loads the user for each session; the helper keeps the user's
    // container and the app view model hears of the result.
    bindSingleton { LoggedInUserHelper() }
    bindSingleton<(LoggedInUserContainer?) -> Unit> { instance<LoggedInUserHelper>() }
    // The signed-in user's context for the screens made while a user is signed in; before that (the sign-in
    // screen) only the app-wide bindings can be had.
    bindProvider<DIContext<LoggedInUserContainer>> {
        val container = instance<LoggedInUserHelper>().current
        @Suppress("UNCHECKED_CAST")
        (container?.let { diContext(it) } ?: diContext<Any>(Any())) as DIContext<LoggedInUserContainer>
    }
    bindSingleton<AppCoroutineScope> { AppCoroutineScope(CoroutineScope(SupervisorJob() + Dispatchers.Default)) }
    bindSingleton<SessionCallback> {
        SessionCallback { container, error ->
            val events: AppEventHandler = instance<AppViewModel>()
            when {
                container != null -> events.onLogin(container)
                error != null -> events.onLoginError(error)
                else -> events.onLogout()
            }
        }
    }
    bindSingleton<suspend (CacheAction) -> Result<LoggedInUser>> { instance<UserUseCases>().getLoggedInUser }
    bindSingleton<(SessionHandle?) -> Unit> {
        // The observer resolves from the app's container when a session comes, not while this binding is made.
        val listener: (SessionHandle?) -> Unit = { DomainModuleObserver(AuthListenerHolder.getDi().direct).onUserChanged(it) }
        listener
    }

    // Push registration and the notification channel.
    bindSingleton { ChannelDataStore() }
    bindSingleton {
        NotificationRegistrar(
            di,
            { instance<LoggedInUserHelper>().getUserContainer() },
            instance(),
            instance<ChannelDataStore>(),
            instance<ChannelDataStore>(),
            co.touchlab.kermit.Logger.withTag("Notifications"),
            instance()
        )
    }

    bindSingleton { SettingsUseCases(instance(), kotlinx.datetime.Clock.System) }
    bindSingleton {
        val settings: SettingsUseCases = instance()
        val users: UserUseCases = instance()
        val toggles: FeatureToggleUseCases = instance()
        AppViewModel(
            bgScope = instance(),
            getLowerEnvironmentSelectionPermissionUseCase = { settings.getLowerEnvironmentSelection() },
            setLowerEnvironmentSelectionPermissionUseCase = settings.setLowerEnvironmentSelection,
            notificationPresenter = instance(),
            getLoggedInUserUseCase = users.getLoggedInUser,
            getLoggedInUserId = settings.getLoggedInUserId,
            setLoggedInUserId = { settings.setLoggedInUserId(it) },
            setChannelData = instance<ChannelDataStore>(),
            getFeatureToggleUseCase = toggles.getFeatureToggle,
            loggedInUserHelper = instance(),
            showAppReviewUseCase = settings.showAppReviewUseCase,
            incrementSessionCount = settings.incrementSessionCount,
            resetSessionsUseCase = { runCatching { settings.resetLastInAppReviewDisplayedTimeStamp() } },
            setLastTransactionSuccessful = settings.setLastTransactionSuccessfulUseCase,
            setLastInAppReviewDisplayedTimeStamp = settings.setLastInAppReviewDisplayedTimeStamp,
            isDeviceStatusValidForInAppReview = { runCatching { playStoreStatus(app) } },
            dateTimeSource = instance(),
        )
    }
    bindProvider<LoginStateHolder> { instance<AppViewModel>() }
    bindProvider<IAppViewModel> { instance<AppViewModel>() }
}

private const val SETTINGS_FILE = "wfm_settings"
private const val SESSION_FILE = "wfm_session"
private const val REDIRECT_URI = "tempo://auth/oauth/callback"

/** A review can be asked for only where the Play Store app is there to show it. */
private fun playStoreStatus(app: Application): InAppReviewDeviceStatus =
    if (app.packageManager.getLaunchIntentForPackage("com.android.vending") != null) {
        InAppReviewDeviceStatus.AllowInAppReview
    } else {
        InAppReviewDeviceStatus.DenyInAppReview
    }

/** The session library's sign-in events, logged to the app's analytics. */
private class SessionAnalytics(private val analytics: FirebaseAnalytics) : Analytics {
    override fun viewLogin() = analytics.logEvent("view_login", null)
    override fun didLogin() = analytics.logEvent("did_login", null)
    override fun viewChangePassword() = analytics.logEvent("view_change_password", null)
    override fun didChangePassword() = analytics.logEvent("did_change_password", null)
    override fun viewAccountSelect() = analytics.logEvent("view_account_select", null)
}

/** The notification channel the app listens on, kept in memory for the running app. */
class ChannelDataStore : ChannelDataSetter, GetChannelDataUseCase {
    @Volatile
    private var channelData: ChannelData? = null

    override fun set(channelData: ChannelData?) {
        this.channelData = channelData
    }

    override fun invoke(): ChannelData? = channelData
}
