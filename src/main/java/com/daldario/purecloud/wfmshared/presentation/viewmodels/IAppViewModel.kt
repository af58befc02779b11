/*
 * Declares the app-wide view model contract used by platform code: feature flags as observable
 * state, login and logout hooks, push-token registration and payload parsing, cache invalidation
 * for schedules and time off, and the lower-environment selection permission.
 */
package com.daldario.purecloud.wfmshared.presentation.viewmodels

import com.daldario.purecloud.wfmshared.domain.entities.LowerEnvironmentSelectionPermission
import com.daldario.purecloud.wfmshared.presentation.entities.PushNotificationDescription
import com.daldario.purecloud.wfmshared.util.coroutines.WFlow
import com.daldario.purecloud.wfmshared.util.coroutines.WStateFlow
import com.soywiz.klock.YearMonth
import kotlinx.coroutines.Job

interface IAppViewModel {
    val fullStoryEnabled: WStateFlow<Boolean>
    val canViewSchedulePageV2: WStateFlow<Boolean>
    fun onLogout()

    var userIsAuthenticated: Boolean

    fun onLogin()

    // Push Notifications
    val platformShouldRequestPushToken: WFlow<Unit>
    /**
     * Registration runs as a coroutine and returns its Job, so a caller can wait for it or cancel
     * it.
     */
    fun registerForPushNotifications(pushToken: String): Job
    fun deregisterForPushNotifications(): Job
    /**
     * Overload for callers that take a callback instead of a Job.
     */
    fun deregisterForPushNotifications(callback: () -> Unit)
    fun parsePushNotification(type: String, data: String): PushNotificationDescription

    // Schedule Caching
    fun invalidateSchedulesCache(yearMonth: YearMonth)
    fun invalidateTimeOffCache()

    suspend fun getLowerEnvironmentSelectionPermission(): LowerEnvironmentSelectionPermission?
    var lowerEnvironmentSelectionPermission: LowerEnvironmentSelectionPermission
    fun loadLowerEnvironmentSelectionPermission()
}
