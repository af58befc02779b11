/*
 * Builds part of a Kodein dependency graph from one class whose integer kind picks what invoke
 * does. Kind 2 takes a DI.Builder. In bindUseCases it passes the builder a long series of
 * SingletonBinding objects and one ProviderBinding, each pairing a type token with a creator built
 * with an integer argument. Two of those creators are UseCasesModule itself: kind 1 is bound as a
 * primary-scope DiFactory and kind 3 as the UserUseCases singleton. Kind 1 expects a
 * SingletonScope, kind 2 a DI.Builder, and all other kinds a BindingBuilder; the unchecked casts
 * throw ClassCastException on any other receiver.
 */
package unnamed

import com.daldario.tempo.domain.usecases.implementation.ActivityCodeUseCases
import com.daldario.tempo.domain.usecases.implementation.AdherenceExplanationsUseCases
import com.daldario.tempo.domain.usecases.implementation.AgentSurveyUseCases
import com.daldario.tempo.domain.usecases.implementation.AvailableTimeOffUseCases
import com.daldario.tempo.domain.usecases.implementation.BusinessUnitUseCases
import com.daldario.tempo.domain.usecases.implementation.CacheUseCases
import com.daldario.tempo.domain.usecases.implementation.FeatureToggleUseCases
import com.daldario.tempo.domain.usecases.implementation.ManagementUnitUseCases
import com.daldario.tempo.domain.usecases.implementation.NotificationRegistrationUseCases
import com.daldario.tempo.domain.usecases.implementation.PossibleShiftsUseCases
import com.daldario.tempo.domain.usecases.implementation.ScheduleUseCases
import com.daldario.tempo.domain.usecases.implementation.SettingsUseCases
import com.daldario.tempo.domain.usecases.implementation.ShiftTradeUseCases
import com.daldario.tempo.domain.usecases.implementation.TimeOffScaleContextUseCases
import com.daldario.tempo.domain.usecases.implementation.TimeOffUseCases
import com.daldario.tempo.domain.usecases.implementation.UserUseCases
import org.kodein.di.DI
import org.kodein.type.generic

// Groups several DI creator lambdas; [kind] selects which one runs.
class UseCasesModule(@JvmField val kind: Int) : DiFactory {

    /**
     * Returns Any so one signature serves every kind: a DiSingletonHolder for 0, the
     * clearCacheUseCase member of CacheUseCases for 1, Unit for 2 and a UserUseCases for anything
     * else.
     */
    public override fun invoke(receiver: Any): Any {
        // Kind is not range-checked, so values outside 0..2, such as 3 or -1, all fall through to
        // the else branch rather than failing.
        when (this.kind) {
            0 -> {
                // If kind 0 is invoked with a DI.Builder or a SingletonScope, this cast throws
                // before any holder is made.
                val builder = receiver as BindingBuilder
                val companion = DiSingletonHolder.Companion
                val di = builder.getDi()
                // A new holder is constructed on every call of this branch, around the DI that
                // getDi() returns.
                return DiSingletonHolder(di)
            }
            1 -> {
                // Kind 1 is the only branch that takes a SingletonScope; bindUseCases hands
                // UseCasesModule(1) to a primary-scope SingletonBinding as its creator.
                val scope = receiver as SingletonScope
                val parent = scope.getParent()
                // Resolves the whole CacheUseCases from the parent but returns only its
                // clearCacheUseCase member. This needs the CacheUseCases binding made in
                // bindUseCases, and a null or differently typed result makes the non-null cast
                // throw.
                return (parent.resolveWith(generic<CacheUseCases>(), null) as CacheUseCases).clearCacheUseCase
            }
            2 -> {
                // Kind 2 yields Unit, so its caller gets no usable value; its effect is the set of
                // binding objects handed to the builder.
                return bindUseCases(receiver)
            }
            else -> {
                // Reached for kind 3, which bindUseCases uses as the UserUseCases creator, and for
                // every kind above 2 or below 0.
                val builder = receiver as BindingBuilder
                val parent = builder.getParent()
                // TokenSource must be resolvable from the parent; a null result makes the non-null
                // cast throw instead of producing a UserUseCases.
                val tokenSource = parent.resolveWith(generic<TokenSource>(), null) as TokenSource
                // Each call of this branch constructs a fresh UserUseCases that wraps the resolved
                // TokenSource.
                return UserUseCases(tokenSource)
            }
        }
    }

    /**
     * Keeps no state of its own. Its inputs are the builder, the two ContextScopes constants and
     * freshly constructed creator objects, each with its own integer argument.
     */
    private fun bindUseCases(receiver: Any): Any {
        // The receiver must be Kodein's DI.Builder itself, not a BindingBuilder, or this cast
        // throws.
        val builder = receiver as DI.Builder
        // Singletons bound in the primary context scope
        val primaryScope = ContextScopes.PRIMARY
        // ActivityCodeUseCases is bound by its concrete class, while most other calls in this
        // group bind generic interfaces such as DiFunction, DiOperation and DiCommand.
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<ActivityCodeUseCases>(), null, ActivityCodeCreators(9)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiFunction>(), null, DomainCreators(10)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<AdherenceExplanationsUseCases>(), null, AdherenceExplanationsCreators(8)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiOperation>(), null, TimeOffScaleContextCreators(4)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiCommand>(), null, NotificationRegistrationCreators(7)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<AvailableTimeOffUseCases>(), null, AvailableTimeOffCreators(6)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiFunction>(), null, QueryCreators(7)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<CacheUseCases>(), null, CacheCreators(3)))
        // Binds this same class with kind 1, so resolving this DiFactory runs the SingletonScope
        // branch of invoke. That branch looks up the CacheUseCases bound just above and returns
        // its clearCacheUseCase.
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiFactory>(), null, UseCasesModule(1)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiFactory>(), null, ActionCreators(12)))
        // Singletons bound with the builder's own scope and context
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<FeatureToggleUseCases>(), null, FeatureToggleCreators(7)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<DiFunction>(), null, ScheduleCreators(10)))
        // From this call through ShiftTradeCreators(10), the fixed primary scope and
        // PrimaryScopeContext are used again.
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<ManagementUnitUseCases>(), null, ManagementUnitCreators(11)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiFunction>(), null, LookupCreators(10)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<BusinessUnitUseCases>(), null, BusinessUnitCreators(10)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiFunction>(), null, FactoryCreators(13)))
        // NotificationRegistrationCreators is built with 6 here for
        // NotificationRegistrationUseCases, while 7 and 8 back DiCommand and DiFactory bindings.
        // The creator class is the same, and only its argument differs.
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<NotificationRegistrationUseCases>(), null, NotificationRegistrationCreators(6)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiFunction>(), null, ResolverCreators(8)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiFunction>(), null, AvailableTimeOffCreators(8)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiFunction>(), null, ShiftTradeCreators(10)))
        // Singletons bound in the secondary context scope
        val secondaryScope = ContextScopes.SECONDARY
        // Only two calls in the whole method use secondaryScope with SecondaryScopeContext:
        // SettingsCreators(7) here and TaskCreators(7). The rest of this section uses either the
        // builder's values or primaryScope.
        builder.g(null, null, SingletonBinding(secondaryScope, generic<SecondaryScopeContext>(), true, generic<SecondaryScopedService>(), null, SettingsCreators(7)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<PossibleShiftsUseCases>(), null, PossibleShiftsCreators(9)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<DiOperation>(), null, LookupCreators(11)))
        builder.g(null, null, SingletonBinding(secondaryScope, generic<SecondaryScopeContext>(), true, generic<DiFunction>(), null, TaskCreators(7)))
        // ScheduleUseCases is bound in the primary scope, while ScheduleCreators(10) and (11),
        // which back DiFunction and DiSupplier, take the builder's values.
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<ScheduleUseCases>(), null, ScheduleCreators(9)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiCommand>(), null, FeatureToggleCreators(6)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiFunction>(), null, QueryCreators(6)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiCommand>(), null, ServiceCreators(7)))
        // SettingsCreators(7) uses secondaryScope, while 8 here and 9 further down use the
        // builder's values.
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<SettingsUseCases>(), null, SettingsCreators(8)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<DiFactory>(), null, ComponentCreators(12)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<DiFunction>(), null, FactoryCreators(14)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<DiFactory>(), null, LoaderCreators(11)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<DiFunction>(), null, ManagementUnitCreators(12)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<DiFactory>(), null, RoutineCreators(8)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<DiFunction>(), null, ResolverCreators(9)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<DiHandler>(), null, ActionCreators(11)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<DiSupplier>(), null, ShiftTradeCreators(9)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<DiFactory>(), null, QueryCreators(8)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<DiSupplier>(), null, JobCreators(9)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<DiFactory>(), null, TaskCreators(9)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<DiFactory>(), null, RequestCreators(8)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<DiFactory>(), null, BusinessUnitCreators(11)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<DiFunction>(), null, DomainCreators(11)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<DiSupplier>(), null, AdherenceExplanationsCreators(9)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<DiFactory>(), null, NotificationRegistrationCreators(8)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<DiSupplier>(), null, CacheCreators(5)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<SharedDependency>(), null, TimeOffScaleContextCreators(5)))
        // A primary-scope run starts here and lasts through RequestCreators(7), after which the
        // builder's values are used again.
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<ShiftTradeUseCases>(), null, ShiftTradeCreators(8)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiFunction>(), null, RoutineCreators(7)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiFunction>(), null, ComponentCreators(11)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiFunction>(), null, LoaderCreators(10)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiFunction>(), null, DomainCreators(9)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiFunction>(), null, BusinessUnitCreators(9)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiFunction>(), null, RequestCreators(6)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiFunction>(), null, PossibleShiftsCreators(8)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiFunction>(), null, ActivityCodeCreators(10)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiFunction>(), null, ResolverCreators(7)))
        // TimeOffUseCases comes from AvailableTimeOffCreators(7); the same class with 6 and 8
        // backs AvailableTimeOffUseCases and a DiFunction.
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<TimeOffUseCases>(), null, AvailableTimeOffCreators(7)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiFunction>(), null, ShiftTradeCreators(7)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiOperation>(), null, ActionCreators(10)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiFunction>(), null, JobCreators(8)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiFunction>(), null, ActionCreators(9)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiFunction>(), null, CacheCreators(4)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiOperation>(), null, ServiceCreators(8)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiFunction>(), null, JobCreators(7)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiFunction>(), null, AdherenceExplanationsCreators(7)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiFunction>(), null, FactoryCreators(15)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiFunction>(), null, TaskCreators(8)))
        // TimeOffScaleContextUseCases comes from TimeOffScaleContextCreators(3); 4 and 5 of the
        // same class back a DiOperation and SharedDependency.
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<TimeOffScaleContextUseCases>(), null, TimeOffScaleContextCreators(3)))
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<DiCommand>(), null, RequestCreators(7)))
        // Binds this class with kind 3, which reaches the else branch of invoke. That branch
        // resolves TokenSource from the BindingBuilder's parent and constructs UserUseCases from
        // it.
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<UserUseCases>(), null, UseCasesModule(3)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<DiFunction>(), null, FeatureToggleCreators(8)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<SingletonDependency>(), null, ServiceCreators(9)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<DiSupplier>(), null, ScheduleCreators(11)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<DiFactory>(), null, PossibleShiftsCreators(10)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<DiSupplier>(), null, LookupCreators(12)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<DiFactory>(), null, SettingsCreators(9)))
        // Provider binding: a new instance on every lookup
        builder.g(null, null, ProviderBinding(builder.a(), generic<ProvidedDependency>(), ComponentCreators(13)))
        // PrimaryScopedService is the only primary-scope binding after the provider binding; the
        // remaining calls take the builder's values.
        builder.g(null, null, SingletonBinding(primaryScope, generic<PrimaryScopeContext>(), true, generic<PrimaryScopedService>(), null, ActivityCodeCreators(8)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<DiSupplier>(), null, LoaderCreators(12)))
        // AgentSurveyUseCases comes from ManagementUnitCreators(13); 11 and 12 of the same class
        // back ManagementUnitUseCases and a DiFunction.
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<AgentSurveyUseCases>(), null, ManagementUnitCreators(13)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<DiFactory>(), null, RoutineCreators(9)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<SingletonService>(), null, ResolverCreators(10)))
        builder.g(null, null, SingletonBinding(builder.b(), builder.a(), builder.i(), generic<DiSupplier>(), null, ActivityCodeCreators(11)))
        // Returning Unit gives invoke, which is typed Any, a value to pass back for kind 2.
        return Unit
    }
}
