package com.daldario.tempo.domain.usecases.implementation

import com.daldario.tempo.domain.entities.CalendarLegendState
import com.daldario.tempo.domain.entities.LowerEnvironmentSelectionPermission
import unnamed.AgentSurveyUsage
import unnamed.Clock2
import unnamed.DataProvider
import unnamed.DurationConstants
import unnamed.FirstLaunch
import unnamed.LastInAppReviewDisplayed
import unnamed.ResultProvider
import unnamed.UserId

class SettingsUseCases(
    private val settings: DataProvider,
    private val clock: Clock2
) {

    val getAgentSurveyUsage: suspend () -> Result<unnamed.AgentSurveyUsage> = {
        runCatching {
            // Any failed read fails the whole result, while a null value only leaves that field
            // null.
            AgentSurveyUsage(
                primary = settings.getSnapshot().getOrThrow()?.expiration,
                secondary = settings.getPrimaryValue().getOrThrow()?.expiration
            )
        }
    }

    val setAgentSurveyUsage: suspend (unnamed.AgentSurveyUsage) -> Result<Unit> = { agentSurvey ->
        runCatching {
            // Null fields are skipped. If the primary write throws, the secondary is not attempted
            // and the failure is returned.
            agentSurvey.primary?.let { settings.loadItem(AgentSurveyUsage.Primary(it)) }
            agentSurvey.secondary?.let { settings.deleteItem(AgentSurveyUsage.Secondary(it)) }
        }
    }

    val getFirstLaunch: suspend () -> Result<FirstLaunch?> = settings::getFirstLaunch

    val setFirstLaunch: suspend (FirstLaunch) -> Result<Unit> = settings::setFirstLaunch

    val incrementSessionCount: suspend () -> Result<Unit> = {
        settings.loadSuspend()
    }

    /**
     * Always succeeds, with null when no count or expiration is stored.
     */
    val getLastInAppReviewDisplayedTimeStamp: () -> Result<LastInAppReviewDisplayed?> = {
        Result.success(settings.getCount()?.expiration?.let { LastInAppReviewDisplayed(it) })
    }

    val setLastInAppReviewDisplayedTimeStamp: suspend (LastInAppReviewDisplayed) -> Result<Unit> =
        settings::setLastInAppReviewDisplayedTimeStamp

    val resetLastInAppReviewDisplayedTimeStamp: () -> Unit = settings::resetInAppReviewDisplayedTimeStamp

    /**
     * Wraps a clock failure in a failed Result instead of throwing.
     */
    private val currentInstant = object : ResultProvider {
        override suspend fun provide(): Result<FirstLaunch> {
            return runCatching { FirstLaunch(clock.now()) }
        }
    }

    val getLowerEnvironmentSelection =
        GetLowerEnvironmentSelection(settings::getAllowLowerEnvironmentSelection)

    val setLowerEnvironmentSelection: (LowerEnvironmentSelectionPermission) -> Result<Unit> =
        settings::setAllowLowerEnvironmentSelection

    val getLoggedInUserId: () -> Result<UserId> = settings::getLoggedInUserState

    /**
     * Turns any failure into null, dropping the cause.
     */
    val getLoggedInUserIdOrNull: () -> UserId? = {
        getLoggedInUserId().getOrNull()
    }

    val getCalendarLegendState: suspend () -> Result<CalendarLegendState?> = settings::getCalendarLegendState

    val setCalendarLegendState: suspend (CalendarLegendState) -> Result<Unit> = settings::setCalendarLegendState

    val setLastTransactionSuccessfulUseCase: (Boolean) -> Result<Unit> = settings::setLastTransactionSuccessful

    val showAppReviewUseCase: suspend () -> Result<Boolean> = {
        runCatching {
            // Read failures fall back to false and zero, which hold back the prompt instead of
            // failing the call.
            val lastTransactionSuccessful = settings.getSerializedState().getOrDefault(false)
            val sessionCount = settings.getSerializedBackup().getOrDefault(0)
            val now = clock.now()

            // Stores the current time as the first launch when none has been saved yet
            val firstLaunch = getFirstLaunch().getOrNull()
                ?: currentInstant.provide().onSuccess { setFirstLaunch(it) }.getOrNull()

            val lastInAppReview = settings.getLastInAppReviewDisplayedTimeStamp().getOrNull()

            if (lastInAppReview != null) {
                // After an earlier prompt: needs a successful transaction, the interval elapsed and more than five sessions
                val reviewIntervalPassed =
                    now > lastInAppReview.expiration.plus(DurationConstants.APP_REVIEW_INTERVAL)
                lastTransactionSuccessful && reviewIntervalPassed && sessionCount > 5
            } else {
                // Without an earlier prompt, a first launch must be known and
                // FIRST_LAUNCH_INTERVAL must have passed since it. If the clock fails, firstLaunch
                // stays null and the answer is false.
                firstLaunch != null && now > firstLaunch.expiration.plus(DurationConstants.FIRST_LAUNCH_INTERVAL)
            }
        }
    }

    data class GetLowerEnvironmentSelection(
        val useCase: () -> Result<LowerEnvironmentSelectionPermission>
    ) : () -> Result<LowerEnvironmentSelectionPermission> {
        override fun invoke():
            Result<LowerEnvironmentSelectionPermission> {
            return useCase()
        }
    }
}
