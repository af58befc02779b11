/*
 * Builds SettingsViewModel from fakes and checks what each call leaves behind. Toggles come from a
 * map, and any toggle missing from it reads as a failure. The survey delegate reads and writes the
 * usage field on a clock fixed at now. First-launch requests are collected and review-time resets
 * are counted. Events on the view model's flows are caught by a collector that is started
 * undispatched before the call that emits them.
 */
package com.daldario.tempo.presentation.features.settings

import com.daldario.tempo.domain.entities.FeatureToggle
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.AgentSurveyUsage
import unnamed.PreReleaseStatus
import unnamed.SetFirstLaunchRequest
import unnamed.ThirdPartyDependency
import unnamed.TriggerShowAgentSurveyDelegate
import kotlin.time.Duration.Companion.days

/**
 * The settings screen's view model: the FAQ address follows its feature toggle, the survey entry hides when
 * its toggle cannot be read, opening the survey records when it was shown, and the licence list is sorted.
 */
class SettingsViewModelTest {
    private val now = Instant.parse("2026-03-10T12:00:00Z")
    /**
     * Never shown but declined earlier; a show must keep this decline time.
     */
    private var usage = AgentSurveyUsage(null, Instant.parse("2026-01-01T00:00:00Z"))
    private val firstLaunches = mutableListOf<SetFirstLaunchRequest>()
    /**
     * Number of times the review-reset callback ran.
     */
    private var reviewResets = 0

    private fun viewModel(toggles: Map<FeatureToggle, Result<Boolean>>) = SettingsViewModel(
        { toggles[it] ?: Result.failure(IllegalStateException("no toggle")) },
        TriggerShowAgentSurveyDelegate({ Result.success(usage) }, { usage = it; Result.success(Unit) },
            object : Clock { override fun now() = this@SettingsViewModelTest.now }),
        listOf(ThirdPartyDependency("kodein", "MIT", "k"), ThirdPartyDependency("Android", "Apache", "a"),
            ThirdPartyDependency("Kermit", "Apache", "m")),
        { Result.success(Unit) },
        { reviewResets++ },
        { firstLaunches += it; Result.success(Unit) },
        PreReleaseStatus(false),
    )

    @Test
    fun faqAddressFollowsItsToggle() = runBlocking {
        for ((enabled, host) in listOf(true to "faq-new", false to "faq-legacy")) {
            val vm = viewModel(mapOf(FeatureToggle.TempoNewFaqUrl to Result.success(enabled)))
            // UNDISPATCHED runs the collector up to its first suspension at once, so it is
            // subscribed before fetchFaqLink emits.
            val url = async(start = CoroutineStart.UNDISPATCHED) { vm.faqUrlEvents.first() }
            vm.fetchFaqLink()
            // Each toggle value selects its own host, which is checked as a prefix of the emitted
            // address.
            assertTrue(url.await().string.startsWith("https://$host.example/"))
        }
    }

    @Test
    fun surveyEntryShowsOnlyWhenItsToggleReadsTrue() = runBlocking {
        val on = viewModel(mapOf(FeatureToggle.AgentSurvey to Result.success(true)))
        on.loadData()
        assertTrue(on.showAgentSurveyState.value)
        val failing = viewModel(emptyMap())
        // Set to true first so the test sees loadData turn it off when the toggle read fails.
        failing.showAgentSurveyState.value = true
        failing.loadData()
        assertFalse(failing.showAgentSurveyState.value)
    }

    @Test
    fun openingTheSurveyRecordsWhenItWasShownAndKeepsTheDecline() = runBlocking {
        // The test supplies no toggles and still expects the show event and the saved usage.
        val vm = viewModel(emptyMap())
        val shown = async(start = CoroutineStart.UNDISPATCHED) { vm.showAgentSurveyEvent.first() }
        vm.triggerShowAgentSurvey()
        shown.await()
        // shownAt moves to the fixed now while the earlier decline time stays.
        assertEquals(AgentSurveyUsage(now, Instant.parse("2026-01-01T00:00:00Z")), usage)
    }

    @Test
    fun firstLaunchMovesAMonthOnAndResetsTheReviewTime() = runBlocking {
        // Taken from the system clock before the call, so the lower bound holds however long the
        // call takes.
        val before = Clock.System.now()
        viewModel(emptyMap()).updateFirstLaunch()
        assertEquals(1, reviewResets)
        assertTrue(firstLaunches.single().expiration >= before + 31.days)
    }

    @Test
    fun licencesAreSortedByNameWhateverTheCase() {
        // The dependencies are passed in a different order, and only projectName is compared.
        assertEquals(listOf("Android", "Kermit", "kodein"),
            viewModel(emptyMap()).sortedThirdPartyDependencies().map { it.projectName })
    }
}
