/*
 * Keeps app preferences in a key-value SettingsStore and exposes them through DataProvider as
 * Result values. Timestamps are written as Instant strings by writeSetting and read back through
 * readSetting, which parses them and converts them to epoch milliseconds or a normalized string.
 * Counters, flags and the calendar legend are stored as Int or Boolean under literal keys, while
 * timestamps and the logged-in user use SettingNames enum names as keys. Most methods wrap store
 * access in runCatching, so a store exception becomes a failed Result rather than a throw.
 */
package com.daldario.tempo.data.repositories

import com.daldario.tempo.data.entities.SettingNames
import com.daldario.tempo.domain.entities.CalendarLegendState
import com.daldario.tempo.domain.entities.LowerEnvironmentSelectionPermission
import kotlinx.datetime.Instant
import unnamed.LoggedInUserState
import unnamed.DataProvider
import unnamed.SettingsStore

/**
 * allowLowerEnvironmentSelectionDefault supplies only the fallback flag handed to the store when
 * the lower-environment permission is read.
 */
class SettingsRepository(
    private val settings: SettingsStore,
    private val allowLowerEnvironmentSelectionDefault: LowerEnvironmentSelectionPermission
) : DataProvider {

    /**
     * Returns Result<Long?>: the declined time in epoch milliseconds, or null when nothing
     * parseable is stored.
     */
    override fun getAgentSurveyUsageDeclined() = readSetting(SettingNames.AgentSurveyDeclined) {
        it.toEpochMilliseconds()
    }

    override fun getLastInAppReviewDisplayedTimeStamp() = readSetting(SettingNames.InAppReviewLastOpened) {
        it.toEpochMilliseconds()
    }

    override fun setAgentSurveyUsageOpened(value: Instant): Result<Unit> = writeSetting(SettingNames.AgentSurveyOpened, value.toString())

    override fun setLastInAppReviewDisplayedTimeStamp(value: Instant): Result<Unit> = writeSetting(SettingNames.InAppReviewLastOpened, value.toString())

    override suspend fun incrementSessionCount(): Result<Unit> {
        // A failed read is passed on unchanged instead of writing a new count.
        val count = getSessionCount().getOrElse { return Result.failure(it) }
        return runCatching {
            // Example: with no stored count, getSessionCount yields 0, so 1 is written.
            settings.putInt("NumberOfSessions", count + 1)
        }
    }

    override fun setLastTransactionResult(value: Boolean): Result<Unit> = runCatching {
        settings.putBoolean("LastTransactionResult", value)
    }

    override fun setFirstLaunch(value: Instant): Result<Unit> = writeSetting(
        SettingNames.FirstLaunch,
        value.toString()
    )

    /**
     * Parsing and then formatting again means the returned string is the Instant's own ISO form,
     * and a stored value that fails to parse comes back as null.
     */
    override fun getFirstLaunch() = readSetting(SettingNames.FirstLaunch) {
        it.toString()
    }

    override fun getAgentSurveyUsageOpened() = readSetting(SettingNames.AgentSurveyOpened) {
        it.toEpochMilliseconds()
    }

    override fun clearLastInAppReviewDisplayedTimeStamp() {
        // Writes an empty string instead of removing the key, and is not wrapped in runCatching,
        // so a store exception reaches the caller.
        settings.putString(SettingNames.InAppReviewLastOpened.name, "")
    }

    override fun getLowerEnvironmentSelectionPermission(): Result<LowerEnvironmentSelectionPermission> = runCatching {
        // The store receives the default's allowed flag as its fallback, and the Boolean it
        // returns picks one of the two permissions.
        val allowed = settings.getLowerEnvironmentAccess(allowLowerEnvironmentSelectionDefault.allowed)
        if (allowed) LowerEnvironmentSelectionPermission.AllowLowerEnvironmentSelection
        else LowerEnvironmentSelectionPermission.DenyLowerEnvironmentSelection
    }

    override fun getSessionCount(): Result<Int> = runCatching {
        settings.getIntOrNull("NumberOfSessions") ?: 0
    }

    override fun getLastTransactionResult(): Result<Boolean> = runCatching {
        // Comparing with true maps both a missing value and false to false.
        settings.getBooleanOrNull("LastTransactionResult") == true
    }

    override fun getLoggedInUserState(): Result<LoggedInUserState?> = runCatching {
        settings.getStringOrNull(SettingNames.LoggedInUserState.name)?.let { LoggedInUserState(it) }
    }

    override fun setLowerEnvironmentSelectionPermission(value: LowerEnvironmentSelectionPermission): Result<Unit> = runCatching {
        settings.putBoolean("com.daldario.genesyscloud.wfm.accessLowerEnvironments", value.allowed)
    }

    override fun resetSessionCount(): Result<Unit> = runCatching {
        settings.putInt("NumberOfSessions", 0)
    }

    override fun setCalendarLegendState(state: CalendarLegendState): Result<Unit> = runCatching {
        // Every state other than HasBeenShown is stored as false.
        val hasBeenShown = state == CalendarLegendState.HasBeenShown
        settings.putBoolean("CalendarLegendState", hasBeenShown)
    }

    override fun getCalendarLegendState(): Result<CalendarLegendState> = runCatching {
        // A missing value reads as HasNeverBeenShown, so the legend counts as unseen until it is
        // set.
        when(settings.getBooleanOrNull("CalendarLegendState")) {
            true -> CalendarLegendState.HasBeenShown
            else -> CalendarLegendState.HasNeverBeenShown
        }
    }

    override fun setAgentSurveyUsageDeclined(value: Instant): Result<Unit> = writeSetting(SettingNames.AgentSurveyDeclined, value.toString())

    /**
     * A null state, or one whose value is null, removes the key; otherwise the string goes through
     * writeSetting. The elvis branch runs only in the null case, since writeSetting always returns
     * a non-null Result.
     */
    override fun setLoggedInUserState(value: LoggedInUserState?): Result<Unit> = value?.value?.let {
        writeSetting(SettingNames.LoggedInUserState, it)
    } ?: runCatching {
        settings.remove(SettingNames.LoggedInUserState.name)
    }

    /**
     * Keys are the enum constant's name, and a store exception becomes a failed Result.
     */
    fun writeSetting(setting: SettingNames, value: String) = runCatching {
        settings.putString(setting.name, value)
    }

    /**
     * A missing key, or a value Instant.parseOrNull rejects, gives a successful null rather than
     * a failure. extract runs only on a parsed timestamp.
     */
    fun <T> readSetting(setting: SettingNames, extract: (Instant) -> T) = runCatching {
        settings.getStringOrNull(setting.name)?.let {
            runCatching { Instant.parse(it) }.getOrNull()?.let(extract)
        }
    }
}
