package unnamed

import com.daldario.tempo.domain.usecases.implementation.ActivityCodeUseCases
import com.daldario.tempo.domain.usecases.implementation.AgentSurveyUseCases
import com.daldario.tempo.domain.usecases.implementation.RecordFirstLaunchUseCaseImpl
import com.daldario.tempo.domain.usecases.implementation.SettingsUseCases
import com.daldario.tempo.presentation.features.agentsurvey.TriggerDeclineAgentSurveyDelegate
import com.daldario.tempo.presentation.features.agentsurvey.TriggerShowAgentSurveyDelegate
import kotlinx.datetime.Clock
import com.daldario.tempo.domain.usecases.implementation.AdherenceExplanationsUseCases
import com.daldario.tempo.domain.usecases.implementation.BusinessUnitUseCases
import com.daldario.tempo.domain.usecases.implementation.FeatureToggleUseCases
import com.daldario.tempo.domain.usecases.implementation.ManagementUnitUseCases
import com.daldario.tempo.domain.usecases.implementation.PossibleShiftsUseCases
import com.daldario.tempo.domain.usecases.implementation.ScheduleUseCases
import com.daldario.tempo.domain.usecases.implementation.ShiftTradeUseCases
import com.daldario.tempo.domain.usecases.implementation.UserUseCases
import com.daldario.tempo.presentation.features.schedule.ScheduleViewModelV2
import korlibs.time.hours
import korlibs.time.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.daldario.tempo.domain.common.NoJobAvailableException
import com.daldario.tempo.domain.stores.runninglate.RunningLateStoreFactory
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.bindSingleton
import org.kodein.di.contexted
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.scoped
import org.kodein.di.singleton

/**
 * What reporting running late allows: activities that start from now to four hours ahead can be
 * reported late, for 5 minutes to 4 hours (5-minute steps, 2 hours to start with).
 */
fun runningLateRequestRules(): RunningLateRequestRules = RunningLateRequestRules(
    0.minutes.milliseconds,
    4.hours.milliseconds,
    5.minutes..4.hours,
    2.hours.milliseconds,
    5.minutes.milliseconds,
)

/**
 * The schedule tab's view model, one per signed-in user, over the schedule, user, trade,
 * adherence-explanation and possible-shift use cases. Its scope runs on the main thread and ends
 * with the user's session scope.
 */
fun DI.Builder.bindScheduleViewModel() {
    bind<IScheduleViewModelV2>() with scoped(loggedInUserScope).singleton {
        val userScope = context.scope.coroutineContext
        ScheduleViewModelV2(
            viewModelScope = ViewModelScope(CoroutineScope(SupervisorJob(userScope[kotlinx.coroutines.Job]) + Dispatchers.Main)),
            backgroundScope = instance(),
            getMultipleMonthScheduleUseCase = instance<ScheduleUseCases>().getMultipleMonthsSchedule,
            getManagementUnit = instance<ManagementUnitUseCases>().getManagementUnit,
            getLoggedInUser = instance<UserUseCases>().getLoggedInUser,
            getMyShiftTradesUseCase = instance<ShiftTradeUseCases>().getMyShiftTrades,
            searchTradesUseCase = instance<ShiftTradeUseCases>().searchTradesResult,
            getActivityCodesUseCase = instance<ActivityCodeUseCases>().getActivityCodes,
            getMyAdherenceExplanationsUseCase = instance<AdherenceExplanationsUseCases>().getAdherenceExplanations,
            runningLateRequestRules = instance(),
            getBusinessUnitUseCase = instance<BusinessUnitUseCases>().getBusinessUnit,
            getFeatureToggleUseCase = instance<FeatureToggleUseCases>().getFeatureToggle,
            getPossibleShiftsUseCase = instance<PossibleShiftsUseCases>().getMyPossibleShiftsUseCase,
            dateTimeSource = instance(),
        )
    }
}

/**
 * The running-late store factory of the signed-in user's running-late screens: it sends the report
 * as an adherence explanation and succeeds with the explanation the server made of it.
 */
fun DI.Builder.bindRunningLate() {
    bind<RunningLate.Factory>() with contexted<LoggedInUserContainer>().provider {
        val useCases: AdherenceExplanationsUseCases = instance()
        RunningLateStoreFactory(DefaultStoreFactory()) { start, minutes, notes ->
            useCases.createAdherenceExplanation(start, minutes, notes).mapCatching { it ?: throw NoJobAvailableException() }
        }
    }
}

/**
 * The schedule's agent survey prompt. It is awaited in a scope of its own that outlives the screen's view. Taking
 * the survey records when it was shown and hands on the survey (one form, which its key names); declining records
 * when it was declined; the first launch is recorded once. All of it is kept in the settings.
 */
fun DI.Builder.bindAgentSurveyPrompt() {
    bindSingleton { AgentSurveyPromptScope(CoroutineScope(SupervisorJob() + Dispatchers.Default)) }
    bindSingleton<FlowProcessor> {
        val settings: SettingsUseCases = instance()
        // An object, not a lambda: a suspend lambda of a fun interface hands a Result back boxed twice.
        val survey = AgentSurveyUseCases(object : AgentSurveyRepository {
            override suspend fun getAgentSurvey() = Result.success(AgentSurveyKey())
        })
        TriggerShowAgentSurveyDelegate(survey.getAgentSurveyUseCase, settings.getAgentSurveyUsage, settings.setAgentSurveyUsage, Clock.System)
    }
    bindSingleton<SuspendCallback> {
        val settings: SettingsUseCases = instance()
        TriggerDeclineAgentSurveyDelegate(settings.getAgentSurveyUsage, settings.setAgentSurveyUsage, Clock.System)
    }
    bindSingleton<SuspendTask> {
        val settings: SettingsUseCases = instance()
        RecordFirstLaunchUseCaseImpl(settings.getFirstLaunch, settings.setFirstLaunch, object : FirstLaunchGenerator {
            override suspend fun generate() = runCatching { FirstLaunch(Clock.System.now()) }
        })
    }
}
