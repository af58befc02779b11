/*
 * Acts as a set of factory functions chosen by index, each taking either a DI scope or a plain
 * value. Indexes 0 and 4 to 8 cast the input to KodeinSingletonScope, while 5, 9 and the fallback
 * accept any DiAware. Indexes 1 to 3 compute small values from trade state, shift events or a
 * YearMonth. The DI branches look up each dependency by a type token wrapped in a TypeKey through
 * scope.direct().instance. They then build an adapter, a view model or a factory, or return one
 * member of a use-case object.
 */
package unnamed

import com.daldario.tempo.domain.usecases.implementation.NotificationRegistrationUseCases
import com.daldario.tempo.domain.usecases.implementation.SettingsUseCases
import com.daldario.tempo.domain.usecases.implementation.ShiftTradeUseCases
import com.daldario.tempo.presentation.features.schedule.ScheduleViewModelV2
import korlibs.time.YearMonth
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ServiceFactory(
        val index: Int
) : Transformer {
    /**
     * The Long argument is ignored, so this constructor always selects index 0, the cache factory.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(l: Long) : this(0)
    
    override fun invoke(input: Any?): Any? = when (index) {
        // Creates a cache in the given singleton scope, always passing a fixed 10-minute duration.
        0 -> CacheModule.createCache(
            input as KodeinSingletonScope,
            10.toDuration(DurationUnit.MINUTES)
        )
        
        1 -> {
            val state = input as TradeState
            // True when user selection is showing or a trade partner is already set. For example,
            // hidden selection with a non-null tradeWithUser still yields true.
            state.isUserSelectionVisible || state.tradeWithUser != null
        }
        
        2 -> {
            val event = input as ShiftInfoEvent
            
            // Prefers the trade's shift id. If the trade, its shift or that id is null, the
            // entry's key is used instead.
            event.trade?.shift?.id ?: event.entry.key
        }
        
        3 -> {
            val yearMonth = input as YearMonth
            // The result comes from the input's y with 1 as the second argument, so inputs sharing
            // y map to equal values.
            YearMonth(YearMonth.b(yearMonth.y, 1))
        }
        
        4 -> {
            // Resolves fourteen dependencies, each through its own argument token, and passes them
            // to ScheduleViewModelV2 in the same order. Five Action slots and two Action slots
            // elsewhere share the type Action, and two slots share Query. Only the token
            // distinguishes them, so reordering these lines or tokens silently swaps constructor
            // arguments.
            val scope: DiAware = input as KodeinSingletonScope
            
            // Each lookup calls scope.direct() afresh and passes null as the second argument of
            // instance.
            val repositoryType = TypeTokens.of(ScheduleViewModelArg1Token().type) as ResolvedType<ScheduleRepository>
            val repository = scope.direct().instance(TypeKey(repositoryType, ScheduleRepository::class.java), null) as ScheduleRepository
            val configType = TypeTokens.of(ScheduleViewModelArg2Token().type) as ResolvedType<ScheduleConfig>
            val config = scope.direct().instance(TypeKey(configType, ScheduleConfig::class.java), null) as ScheduleConfig
            val commandType = TypeTokens.of(ScheduleViewModelArg3Token().type) as ResolvedType<Command>
            val command = scope.direct().instance(TypeKey(commandType, Command::class.java), null) as Command
            val firstActionType = TypeTokens.of(ScheduleViewModelArg4Token().type) as ResolvedType<Action>
            val firstAction = scope.direct().instance(TypeKey(firstActionType, Action::class.java), null) as Action
            val secondActionType = TypeTokens.of(ScheduleViewModelArg5Token().type) as ResolvedType<Action>
            val secondAction = scope.direct().instance(TypeKey(secondActionType, Action::class.java), null) as Action
            val thirdActionType = TypeTokens.of(ScheduleViewModelArg6Token().type) as ResolvedType<Action>
            val thirdAction = scope.direct().instance(TypeKey(thirdActionType, Action::class.java), null) as Action
            val fourthActionType = TypeTokens.of(ScheduleViewModelArg7Token().type) as ResolvedType<Action>
            val fourthAction = scope.direct().instance(TypeKey(fourthActionType, Action::class.java), null) as Action
            val fifthActionType = TypeTokens.of(ScheduleViewModelArg8Token().type) as ResolvedType<Action>
            val fifthAction = scope.direct().instance(TypeKey(fifthActionType, Action::class.java), null) as Action
            val queryType = TypeTokens.of(ScheduleViewModelArg9Token().type) as ResolvedType<Query>
            val query = scope.direct().instance(TypeKey(queryType, Query::class.java), null) as Query
            // Resolved between the two groups of actions because the view model takes the rules as
            // its tenth argument, right after the first query.
            val rulesType = TypeTokens.of(ScheduleViewModelArg10Token().type) as ResolvedType<RunningLateRequestRules>
            val rules = scope.direct().instance(TypeKey(rulesType, RunningLateRequestRules::class.java), null) as RunningLateRequestRules
            val sixthActionType = TypeTokens.of(ScheduleViewModelArg11Token().type) as ResolvedType<Action>
            val sixthAction = scope.direct().instance(TypeKey(sixthActionType, Action::class.java), null) as Action
            val seventhActionType = TypeTokens.of(ScheduleViewModelArg12Token().type) as ResolvedType<Action>
            val seventhAction = scope.direct().instance(TypeKey(seventhActionType, Action::class.java), null) as Action
            val secondQueryType = TypeTokens.of(ScheduleViewModelArg13Token().type) as ResolvedType<Query>
            val secondQuery = scope.direct().instance(TypeKey(secondQueryType, Query::class.java), null) as Query
            val trackerType = TypeTokens.of(ScheduleViewModelArg14Token().type) as ResolvedType<ScheduleTracker>
            val tracker = scope.direct().instance(TypeKey(trackerType, ScheduleTracker::class.java), null) as ScheduleTracker
            
            // Argument order here mirrors the lookup order above: repository, config, command,
            // five actions, query, rules, two actions, second query and tracker.
            ScheduleViewModelV2(
                repository,
                config,
                command,
                firstAction,
                secondAction,
                thirdAction,
                fourthAction,
                fifthAction,
                query,
                rules,
                sixthAction,
                seventhAction,
                secondQuery,
                tracker
            )
        }
        
        5 -> {
            // Accepts any DiAware scope, resolves the source API and wraps it in an adapter.
            val scope = input as DiAware
            val apiDi = scope.direct()
            val apiType = TypeTokens.of(SourceApiToken().type) as ResolvedType<SourceApi>
            val api = apiDi.instance(TypeKey(apiType, SourceApi::class.java), null) as SourceApi
            SourceApiAdapter(api)
        }
        
        6 -> {
            // The first five dependencies are fetched untyped and cast only in the
            // TradeFlowFactory call, while the third action is cast as soon as it is fetched. A
            // mismatched binding for the first five therefore fails at construction, not at
            // lookup.
            val scope: DiAware = input as KodeinSingletonScope
            
            val appScopeType = TypeTokens.of(TradeFlowFactoryArg1Token().type) as ResolvedType<AppScope>
            val appScope = scope.direct().instance(TypeKey(appScopeType, AppScope::class.java), null)
            val preferencesType = TypeTokens.of(TradeFlowFactoryArg2Token().type) as ResolvedType<PreferencesStore>
            val preferencesStore = scope.direct().instance(TypeKey(preferencesType, PreferencesStore::class.java), null)
            val firstActionType = TypeTokens.of(TradeFlowFactoryArg3Token().type) as ResolvedType<Action>
            val firstAction = scope.direct().instance(TypeKey(firstActionType, Action::class.java), null)
            val commandType = TypeTokens.of(TradeFlowFactoryArg4Token().type) as ResolvedType<Command>
            val command = scope.direct().instance(TypeKey(commandType, Command::class.java), null)
            val secondActionType = TypeTokens.of(TradeFlowFactoryArg5Token().type) as ResolvedType<Action>
            val secondAction = scope.direct().instance(TypeKey(secondActionType, Action::class.java), null)
            val thirdActionType = TypeTokens.of(TradeFlowFactoryArg6Token().type) as ResolvedType<Action>
            val thirdAction = scope.direct().instance(TypeKey(thirdActionType, Action::class.java), null) as Action
            
            TradeFlowFactory(
                appScope as AppScope,
                preferencesStore as PreferencesStore,
                firstAction as Action,
                command as Command,
                secondAction as Action,
                thirdAction
            )
        }
        
        7 -> {
            val scope: DiAware = input as KodeinSingletonScope
            val useCasesDi = scope.direct()
            // Returns only the shiftTrades member of the resolved use cases, not the use-case
            // object itself.
            val useCasesType = TypeTokens.of(ShiftTradeUseCasesToken().type) as ResolvedType<ShiftTradeUseCases>
            (useCasesDi.instance(TypeKey(useCasesType, ShiftTradeUseCases::class.java), null) as ShiftTradeUseCases).shiftTrades
        }
        
        8 -> {
            val scope: DiAware = input as KodeinSingletonScope
            val useCasesDi = scope.direct()
            // Likewise returns just the registration member of the notification use cases.
            val useCasesType = TypeTokens.of(NotificationRegistrationUseCasesToken().type) as ResolvedType<NotificationRegistrationUseCases>
            (useCasesDi.instance(
                TypeKey(useCasesType, NotificationRegistrationUseCases::class.java),
                null
            ) as NotificationRegistrationUseCases).registration
        }
        
        9 -> {
            val scope = input as DiAware
            val useCasesDi = scope.direct()
            // Returns the settings member and accepts any DiAware scope.
            val useCasesType = TypeTokens.of(SettingsUseCasesToken().type) as ResolvedType<SettingsUseCases>
            (useCasesDi.instance(TypeKey(useCasesType, SettingsUseCases::class.java), null) as SettingsUseCases).settings
        }
        
        else -> {
            // Every index not listed above ends here, including negatives and values above 9, and
            // builds a storage API adapter.
            val scope = input as DiAware
            val apiDi = scope.direct()
            val apiType = TypeTokens.of(StorageApiToken().type) as ResolvedType<StorageApi>
            val api = apiDi.instance(TypeKey(apiType, StorageApi::class.java), null) as StorageApi

            StorageApiAdapter(api)
        }
    }
}
