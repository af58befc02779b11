/*
 * Supplies the bodies of several dependency bindings as one ObjectFunction, and the kind given at
 * construction picks what each invoke call does. Most kinds cast the argument to a DI context and
 * build or fetch an object from instances resolved through it: an HttpClient, the settings view
 * model, a repository, an AppCoordinator, or a use case taken from its aggregate. The settings
 * view model goes through the shared viewModelCache, so repeated kind 3 calls return one instance.
 */
package unnamed

import com.daldario.tempo.data.repositories.BusinessUnitRepository
import com.daldario.tempo.domain.usecases.implementation.AvailableTimeOffUseCases
import com.daldario.tempo.domain.usecases.implementation.ScheduleUseCases
import com.daldario.tempo.domain.usecases.implementation.SettingsUseCases
import com.daldario.tempo.presentation.features.settings.SettingsViewModel
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import org.kodein.di.DI
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * Binding lambdas of the DI modules, selected by [kind].
 */
class DiBindingLambdas(val kind: Int) : ObjectFunction {

    /**
     * Any kind other than 0 to 7 lands in the last branch. Every branch casts arg without a check,
     * so an argument of the wrong type throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val key = arg as DI.Key<*, *, *>
                return key.description
            }
            1 -> {
                val pair = arg as Pair<*, *>
                // The cast runs before the is test, so a second element that is not an EntryState
                // throws instead of giving false.
                return (pair.second as EntryState) is EntryState.Active
            }
            2 -> {
                val di = arg as DirectDIAware
                // The engine is resolved from the container, and ConfigLambdas(3, di) is passed as
                // the client's configuration block with the same context.
                return HttpClient(di.instance<HttpClientEngine>(), ConfigLambdas(3, di))
            }
            3 -> {
                val di = arg as DirectDIAware
                val cache = viewModelCache
                val key = SettingsViewModel::class
                var viewModel = cache[key]
                // Reuses the cached view model when one exists.
                if (viewModel == null) {
                    viewModel = SettingsViewModel(
                        di.instance(),
                        di.instance(),
                        di.instance(),
                        di.instance(),
                        di.instance(),
                        di.instance(),
                        di.instance(),
                        di.instance(),
                    )
                    // Storing under the class key means only the first call runs the constructor;
                    // the cast below throws if something else sits under that key.
                    cache[key] = viewModel
                }
                return viewModel as SettingsViewModel
            }
            4 -> {
                val di = arg as DirectDIAware
                return BusinessUnitRepository(di.instance(), di.instance())
            }
            5 -> {
                val di = arg as NoArgBindingDI<*>
                return AppCoordinator(di.instance(), di.instance(), di.instance(), di.instance())
            }
            6 -> {
                val di = arg as NoArgBindingDI<*>
                return di.instance<ScheduleUseCases>().scheduleUseCase
            }
            7 -> {
                val di = arg as NoArgBindingDI<*>
                return di.instance<AvailableTimeOffUseCases>().availableTimeOffUseCase
            }
            else -> {
                val di = arg as DirectDIAware
                return di.instance<SettingsUseCases>().settingsUseCase
            }
        }
    }
}
