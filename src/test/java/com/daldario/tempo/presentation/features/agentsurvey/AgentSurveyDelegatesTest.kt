/*
 * Checks the two agent-survey delegates against an in-memory usage record and a clock fixed at
 * now. getUsage reads stored and fails with an IOException when it is null, and setUsage
 * overwrites it, so each test reads stored afterwards to see what the delegate saved. Declining
 * keeps shownAt and sets declinedAt. Showing sets shownAt to now. A failed survey fetch is
 * reported on the error flow while the shown time stays saved.
 */
package com.daldario.tempo.presentation.features.agentsurvey

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.AgentSurveyKey
import unnamed.AgentSurveyUsage
import unnamed.AppError
import unnamed.Error
import java.io.IOException

class AgentSurveyDelegatesTest {
    private val now = Instant.fromEpochMilliseconds(1_770_000_000_000)
    private val earlier = Instant.fromEpochMilliseconds(1_760_000_000_000)
    private val clock = object : Clock { override fun now(): Instant = now }

    /**
     * Starts as shown earlier and never declined; one test sets it to null so that getUsage fails.
     */
    private var stored: AgentSurveyUsage? = AgentSurveyUsage(earlier, null)
    private val getUsage: suspend () -> Result<AgentSurveyUsage> =
        { stored?.let { Result.success(it) } ?: Result.failure(IOException("no usage")) }
    private val setUsage: suspend (AgentSurveyUsage) -> Result<Unit> = { stored = it; Result.success(Unit) }

    @Test
    fun declineKeepsShownTimeAndRecordsDeclineTime() = runBlocking {
        TriggerDeclineAgentSurveyDelegate(getUsage, setUsage, clock).resume()
        assertEquals(AgentSurveyUsage(earlier, now), stored)
    }

    @Test
    fun declineWithUnreadableUsageStillRecordsDecline() = runBlocking {
        stored = null
        // With no usage to read, the decline is still saved, with a null shown time.
        TriggerDeclineAgentSurveyDelegate(getUsage, setUsage, clock).resume()
        assertEquals(AgentSurveyUsage(null, now), stored)
    }

    @Test
    fun showRecordsShownTimeAndEmitsTheSurvey() = runBlocking {
        val key = AgentSurveyKey()
        val collector = MutableStateFlow(AgentSurveyKey(0))
        val errors = MutableSharedFlow<AppError>()
        TriggerShowAgentSurveyDelegate({ Result.success(key) }, getUsage, setUsage, clock).process(collector, errors)
        // The earlier shown time is replaced by now, and declinedAt stays null.
        assertEquals(AgentSurveyUsage(now, null), stored)
        // All keys are equal, so the state flow keeps the first instance; the survey is the value it holds.
        assertEquals(key, collector.value)
    }

    @Test
    fun failedSurveyFetchGoesToErrorsAfterShownTimeIsSaved() = runBlocking {
        val initial = AgentSurveyKey(0)
        val collector = MutableStateFlow(initial)
        val errors = MutableSharedFlow<AppError>()
        // Subscribes before process runs. A MutableSharedFlow without replay drops any emit that
        // has no subscriber, and the yield lets this coroutine start and subscribe first.
        val reported = async { errors.first() }
        yield()
        TriggerShowAgentSurveyDelegate({ Result.failure(IOException("offline")) }, getUsage, setUsage, clock)
            .process(collector, errors)
        // The IOException from the fetch is expected to come out as a network error.
        assertTrue(reported.await() is Error.Network)
        // The collector never received a key, so it still holds the very instance it started with.
        assertSame(initial, collector.value)
        assertEquals(now, stored?.shownAt)
        assertNull(stored?.declinedAt)
    }
}
