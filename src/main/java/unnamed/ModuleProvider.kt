/*
 * Picks one of fourteen branches from the integer kind fixed at construction and runs it on the
 * single argument it is given. Each branch casts that argument to the type it expects, so passing
 * the wrong type for a kind throws ClassCastException. Some branches register bindings on a Kodein
 * DI builder and return Unit. Others build use cases or a view model from instances looked up
 * through direct(), or read one property from a state or event object. Any kind outside 0 to 12
 * falls through to the else branch.
 */
package unnamed

import com.daldario.tempo.data.di.NetworkModuleKt
import com.daldario.tempo.domain.usecases.implementation.AgentSurveyUseCases
import com.daldario.tempo.domain.usecases.implementation.ManagementUnitUseCases
import com.daldario.tempo.domain.usecases.implementation.SettingsUseCases
import com.daldario.tempo.presentation.features.timeoffrequest.list.TimeOffRequestListViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.plus
import org.kodein.di.DI
import org.kodein.type.generic
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Runs one of several DI module, factory and state-selector lambdas, chosen by [kind].
class ModuleProvider(val kind: Int) : Transformer {
    // Always selects kind 0.
    constructor(marker: Long) : this(0)

    /**
     * The result type is the common supertype of results as different as Unit, view models, use
     * cases and plain property values, so callers must cast it to whatever their kind produces.
     */
    override fun invoke(p1: Any?) =
        when (kind) {
            // The cache is built for the singleton scope with a fixed ten-minute duration made
            // with kotlin.time.
            0 -> CacheModule.createCache(p1 as KodeinSingletonScope, 10.toDuration(DurationUnit.MINUTES))

            // Kinds 1, 2, 6 and 8 only read one property of the object passed in and return it
            // unchanged.
            1 -> (p1 as TradeState).expiration

            2 -> (p1 as TradeState).isCancellingTrade

            // The five element calls run in the order written, and that order is the order the
            // descriptor receives its elements in. The explicit Unit makes this branch return
            // Unit.
            3 -> (p1 as SerialDescriptorBuilder).run { element("JsonPrimitive", DeferredDescriptor(PrimitiveDescriptorBuilder(1))); element("JsonNull", DeferredDescriptor(NullDescriptorBuilder(0))); element("JsonLiteral", DeferredDescriptor(LiteralDescriptorBuilder())); element("JsonObject", DeferredDescriptor(ObjectDescriptorBuilder(0))); element("JsonArray", DeferredDescriptor(ArrayDescriptorBuilder(0))); Unit }

            4 -> NetworkModuleKt.HttpLogger(p1 as DiAware2)

            5 ->
                (p1 as KodeinSingletonScope).run {
                    // Each of the six arguments is looked up by a type inferred from the matching
                    // constructor parameter. If any of those types has no binding, resolution
                    // fails when this branch runs.
                    TimeOffRequestListViewModel(
                        direct().instance(generic(), null),
                        direct().instance(generic(), null),
                        direct().instance(generic(), null),
                        direct().instance(generic(), null),
                        direct().instance(generic(), null),
                        direct().instance(generic(), null)
                    )
                }

            6 -> (p1 as ActivityCodeState).loading


            // Registers one binding per repository or service type, one after another. Every
            // binding goes to g with two null arguments ahead of it.
            7 -> (p1 as DI.Builder).run {
                g(null, null, SingletonBinding(b(), a(), i(), generic<ScheduleRepository>(), null, ScheduleBindings(5)))
                g(null, null, SingletonBinding(b(), a(), i(), generic<ManagementUnitRepository>(), null, ManagementUnitBindings(4)))
                g(null, null, SingletonBinding(b(), a(), i(), generic<NotificationRepository>(), null, NotificationBindings(5)))
                g(null, null, SingletonBinding(b(), a(), i(), generic<ProfileRepository>(), null, ProfileBindings(6)))
                g(null, null, SingletonBinding(b(), a(), i(), generic<UserRepository>(), null, UserBindings(5)))
                g(null, null, SingletonBinding(b(), a(), i(), generic<PreferencesRepository>(), null, PreferencesBindings(7)))
                g(null, null, SingletonBinding(b(), a(), i(), generic<CalendarRepository>(), null, CalendarBindings(6)))
                g(null, null, SingletonBinding(b(), a(), i(), generic<OrganizationRepository>(), null, OrganizationBindings(9)))
                g(null, null, SingletonBinding(b(), a(), i(), generic<LocaleRepository>(), null, LocaleBindings(10)))
                g(null, null, SingletonBinding(b(), a(), i(), generic<TimeZoneRepository>(), null, TimeZoneBindings(7)))
                g(null, null, SingletonBinding(b(), a(), i(), generic<HolidayRepository>(), null, HolidayBindings(5)))
                g(null, null, SingletonBinding(b(), a(), i(), generic<PerformanceRepository>(), null, PerformanceBindings(5)))
                g(null, null, SingletonBinding(b(), a(), i(), generic<PushTokenRepository>(), null, PushTokenBindings(5)))
                g(null, null, SingletonBinding(b(), a(), i(), generic<SessionRepository>(), null, SessionBindings(5)))
                // Same type again, scoped to a session context
                g(null, null, SingletonBinding(SessionScope, generic<SessionContext>(), true, generic<SessionRepository>(), null, ScopedSessionBindings(2)))
                g(null, null, SingletonBinding(b(), a(), i(), generic<AvailabilityRepository>(), null, AvailabilityBindings(4)))
                // ReportRepository is the only type here bound with ProviderBinding rather than
                // SingletonBinding. It gets no scope arguments, and Kodein builds a fresh instance
                // on each retrieval.
                g(null, null, ProviderBinding(a(), generic<ReportRepository>(), ReportBindings(5)))
                g(null, null, SingletonBinding(b(), a(), i(), generic<ShiftTradeService>(), null, ShiftTradeBindings(5)))
                g(null, null, SingletonBinding(b(), a(), i(), generic<FeedbackRepository>(), null, FeedbackBindings(0)))
                Unit
            }

            8 -> (p1 as ShiftInfoEvent).value
            // This branch does nothing after the cast and returns Unit. An argument of any other
            // type still fails the cast.
            9 -> (p1 as SerialDescriptorBuilder).run { }

            // Registers the MVI support in this order: fixed logger and error-reporter instances,
            // a scope holder, a registry singleton, and then one binding per store scoped to a
            // component context.
            10 -> (p1 as DI.Builder).run {
                g(null, null, InstanceBinding(generic<MviLogger>(), DefaultMviLogger))
                g(null, null, InstanceBinding(generic<MviErrorReporter>(), DefaultMviErrorReporter()))
                // MainScope combines a SupervisorJob with Dispatchers.Main, and adding
                // CoroutineName labels its coroutines. A new scope is made each time this branch
                // runs, so invoking kind 10 twice leaves two separate scopes.
                val mviScope = MainScope() + CoroutineName("MviScope")
                g(null, null, InstanceBinding(generic<MviScopeHolder>(), MviScopeHolder(mviScope)))
                g(null, null, SingletonBinding(b(), a(), i(), generic<StoreRegistry>(), null, ScheduleBindings(6)))
                // Stores live in the component scope, keyed by the component context
                g(null, null, SingletonBinding(ComponentScope, generic<ComponentContext>(), true, generic<DashboardStore>(), null, LocaleBindings(11)))
                g(null, null, SingletonBinding(ComponentScope, generic<ComponentContext>(), true, generic<ScheduleStore>(), null, PerformanceBindings(7)))
                g(null, null, SingletonBinding(ComponentScope, generic<ComponentContext>(), true, generic<TimeOffStore>(), null, TimeOffStoreBindings(7)))
                g(null, null, SingletonBinding(ComponentScope, generic<ComponentContext>(), true, generic<NotificationStore>(), null, HolidayBindings(6)))
                g(null, null, SingletonBinding(ComponentScope, generic<ComponentContext>(), true, generic<ProfileStore>(), null, SessionBindings(6)))
                g(null, null, SingletonBinding(ComponentScope, generic<ComponentContext>(), true, generic<SettingsStore>(), null, PushTokenBindings(7)))
                g(null, null, SingletonBinding(ComponentScope, generic<ComponentContext>(), true, generic<ShiftTradeStore>(), null, ReportBindings(6)))
                g(null, null, SingletonBinding(ComponentScope, generic<ComponentContext>(), true, generic<CalendarStore>(), null, ShiftTradeBindings(6)))
                g(null, null, SingletonBinding(ComponentScope, generic<ComponentContext>(), true, generic<AvailabilityStore>(), null, AvailabilityBindings(5)))
                g(null, null, SingletonBinding(ComponentScope, generic<ComponentContext>(), true, generic<PerformanceStore>(), null, TimeZoneBindings(9)))
                g(null, null, SingletonBinding(ComponentScope, generic<ComponentContext>(), true, generic<SurveyStore>(), null, SurveyStoreBindings(4)))
                Unit
            }

            // Looks up the ManagementUnitRepository binding through the singleton scope and passes
            // it as the only constructor argument.
            11 -> ManagementUnitUseCases((p1 as KodeinSingletonScope).run { direct().instance(generic<ManagementUnitRepository>(), null) })

            // Looks up SettingsUseCases and returns the value of its setCalendarLegendState
            // property. Nothing is invoked on it here.
            12 -> (p1 as DiAware2).run { direct().instance(generic<SettingsUseCases>(), null) }.setCalendarLegendState

            else -> AgentSurveyUseCases((p1 as DiAware2).run { direct().instance(generic<ShiftTradeService>(), null) })
        }
}
