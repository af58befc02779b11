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
    bindSingleton { com.daldario.tempo.domain.usecases.implementation.AdherenceExplanationsUseCases(instance()) }
    bindSingleton { com.daldario.tempo.domain.usecases.implementation.PossibleShiftsUseCases(instance()) }
    bindSingleton { runningLateRequestRules() }
    // Time off; a balance job's notification is awaited 5 s before the job is fetched.
    bindSingleton { com.daldario.tempo.domain.usecases.implementation.TimeOffUseCases(instance(), 5_000.0) }
    bindSingleton {
        com.daldario.tempo.domain.usecases.implementation.TimeOffScaleContextUseCases(
            instance<com.daldario.tempo.domain.usecases.implementation.TimeOffUseCases>().getTimeOffBalanceAsyncUseCase,
        )
    }
    bindSingleton {
        com.daldario.tempo.domain.usecases.implementation.ShiftTradeUseCases(instance(), instance<ActivityCodeUseCases>().getActivityCodes)
    }
    bindSingleton { com.daldario.tempo.domain.usecases.implementation.AvailableTimeOffUseCases(instance()) }
    // Push registration, its removal and the notification channel (their functions: bindRepositories, in the user's context).
    bindSingleton { com.daldario.tempo.domain.usecases.implementation.NotificationRegistrationUseCases(di, instance()) }
}
