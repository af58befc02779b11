/*
 * Backs the settings screen by reading feature toggles, emitting UI events and writing launch and
 * review timestamps through injected functions. The FAQ toggle picks which of two links goes out
 * on faqUrlEvents. The survey toggle drives showAgentSurveyState, which stays false until loadData
 * succeeds. Showing the survey is handed to a delegate along with the show and dismiss flows.
 */
package com.daldario.tempo.presentation.features.settings

import com.daldario.tempo.domain.entities.FeatureToggle

import java.time.Clock

import kotlin.time.Duration.Companion.days

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.toKotlinInstant

import unnamed.PlainText
import unnamed.PreReleaseStatus
import unnamed.SetFirstLaunchRequest
import unnamed.SetLastInAppReviewRequest
import unnamed.SettingsViewModelContract
import unnamed.StringResourceHolder
import unnamed.ThirdPartyDependency
import unnamed.TriggerShowAgentSurveyDelegate
import unnamed.labelResIdOf
import unnamed.plainTextOf

internal class SettingsViewModel(
    private val getFeatureToggle: suspend (FeatureToggle) -> Result<Boolean>,
    private val triggerShowAgentSurveyDelegate: TriggerShowAgentSurveyDelegate,
    private val thirdPartyDependencies: List<ThirdPartyDependency>,
    private val setLastInAppReviewDisplayedUseCase: suspend (SetLastInAppReviewRequest) -> Result<Unit>,
    private val resetLastInAppReviewDisplayedUseCase: () -> Unit,
    private val setFirstLaunchUseCase: suspend (SetFirstLaunchRequest) -> Result<Unit>,
    override val preReleaseStatus: PreReleaseStatus,
) : SettingsViewModelContract {
    /**
     * Built with no replay, so a link emitted while nothing collects is lost.
     */
    override val faqUrlEvents = MutableSharedFlow<PlainText>()
    override val agentSurveyLabel = labelResIdOf(StringResourceHolder.agentSurveySettingsLabel)
    override val showAgentSurveyEvent = MutableSharedFlow<Unit>()
    override val showAgentSurveyState = MutableStateFlow(false)
    /**
     * Reaches nothing except the delegate, through triggerShowAgentSurvey.
     */
    private val dismissAgentSurveyEvent = MutableSharedFlow<Unit>()

    override suspend fun fetchFaqLink() {
        // If the toggle read fails, no link is emitted at all.
        getFeatureToggle(FeatureToggle.TempoNewFaqUrl).onSuccess {
            if (it) {
                faqUrlEvents.emit(plainTextOf("https://faq-new.example/?p=227403"))
            } else {
                faqUrlEvents.emit(plainTextOf("https://faq-legacy.example/?p=227403"))
            }
        }
    }

    /**
     * A failed read hides the survey entry. The trailing let discards the Result so the function
     * returns Unit.
     */
    override suspend fun loadData() = getFeatureToggle(FeatureToggle.AgentSurvey).onSuccess { isEnabled ->
        showAgentSurveyState.emit(isEnabled)
    }.onFailure {
        showAgentSurveyState.emit(false)
    }.let { }

    override suspend fun triggerShowAgentSurvey() {
        triggerShowAgentSurveyDelegate.process(showAgentSurveyEvent, dismissAgentSurveyEvent)
    }

    override fun sortedThirdPartyDependencies(): List<ThirdPartyDependency> =
        thirdPartyDependencies.sortedWith(CaseInsensitiveComparator())

    override suspend fun updateFirstLaunch() {
        // Stores the current UTC instant plus 31 days, then clears the last review time. The
        // write's Result is ignored, so the reset runs even if it failed.
        setFirstLaunchUseCase(SetFirstLaunchRequest(Clock.systemUTC().instant().toKotlinInstant().plus(31.days)))
        resetLastInAppReviewDisplayedUseCase()
    }

    override suspend fun updateLastInAppReviewDisplayed() {
        // Stores the current UTC instant plus 126 days; a failed write is not reported.
        setLastInAppReviewDisplayedUseCase(
            SetLastInAppReviewRequest(Clock.systemUTC().instant().toKotlinInstant().plus(126.days)),
        )
    }

    /**
     * Lowercasing both project names puts "alpha" before "Beta". Because sortedWith is stable,
     * names equal apart from case keep their input order.
     */
    private class CaseInsensitiveComparator : Comparator<ThirdPartyDependency> {
        override fun compare(
            o1: ThirdPartyDependency,
            o2: ThirdPartyDependency,
        ): Int =
            compareValues(
                o1.projectName.lowercase(),
                o2.projectName.lowercase(),
            )
    }
}
