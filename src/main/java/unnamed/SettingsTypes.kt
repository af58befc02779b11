package unnamed

import com.daldario.tempo.domain.entities.CalendarLegendState
import kotlinx.datetime.Instant

/** When the agent survey prompt was last shown, and last declined. */
data class AgentSurveyUsage(val shownAt: Instant?, val declinedAt: Instant?)

/** When the app was first started. */
data class FirstLaunchTime(val expiration: Instant)

typealias FirstLaunch = FirstLaunchTime

typealias FirstLaunchState = FirstLaunchTime

/** Supplies a value, or the failure to get it. */
fun interface ResultProvider {
    suspend fun provide(): Result<FirstLaunch>
}

/** Makes the first launch to record: now. */
fun interface FirstLaunchGenerator {
    suspend fun generate(): Result<FirstLaunch>
}
