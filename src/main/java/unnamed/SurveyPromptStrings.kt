package unnamed

/** The texts of the agent survey prompt on the schedule. */
data class SurveyPromptStrings(
    val title: StringResource = StringResourceHolder.agentSurveyPromptTitle,
    val message: StringResource = StringResourceHolder.agentSurveyPromptBody,
    val positiveText: StringResource = StringResourceHolder.agentSurveyPromptButtonPositive,
    val negativeText: StringResource = StringResourceHolder.agentSurveyPromptButtonNegative,
)

/** The agent survey prompt to show: its texts. */
typealias AgentSurveyPrompt = SurveyPromptStrings
