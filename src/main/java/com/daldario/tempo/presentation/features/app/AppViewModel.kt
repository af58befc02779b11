/*
 * Holds app-level login, access, navigation and in-app review state as flows. Each public action
 * launches a coroutine on the background scope, calls the injected use-case functions and then
 * updates those flows. The login paths (onLogin, onLogout, onLoginError, setAgent) set the login
 * result, the access flag, the logged-in user and the channel data. refreshCanAccessApp and
 * processCanAccessApp decide access from the user's permission and a feature toggle. The review
 * path checks a toggle, the device status and the review use case, then signals a request through
 * isRefreshing.
 */
package com.daldario.tempo.presentation.features.app

import com.daldario.tempo.domain.common.ApiException
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.FeatureToggle
import com.daldario.tempo.domain.entities.InAppReviewDeviceStatus
import com.daldario.tempo.domain.entities.LowerEnvironmentSelectionPermission
import com.daldario.tempo.util.coroutines.WMutableSharedFlow
import com.daldario.tempo.util.coroutines.WMutableStateFlow

import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import unnamed.AppActions
import unnamed.AppEventHandler
import unnamed.BackgroundScope
import unnamed.ChannelDataSetter
import unnamed.DateTimeSource
import unnamed.DelayConstants
import unnamed.LoggedInUserContainer
import unnamed.LoggedInUserHelper
import unnamed.LoginStateHolder
import com.daldario.tempo.presentation.presenters.NotificationPresenter
import com.daldario.tempo.presentation.viewmodels.IAppViewModel
import com.daldario.tempo.util.coroutines.WStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import unnamed.ReviewTimestamp
import unnamed.ScheduleStatus
import unnamed.UserId

/**
 * Each dependency returns a Result, and nearly every failure falls back to a denying value: false,
 * DenyInAppReview or DenyLowerEnvironmentSelection.
 */
internal class AppViewModel(
    private val bgScope: BackgroundScope,
    private val getLowerEnvironmentSelectionPermissionUseCase: () -> Result<LowerEnvironmentSelectionPermission>,
    private val setLowerEnvironmentSelectionPermissionUseCase: (LowerEnvironmentSelectionPermission) -> Result<Unit>,
    private val notificationPresenter: NotificationPresenter,
    private val getLoggedInUserUseCase: suspend (CacheAction) -> Result<ScheduleStatus>,
    private val getLoggedInUserId: () -> Result<UserId>,
    private val setLoggedInUserId: (UserId) -> Unit,
    private val setChannelData: ChannelDataSetter,
    private val getFeatureToggleUseCase: suspend (FeatureToggle) -> Result<Boolean>,
    private val loggedInUserHelper: LoggedInUserHelper,
    private val showAppReviewUseCase: suspend () -> Result<Boolean>,
    private val incrementSessionCount: suspend () -> Result<Unit>,
    private val resetSessionsUseCase: () -> Result<Unit>,
    private val setLastTransactionSuccessful: (Boolean) -> Result<Unit>,
    private val setLastInAppReviewDisplayedTimeStamp: suspend (ReviewTimestamp) -> Result<Unit>,
    private val isDeviceStatusValidForInAppReview: () -> Result<InAppReviewDeviceStatus>,
    private val dateTimeSource: DateTimeSource,
) : LoginStateHolder, AppEventHandler, AppActions, IAppViewModel {

    /**
     * The setter does not assign the field right away. A read just after a set still returns the
     * old value until the launched store succeeds, and a failed store leaves the old value in
     * place.
     */
    override var lowerEnvironmentSelectionPermission: LowerEnvironmentSelectionPermission =
        LowerEnvironmentSelectionPermission.DenyLowerEnvironmentSelection
        set(value) {
            bgScope.launch {
                // The new value is only kept once it has been stored successfully.
                setLowerEnvironmentSelectionPermissionUseCase(value).onSuccess {
                    field = value
                }
            }
        }

    /**
     * Null means undecided (the start, after logout or after a login error), false means access
     * denied, and true means the permission and the access toggle both allowed it.
     */
    private val _isLoggedIn = WMutableStateFlow(MutableStateFlow<Boolean?>(null))
    override val isLoggedIn: WMutableStateFlow<Boolean?>
        get() = _isLoggedIn

    private val _loginResult = WMutableStateFlow(MutableStateFlow<LoginStateHolder.LoginResult?>(null))
    override val loginResult: WMutableStateFlow<LoginStateHolder.LoginResult?>
        get() = _loginResult

    /**
     * Holds the last logged-in user container. showInAppReviewOnCondition requires it to be
     * non-null, and pushRegistrationEvents publishes it.
     */
    private val _isLoading = WMutableStateFlow(MutableStateFlow<LoggedInUserContainer?>(null))
    override val isLoading: WMutableStateFlow<LoggedInUserContainer?>
        get() = _isLoading

    /**
     * Receives one Unit per loggedOut call. It is created with no replay, so an emit made with no
     * collectors is simply dropped.
     */
    private val _events = WMutableSharedFlow(MutableSharedFlow<Unit>())
    override val events: WMutableSharedFlow<Unit>
        get() = _events

    /**
     * Unit means a review request is pending and null means none; reviewRequests exposes this
     * flow.
     */
    private val _isRefreshing = WMutableStateFlow(MutableStateFlow<Unit?>(null))
    override val isRefreshing: WMutableStateFlow<Unit?>
        get() = _isRefreshing

    /**
     * Emitted once per login that grants access.
     */
    private val _navigationEvents = WMutableSharedFlow(MutableSharedFlow<Unit>())
    override val navigationEvents: WMutableSharedFlow<Unit>
        get() = _navigationEvents

    override fun refreshCanAccessApp() {
        bgScope.launch {
            // With no stored user id, the refresh does nothing at all, so isLoggedIn keeps its
            // current value.
            getLoggedInUserId().getOrNull() ?: return@launch
            val activeUser = async {
                getLoggedInUserUseCase(CacheAction.INVALIDATE_CACHE)
            }
            activeUser.await()
                .onSuccess {
                    processCanAccessApp(it)
                }.onFailure {
                    // A failed fetch denies access (false), unlike logout and login errors, which
                    // reset to null. A session refused by the server denies nothing: its refused
                    // refresh signs the user out (loggedOut).
                    if (!(it is ApiException && it.reason == ApiException.Reason.Unauthorized)) {
                        _isLoggedIn.value = false
                    }
                }
        }
    }

    override fun onLoginError(throwable: Throwable) {
        bgScope.launch {
            // The access flag is reset before the error result is published.
            _isLoggedIn.value = null
            _loginResult.emit(LoginStateHolder.LoginResult(throwable))
            setChannelData.set(null)
        }
    }

    override fun onLogout() {
        bgScope.launch {
            // Clears the published result, the access flag, the channel data and any pending
            // review request.
            _loginResult.emit(null)
            _isLoggedIn.value = null
            setChannelData.set(null)
            _events.resetReplayCache()
            _isRefreshing.value = null
        }
    }

    override fun onLogin(loggedInUserContainer: LoggedInUserContainer) {
        bgScope.launch {
            // The id is stored first, so a later refreshCanAccessApp finds a user instead of
            // returning early.
            setLoggedInUserId(loggedInUserContainer.user.userId)
            processCanAccessApp(loggedInUserContainer.user)
            // processCanAccessApp must run first, because this check reads the _isLoggedIn value
            // it sets. Navigation happens only when that value and the user's access permission both
            // allow access.
            if (_isLoggedIn.value == true && loggedInUserContainer.user.hasTempoAccessPermission) {
                _navigationEvents.emit(Unit)
            }

            // Set after the navigation emit, so push registration collectors see the user only
            // once navigation has been decided.
            _isLoading.value = loggedInUserContainer
            _loginResult.emit(null)
            _events.resetReplayCache()
        }
    }

    override fun loggedOut() {
        bgScope.launch {
            _events.emit(Unit)
        }
    }

    override fun deregisterForPushNotifications(onComplete: ((Boolean) -> Unit)?) {
        bgScope.launch {
            // A null return is reported to the callback as false. For any other return, the
            // callback is left with the presenter it was passed to.
            if (notificationPresenter.deregisterForPushNotifications(onComplete) == null) {
                onComplete?.invoke(false)
            }
        }
    }

    override fun showInAppReviewOnCondition(condition: Boolean) {
        bgScope.launch {
            // A failed toggle lookup counts as disabled, and then nothing, not even the
            // transaction flag, is stored.
            val inAppReviewEnabled = getFeatureToggleUseCase(FeatureToggle.TempoInAppReview).getOrNull() ?: false
            if (!inAppReviewEnabled) return@launch
            // Stores the condition whether it is true or false. The returned Result is not
            // checked.
            setLastTransactionSuccessful(condition)
            // A false condition waits IN_APP_REVIEW_DELAY before the checks below run. A true one
            // checks at once.
            if (!condition) {
                delay(DelayConstants.IN_APP_REVIEW_DELAY)
                if (!isActive) _isRefreshing.value = null
            }
            // Needs a user seen since start and granted access. After logout, for example,
            // isLoggedIn is null, so no request is made.
            if (_isLoading.value != null && _isLoggedIn.value == true) {
                if (canShowInAppReview()) {
                    // isRefreshing is a StateFlow, so if it already holds Unit, emitting Unit
                    // again gives collectors no new value.
                    _isRefreshing.emit(Unit)
                } else {
                    _isRefreshing.value = null
                }
            }
        }
    }

    override fun resetInAppReviewFlow() {
        bgScope.launch {
            _isRefreshing.value = null
            // The results of the session reset and the timestamp store are ignored. The stored
            // time is the moment this coroutine runs.
            resetSessionsUseCase()
            val now = dateTimeSource.now()
            setLastInAppReviewDisplayedTimeStamp(ReviewTimestamp(now))
        }
    }

    private suspend fun processCanAccessApp(environment: ScheduleStatus) {
        // Without the permission, access is false and the toggle is never queried. With it, the
        // toggle decides, and a failed lookup gives false.
        if (!environment.hasTempoAccessPermission) {
            _isLoggedIn.value = false
        } else {
            val isFeatureFlagAllowed = getFeatureToggleUseCase(FeatureToggle.TempoAccessCheck)
                .getOrNull() ?: false
            _isLoggedIn.value = isFeatureFlagAllowed
        }
    }

    override fun resumeApp() {
        bgScope.launch {
            // This launches its own coroutine and is not awaited, so the review check and the
            // session increment run independently. Each one reads the toggle separately.
            showInAppReviewOnCondition(false)
            val inAppReviewEnabled = getFeatureToggleUseCase(FeatureToggle.TempoInAppReview).getOrNull() ?: false
            if (inAppReviewEnabled) {
                incrementSessionCount()
            }
        }
    }

    private suspend fun canShowInAppReview(): Boolean {
        // The review use case is called only for AllowInAppReview. A failed status lookup counts
        // as Deny, and a failed review call counts as false.
        val status = isDeviceStatusValidForInAppReview().getOrNull() ?: InAppReviewDeviceStatus.DenyInAppReview
        return if (status == InAppReviewDeviceStatus.AllowInAppReview) {
            showAppReviewUseCase().getOrNull() ?: false
        } else {
            false
        }
    }

    private fun loadLowerEnvironmentSelectionPermission() {
        bgScope.launch {
            // The assignment goes through the setter, so the loaded value, or Deny on failure, is
            // written back by the store use case before it becomes visible.
            lowerEnvironmentSelectionPermission = getLowerEnvironmentSelectionPermissionUseCase()
                .getOrDefault(LowerEnvironmentSelectionPermission.DenyLowerEnvironmentSelection)
        }
    }

    init {
        // Until this load and its store both finish, the permission reads as
        // DenyLowerEnvironmentSelection.
        loadLowerEnvironmentSelectionPermission()
    }

    /**
     * The filter drops the initial null, so collectors only receive real logged-in containers.
     */
    override fun pushRegistrationEvents(): Flow<LoggedInUserContainer> = isLoading.filterNotNull()

    override fun reviewRequests(): Flow<Unit?> = isRefreshing

    override fun mobileAccess(): WStateFlow<Boolean?> = isLoggedIn

    override fun onAppResumed() = resumeApp()

    override fun onSessionChecked() = refreshCanAccessApp()

    override fun setAgent(agent: LoggedInUserContainer?) {
        // A null agent is treated as a logout and any other value as a login.
        if (agent == null) onLogout() else onLogin(agent)
    }
}
