package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the settings and licences screens ask of their view model.
 */
interface SettingsViewModelContract {
    /** In a pre-release build the settings offer the test-only buttons. */
    val preReleaseStatus: PreReleaseStatus

    /** The FAQ address to open, once fetched. */
    val faqUrlEvents: Flow<PlainText>
    val agentSurveyLabel: TitleProvider

    /** The agent survey is to be opened. */
    val showAgentSurveyEvent: Flow<Unit>

    /** Whether the agent survey entry is shown. */
    val showAgentSurveyState: StateFlow<Boolean>

    suspend fun fetchFaqLink()

    suspend fun loadData()

    suspend fun triggerShowAgentSurvey()

    fun sortedThirdPartyDependencies(): List<ThirdPartyDependency>

    suspend fun updateFirstLaunch()

    suspend fun updateLastInAppReviewDisplayed()
}

/** The name the screens give the settings view model. */
typealias ISettingsViewModel = SettingsViewModelContract

/** A text given as it is, such as an address. */
typealias PlainText = StringTitle

fun plainTextOf(text: String): PlainText = StringTitle(text)

fun labelResIdOf(stringRes: StringResource): TitleProvider = ResourceDesc(stringRes)

/** When the first launch is taken to be, for the in-app review's waiting time. */
typealias SetFirstLaunchRequest = FirstLaunch

/** Until when the in-app review is not offered again. */
typealias SetLastInAppReviewRequest = LastInAppReviewDisplayed
