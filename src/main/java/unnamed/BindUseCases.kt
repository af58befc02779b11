package unnamed

import com.daldario.tempo.domain.usecases.implementation.ActivityCodeUseCases
import com.daldario.tempo.domain.usecases.implementation.BusinessUnitUseCases
import com.daldario.tempo.domain.usecases.implementation.FeatureToggleUseCases
import com.daldario.tempo.domain.usecases.implementation.ManagementUnitUseCases
import com.daldario.tempo.domain.usecases.implementation.ScheduleUseCases
import com.daldario.tempo.domain.usecases.implementation.UserUseCases
import org.kodein.di.DI
import org.kodein.di.bindSingleton
import org.kodein.di.instance

/**
 * The use-case groups over the repositories bound by bindRepositories; presenters and store
 * factories take the use cases they need from these objects.
 */
fun DI.Builder.bindUseCases() {
    bindSingleton { ActivityCodeUseCases(instance()) }
    bindSingleton { BusinessUnitUseCases(instance()) }
    bindSingleton { FeatureToggleUseCases(instance()) }
    bindSingleton { ManagementUnitUseCases(instance()) }
    bindSingleton { ScheduleUseCases(instance()) }
    bindSingleton { UserUseCases(instance()) }
}
