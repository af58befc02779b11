/*
 * Packs many one-argument lambdas into a single function object, and kind picks which body invoke
 * runs. Each body casts the argument to the type it needs and returns its own result. The bodies
 * read a collected state value, set semantics properties, fill a DI builder with modules and
 * singletons, build a view model, repository or composite service from injected instances, pick a
 * nullable serializer for a class, or take a single use case out of a use-case group.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.daldario.tempo.data.repositories.ShiftTradeRepository
import com.daldario.tempo.domain.usecases.implementation.CacheUseCases
import com.daldario.tempo.domain.usecases.implementation.SettingsUseCases
import com.daldario.tempo.domain.usecases.implementation.TimeOffUseCases
import com.daldario.tempo.presentation.features.timeoffrequest.details.TimeOffRequestDetailsViewModel
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializerOrNull
import org.kodein.di.DI
import org.kodein.di.DirectDIAware
import org.kodein.di.bindSingleton
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/** Bodies of several small lambdas, the one to run is chosen by [kind]. */
class DiBindingSwitch(val kind: Int) : (Any?) -> Any? {

    /**
     * The argument must have the type the chosen branch casts to, or a ClassCastException is
     * thrown. A kind outside 0 to 11 goes to the cache use-case branch.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> (o as CollectedState).value
            1 -> {
                applyClearedSemantics(o as SemanticsPropertyReceiver)
                Unit
            }
            2 -> {
                val builder = o as DI.Builder
                builder.import(domainServicesModule)
                builder.import(useCasesModule)
                builder.import(domainExtrasModule)
                builder.bindSingleton<DomainService>(creator = SingletonCreators(2))
                // Shared by the creators of the next two bindings
                val sharedRef = Ref.ObjectRef<Any?>()
                builder.bindSingleton<PrimarySharedService>(creator = SharedRefCreators(4, sharedRef))
                builder.bindSingleton<SecondarySharedService>(creator = SharedRefProviders(4, sharedRef))
                builder.bindSingleton<AuxiliaryService>(creator = PlainCreators(3))
                Unit
            }
            // Ignores its argument and returns a new BoundFunctions(3).
            3 -> BoundFunctions(3)
            // Each instance() call takes its type from the constructor parameter it fills, so each
            // argument is resolved by that parameter's type.
            4 -> with(o as NoArgBindingDI<*>) {
                TimeOffRequestDetailsViewModel(
                    instance(),
                    instance(),
                    instance(),
                    instance(),
                    instance(),
                    instance(),
                )
            }
            5 -> with(o as DirectDIAware) {
                ShiftTradeRepository(
                    instance(),
                    instance(),
                    instance(),
                    instance(),
                    instance(),
                    instance(),
                    instance(),
                )
            }
            6 -> {
                val kClass = o as KClass<*>
                // A generated serializer for the class wins. If there is none, a
                // PolymorphicSerializer is used when lh0.c(kClass) is true, and otherwise the
                // result is null rather than a nullable serializer.
                val serializer = kClass.serializerOrNull()
                    ?: if (lh0.c(kClass)) PolymorphicSerializer(kClass) else null
                serializer?.nullable
            }
            7 -> with(o as NoArgBindingDI<*>) {
                CompositeService(instance(), instance(), instance(), instance())
            }
            8 -> {
                val receiver = o as SemanticsPropertyReceiver
                receiver[SemanticsProperties.m] = Unit
                Unit
            }
            // Branches 9 onward resolve a use-case group and return one member of it. Branch 11
            // resolves through DirectDIAware instead.
            9 -> (o as NoArgBindingDI<*>).instance<TimeOffUseCases>().timeOffRequestsUseCase
            10 -> (o as NoArgBindingDI<*>).instance<TimeOffUseCases>().timeOffBalancesUseCase
            11 -> (o as DirectDIAware).instance<SettingsUseCases>().settingsUseCase
            else -> (o as NoArgBindingDI<*>).instance<CacheUseCases>().cacheUseCase
        }
    }
}
