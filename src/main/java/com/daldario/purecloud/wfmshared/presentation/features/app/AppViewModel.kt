/*
 * Tracks the app's login state and runs its side effects through injected use cases, mostly on the
 * background scope. Setting the authentication flag on login refreshes the active user and, if
 * that user may use push notifications, emits on platformShouldRequestPushToken. A later
 * registerForPushNotifications call keeps its token, and deregistration uses that token. The
 * feature-toggle flows start null, are filled on login and go back to null on logout. Parsed push
 * notifications also invalidate the schedule or time-off cache they refer to.
 */
package com.daldario.purecloud.wfmshared.presentation.features.app

import com.daldario.purecloud.wfmshared.domain.common.SimpleUseCase
import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.entities.FeatureToggle
import com.daldario.purecloud.wfmshared.domain.entities.LowerEnvironmentSelectionPermission
import com.daldario.purecloud.wfmshared.domain.entities.PushNotification
import com.daldario.purecloud.wfmshared.domain.entities.PushNotificationRegistration
import com.daldario.purecloud.wfmshared.domain.entities.User
import com.daldario.purecloud.wfmshared.presentation.adapters.getDescription
import com.daldario.purecloud.wfmshared.presentation.entities.PushNotificationDescription
import com.daldario.purecloud.wfmshared.presentation.viewmodels.IAppViewModel
import com.daldario.purecloud.wfmshared.util.coroutines.asWFlow
import com.daldario.purecloud.wfmshared.util.coroutines.WMutableSharedFlow
import com.daldario.purecloud.wfmshared.util.coroutines.WMutableStateFlow
import com.daldario.purecloud.wfmshared.util.yearMonth
import com.soywiz.klock.YearMonth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AppViewModel(
    private val bgScope: CoroutineScope,
    private val getLowerEnvironmentSelectionPermissionUseCase: UseCase<Unit, LowerEnvironmentSelectionPermission>,
    private val setLowerEnvironmentSelectionPermissionUseCase: UseCase<LowerEnvironmentSelectionPermission, Unit>,
    private val postNotificationRegistrationUseCase: UseCase<String, PushNotificationRegistration>,
    private val deleteNotificationRegistrationUseCase: UseCase<String, Unit>,
    private val parsePushNotificationUseCase: SimpleUseCase<Pair<String, String>, PushNotification>,
    private val getActiveUserUseCase: UseCase<CacheAction, User>,
    private val getFeatureTogglesUseCase: UseCase<FeatureToggle, Boolean>,
    private val invalidateSchedulesUserUseCase: SimpleUseCase<YearMonth, Unit>,
    private val invalidateTimeOffCacheUseCase: SimpleUseCase<Unit, Unit>
) : IAppViewModel {

    /**
     * Set only after a successful registration, so deregistration does nothing while this is null.
     */
    private var pushDeviceToken: String? = null

    override var userIsAuthenticated = false
        set(value) {
            field = value

            // On login, refresh the active user and ask the platform for a push token if allowed
            if (value) {
                bgScope.launch {
                    // The cache is invalidated so the push check uses fresh user data; a failed
                    // fetch counts as false.
                    val user = getActiveUserUseCase(CacheAction.INVALIDATE_CACHE)
                    if (user.map { it.canUsePushNotifications }.getOrElse(false)) {
                        // Signals whoever collects this flow that a device token should be
                        // obtained and registered.
                        platformShouldRequestPushToken.emit(Unit)
                    }
                }
            }
        }

    // The stored value only changes once the use case has persisted it successfully
    override var lowerEnvironmentSelectionPermission = LowerEnvironmentSelectionPermission.DenyLowerEnvironmentSelection
        set(value) {
            // The setter returns before the write finishes, so reading the property right after
            // assigning can still give the old value.
            bgScope.launch {
                val result = setLowerEnvironmentSelectionPermissionUseCase(value)
                if (result.isSuccess) {
                    field = value
                }
            }
        }

    /**
     * Null means not yet known; onLogin sets true and onLogout resets it to null.
     */
    override val canViewSchedulePageV2 = MutableStateFlow<Boolean?>(null).asWFlow()

    override val fullStoryEnabled = MutableStateFlow<Boolean?>(null).asWFlow()

    override fun parsePushNotification(type: String, data: String): PushNotificationDescription? {
        // The description itself is returned unchanged; also only adds cache invalidation, so a
        // ViewSchedule for a date drops that date's year-month of schedules before the screen
        // opens.
        return parsePushNotificationUseCase(type to data).getOrNull().getDescription().also {
            when (it) {
                is PushNotificationDescription.ViewSchedule -> {
                    invalidateSchedulesUserUseCase(it.selectedDate.yearMonth)
                }
                is PushNotificationDescription.ViewTimeOffRequest -> {
                    invalidateTimeOffCacheUseCase(Unit)
                }
                else -> { }
            }
        }
    }

    private fun setFullStoryFeatureToggle() {
        bgScope.launch {
            val result = getFeatureTogglesUseCase(FeatureToggle.FullStory)
            // A successful result stores the toggle value, while a failure clears it to null so
            // observers see unknown instead of a stale value.
            if (result.isSuccess) {
                fullStoryEnabled.value = result.getOrNull()
            }
            if (result.exceptionOrNull() != null) {
                fullStoryEnabled.value = null
            }
        }
    }

    private fun setScheduleV2FeatureToggle() {
        canViewSchedulePageV2.value = true
    }

    override fun onLogin() {
        // Assigning true runs the setter, which refreshes the user and may request a push token.
        userIsAuthenticated = true
        setScheduleV2FeatureToggle()
        setFullStoryFeatureToggle()
    }

    override fun onLogout() {
        userIsAuthenticated = false
        canViewSchedulePageV2.value = null
        fullStoryEnabled.value = null
    }

    /**
     * Returns the launched Job so callers, such as the completion-handler overload, can wait for
     * it.
     */
    override fun registerForPushNotifications(deviceToken: String) = bgScope.launch {
        val result = postNotificationRegistrationUseCase(deviceToken)
        if (result.isSuccess) {
            pushDeviceToken = deviceToken
        }
    }

    override fun deregisterForPushNotifications() = bgScope.launch {
        // Without a stored token there is nothing to delete, and the Job finishes at once.
        pushDeviceToken?.let {
            val result = deleteNotificationRegistrationUseCase(it)
            if (result.isSuccess) {
                pushDeviceToken = null
            }
        }
    }

    override fun deregisterForPushNotifications(completionHandler: () -> Unit) {
        bgScope.launch {
            // join makes the handler run only after the deregistration attempt ends, whether or
            // not it succeeded.
            deregisterForPushNotifications().join()
            completionHandler.invoke()
        }
    }

    override suspend fun getLowerEnvironmentSelectionPermission(): LowerEnvironmentSelectionPermission {
        return coroutineScope {
            // Any failure reading the permission falls back to denying lower-environment
            // selection.
            getLowerEnvironmentSelectionPermissionUseCase(Unit).getOrElse(LowerEnvironmentSelectionPermission.DenyLowerEnvironmentSelection)
        }
    }

    override fun loadLowerEnvironmentSelectionPermission() {
        bgScope.launch {
            // Assigning through the property runs its setter, so the loaded value is persisted
            // again and stored only if that write succeeds.
            lowerEnvironmentSelectionPermission =
                getLowerEnvironmentSelectionPermissionUseCase(Unit).getOrElse(
                    LowerEnvironmentSelectionPermission.DenyLowerEnvironmentSelection
                )
        }
    }

    override fun invalidateSchedulesCache(yearMonth: YearMonth) {
        invalidateSchedulesUserUseCase(yearMonth)
    }

    override fun invalidateTimeOffCache() {
        invalidateTimeOffCacheUseCase(Unit)
    }

    /**
     * A payload-free signal; only the authentication setter emits on it.
     */
    override val platformShouldRequestPushToken = MutableSharedFlow<Unit>().asWFlow()
}
