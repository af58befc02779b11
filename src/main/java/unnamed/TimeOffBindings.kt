/*
 * Registers with a Kodein DI builder the time-off list, details and edit view models and the
 * balance store factory. The three view models are scoped singletons. Each one receives a first
 * argument resolved by type inference, the business-unit and HRIS sync status use cases, and the
 * system clock. The balance factory is instead a provider contexted on LoggedInUserContainer, so
 * each lookup builds a new factory.
 */
package unnamed

import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.daldario.tempo.domain.stores.timeoffbalance.TimeOffBalanceStoreFactory
import com.daldario.tempo.domain.usecases.implementation.ActivityCodeUseCases
import com.daldario.tempo.domain.usecases.implementation.BusinessUnitUseCases
import com.daldario.tempo.domain.usecases.implementation.FeatureToggleUseCases
import com.daldario.tempo.domain.usecases.implementation.TimeOffUseCases
import com.daldario.tempo.presentation.features.timeoffrequest.details.TimeOffRequestDetailsViewModel
import com.daldario.tempo.presentation.features.timeoffrequest.edit.TimeOffRequestEditViewModel
import com.daldario.tempo.presentation.features.timeoffrequest.list.TimeOffRequestListViewModel
import com.daldario.tempo.presentation.viewmodels.ITimeOffRequestListViewModel
import org.kodein.di.DI
import org.kodein.di.contexted
import org.kodein.di.provider
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.scoped
import org.kodein.di.singleton

/**
 * The time-off screens' view models, one per signed-in user: the list (with its HRIS sync
 * statuses), a request's details and its editing, over the time-off, business-unit and
 * feature-toggle use cases; the balance screen's store factory (one store per screen).
 */
fun DI.Builder.bindTimeOffViewModels() {
    bind<ITimeOffRequestListViewModel>() with scoped(loggedInUserScope).singleton {
        TimeOffRequestListViewModel(
            instance(),
            instance<BusinessUnitUseCases>().getBusinessUnit,
            instance<TimeOffUseCases>().getTimeOffRequestListUseCase,
            instance<FeatureToggleUseCases>().getFeatureToggle,
            instance<TimeOffUseCases>().getHrisSyncStatusUseCase,
            kotlinx.datetime.Clock.System,
        )
    }
    bind<ContextResolver>() with contexted<LoggedInUserContainer>().provider {
        // Resolved once per provider call and captured by the balance query lambda.
        val timeOff = instance<TimeOffUseCases>()
        // The date lambda reads today's local date each time it is invoked, not once at binding.
        // The trailing lambda runs the async balance query and uses orEmpty to turn a null value
        // into an empty list.
        TimeOffBalanceStoreFactory(
            DefaultStoreFactory(),
            { korlibs.time.DateTime.nowLocal().local.date },
            instance<ActivityCodeUseCases>().getActivityCodes,
            instance<BusinessUnitUseCases>().getBusinessUnit,
        ) { query -> timeOff.getTimeOffBalanceAsyncUseCase(query).map { it.orEmpty() } }
    }
    // Callers ask for DetailsStateHolder, not the view model class.
    bind<DetailsStateHolder>() with scoped(loggedInUserScope).singleton {
        val timeOff = instance<TimeOffUseCases>()
        TimeOffRequestDetailsViewModel(
            instance(),
            timeOff.getTimeOffRequestUseCase,
            timeOff.getTimeOffRequestWaitlistPositionUseCase,
            instance<BusinessUnitUseCases>().getBusinessUnit,
            timeOff.getHrisSyncStatusUseCase,
            kotlinx.datetime.Clock.System,
        )
    }
    bind<ITimeOffRequestEditViewModel>() with scoped(loggedInUserScope).singleton {
        val timeOff = instance<TimeOffUseCases>()
        // Only the edit view model gets invalidateCache, as a function reference bound to the
        // TimeOffRepository resolved here.
        TimeOffRequestEditViewModel(
            instance(),
            timeOff.updateTimeOffRequestUseCase,
            timeOff.getTimeOffRequestUseCase,
            timeOff.getTimeOffRequestWaitlistPositionUseCase,
            instance<BusinessUnitUseCases>().getBusinessUnit,
            instance<TimeOffRepository>()::invalidateCache,
            timeOff.getHrisSyncStatusUseCase,
            kotlinx.datetime.Clock.System,
        )
    }
}
