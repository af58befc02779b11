/*
 * Wraps a settings DataProvider in function-typed use cases that turn stored values, such as epoch
 * milliseconds and ISO-8601 text, into domain types and report failures as Result. Most members
 * forward one provider call, while the agent survey pair reads or writes two values.
 * showAppReviewUseCase combines the session count, last transaction result, first launch and last
 * review time with the injected Clock to decide on an in-app review prompt, and may save the first
 * launch as a side effect.
 */
package com.daldario.tempo.domain.usecases.implementation

import com.daldario.tempo.domain.entities.CalendarLegendState
import com.daldario.tempo.domain.entities.LowerEnvironmentSelectionPermission
import kotlinx.datetime.Instant
import unnamed.AgentSurveyUsage
import kotlinx.datetime.Clock
import unnamed.DataProvider
import unnamed.DurationConstants
import unnamed.FirstLaunch
import unnamed.LastInAppReviewDisplayed
import unnamed.LoggedInUserState
import unnamed.ResultProvider
import unnamed.UserId

class SettingsUseCases(
    private val settings: DataProvider,
    private val clock: Clock
) {

    /**
     * A stored null stays null, while any failed read is thrown inside runCatching, so the whole
     * result fails.
     */
    val getAgentSurveyUsage: suspend () -> Result<unnamed.AgentSurveyUsage> = {
        runCatching {
            AgentSurveyUsage(
                shownAt = settings.getAgentSurveyUsageOpened().getOrThrow()?.let(Instant::fromEpochMilliseconds),
                declinedAt = settings.getAgentSurveyUsageDeclined().getOrThrow()?.let(Instant::fromEpochMilliseconds)
            )
        }
    }

    val setAgentSurveyUsage: suspend (unnamed.AgentSurveyUsage) -> Result<Unit> = { agentSurvey ->
        runCatching {
            // Null fields are skipped. If the first write throws, the second is not attempted
            // and the failure is returned.
            agentSurvey.shownAt?.let { settings.setAgentSurveyUsageOpened(it).getOrThrow() }
            agentSurvey.declinedAt?.let { settings.setAgentSurveyUsageDeclined(it).getOrThrow() }
        }
    }

    /**
     * Stored text is parsed as an ISO-8601 instant, and a parse error becomes a failed Result
     * through mapCatching.
     */
    val getFirstLaunch: suspend () -> Result<FirstLaunch?> = {
        settings.getFirstLaunch().mapCatching { stored -> stored?.let { FirstLaunch(Instant.parse(it)) } }
    }

    val setFirstLaunch: suspend (FirstLaunch) -> Result<Unit> = { settings.setFirstLaunch(it.expiration) }

    val incrementSessionCount: suspend () -> Result<Unit> = {
        settings.incrementSessionCount()
    }

    /**
     * A read failure becomes success(null), so showAppReviewUseCase takes the path for no earlier
     * prompt.
     */
    val getLastInAppReviewDisplayedTimeStamp: () -> Result<LastInAppReviewDisplayed?> = {
        Result.success(settings.getLastInAppReviewDisplayedTimeStamp().getOrNull()?.let { LastInAppReviewDisplayed(Instant.fromEpochMilliseconds(it)) })
    }

    val setLastInAppReviewDisplayedTimeStamp: suspend (LastInAppReviewDisplayed) -> Result<Unit> =
        { settings.setLastInAppReviewDisplayedTimeStamp(it.expiration) }

    val resetLastInAppReviewDisplayedTimeStamp: () -> Unit = settings::clearLastInAppReviewDisplayedTimeStamp

    /**
     * Wraps the clock as a ResultProvider, so the first-launch fallback below can chain onSuccess
     * on it.
     */
    private val currentInstant = object : ResultProvider {
        override suspend fun provide(): Result<FirstLaunch> {
            return runCatching { FirstLaunch(clock.now()) }
        }
    }

    val getLowerEnvironmentSelection =
        GetLowerEnvironmentSelection(settings::getLowerEnvironmentSelectionPermission)

    val setLowerEnvironmentSelection: (LowerEnvironmentSelectionPermission) -> Result<Unit> =
        settings::setLowerEnvironmentSelectionPermission

    /**
     * Fails with an IllegalStateException when no state or no value is stored.
     */
    val getLoggedInUserId: () -> Result<UserId> = {
        settings.getLoggedInUserState().mapCatching { UserId(checkNotNull(it?.value) { "No signed-in user stored" }) }
    }

    val setLoggedInUserId: (UserId) -> Unit = { settings.setLoggedInUserState(LoggedInUserState(it.value)) }

    /**
     * Gives null both when no user is stored and when the read fails.
     */
    val getLoggedInUserIdOrNull: () -> UserId? = {
        getLoggedInUserId().getOrNull()
    }

    val getCalendarLegendState: suspend () -> Result<CalendarLegendState?> = { settings.getCalendarLegendState() }

    val setCalendarLegendState: suspend (CalendarLegendState) -> Result<Unit> = { settings.setCalendarLegendState(it) }

    val setLastTransactionSuccessfulUseCase: (Boolean) -> Result<Unit> = settings::setLastTransactionResult

    val showAppReviewUseCase: suspend () -> Result<Boolean> = {
        runCatching {
            // Failed reads fall back to false and 0, so they never fail the decision.
            val lastTransactionSuccessful = settings.getLastTransactionResult().getOrDefault(false)
            val sessionCount = settings.getSessionCount().getOrDefault(0)
            val now = clock.now()

            // Stores the current time as the first launch when none has been saved yet
            val firstLaunch = getFirstLaunch().getOrNull()
                ?: currentInstant.provide().onSuccess { setFirstLaunch(it) }.getOrNull()

            val lastInAppReview = getLastInAppReviewDisplayedTimeStamp().getOrNull()

            if (lastInAppReview != null) {
                // After an earlier prompt: needs a successful transaction, the interval elapsed and more than five sessions
                val reviewIntervalPassed =
                    now > lastInAppReview.expiration.plus(DurationConstants.APP_REVIEW_INTERVAL)
                // sessionCount 5 gives false and 6 gives true.
                lastTransactionSuccessful && reviewIntervalPassed && sessionCount > 5
            } else {
                // With no earlier prompt, the session count and transaction result are ignored,
                // and only the time since first launch decides.
                firstLaunch != null && now > firstLaunch.expiration.plus(DurationConstants.FIRST_LAUNCH_INTERVAL)
            }
        }
    }

    /**
     * Being a data class, two instances are equal when they wrap the same function reference;
     * invoking one just forwards to that function.
     */
    data class GetLowerEnvironmentSelection(
        val useCase: () -> Result<LowerEnvironmentSelectionPermission>
    ) : () -> Result<LowerEnvironmentSelectionPermission> {
        override fun invoke():
            Result<LowerEnvironmentSelectionPermission> {
            return useCase()
        }
    }
}
