/*
 * Declares the settings-store contract: paired getters and setters for survey, review and
 * first-launch times, session count, last transaction outcome, lower-environment permission,
 * logged-in user state and calendar legend state. Setters take an Instant while the time getters
 * return Long?, except getFirstLaunch, which returns String?.
 */
package unnamed

import com.daldario.tempo.domain.entities.CalendarLegendState
import com.daldario.tempo.domain.entities.LowerEnvironmentSelectionPermission
import kotlinx.datetime.Instant

/**
 * The app settings. Every read and write returns a Result, so store failures arrive as values;
 * timestamps are epoch milliseconds, and a missing value reads as null.
 */
interface DataProvider {
    fun getAgentSurveyUsageDeclined(): Result<Long?>
    fun setAgentSurveyUsageDeclined(value: Instant): Result<Unit>
    fun getAgentSurveyUsageOpened(): Result<Long?>
    fun setAgentSurveyUsageOpened(value: Instant): Result<Unit>
    fun getLastInAppReviewDisplayedTimeStamp(): Result<Long?>
    fun setLastInAppReviewDisplayedTimeStamp(value: Instant): Result<Unit>
    fun clearLastInAppReviewDisplayedTimeStamp()
    fun getFirstLaunch(): Result<String?>
    fun setFirstLaunch(value: Instant): Result<Unit>
    /**
     * The only suspending member, so it must be called from a coroutine.
     */
    suspend fun incrementSessionCount(): Result<Unit>
    fun getSessionCount(): Result<Int>
    fun resetSessionCount(): Result<Unit>
    fun getLastTransactionResult(): Result<Boolean>
    fun setLastTransactionResult(value: Boolean): Result<Unit>
    fun getLowerEnvironmentSelectionPermission(): Result<LowerEnvironmentSelectionPermission>
    fun setLowerEnvironmentSelectionPermission(value: LowerEnvironmentSelectionPermission): Result<Unit>
    fun getLoggedInUserState(): Result<LoggedInUserState?>
    fun setLoggedInUserState(value: LoggedInUserState?): Result<Unit>
    fun getCalendarLegendState(): Result<CalendarLegendState>
    fun setCalendarLegendState(state: CalendarLegendState): Result<Unit>
}
