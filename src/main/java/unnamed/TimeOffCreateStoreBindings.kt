/*
 * Registers the time-off request wizard's parts in a Kodein container. The store factory is bound
 * under a LoggedInUserContainer context and built from use cases resolved through the container.
 * The in-app review observable wraps the app view model. The presenter is built per screen from
 * the container and the screen's contract.
 */
package unnamed

import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter
import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import com.daldario.tempo.domain.stores.timeoffrequest.create.TimeOffRequestCreateStoreFactory
import com.daldario.tempo.domain.usecases.implementation.ActivityCodeUseCases
import com.daldario.tempo.domain.usecases.implementation.AvailableTimeOffUseCases
import com.daldario.tempo.domain.usecases.implementation.BusinessUnitUseCases
import com.daldario.tempo.domain.usecases.implementation.ManagementUnitUseCases
import com.daldario.tempo.domain.usecases.implementation.TimeOffUseCases
import com.daldario.tempo.domain.usecases.implementation.TimeOffScaleContextUseCases
import com.daldario.tempo.presentation.features.app.AppViewModel
import com.daldario.tempo.presentation.viewmodels.InAppReviewObservable
import korlibs.time.DateTime
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.contexted
import org.kodein.di.factory
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

/**
 * The time-off request wizard: its store factory (one store per screen, over the signed-in user's
 * activity codes, units, availability and request use cases), its presenter made for each screen,
 * and the in-app review the presenter asks for after a request is created.
 */
fun DI.Builder.bindTimeOffCreate() {
    // The provider is bound only for a LoggedInUserContainer context and builds a new store
    // factory on every retrieval instead of reusing one.
    bind<TimeOffRequestCreate.StoreFactory>() with contexted<LoggedInUserContainer>().provider {
        // Arguments go by position, so their order must match the factory's constructor. The date
        // lambda reads the local date each time it runs, not once when the factory is bound.
        TimeOffRequestCreateStoreFactory(
            DefaultStoreFactory(),
            { DateTime.nowLocal().local.date },
            instance<ActivityCodeUseCases>().getActivityCodes,
            instance<ManagementUnitUseCases>().getManagementUnit,
            instance<BusinessUnitUseCases>().getBusinessUnit,
            instance<AvailableTimeOffUseCases>().getAvailableTimeOff,
            instance<TimeOffUseCases>().createTimeOffRequestUseCase,
            instance<TimeOffUseCases>().getTimeOffEstimateUseCase,
            instance<TimeOffScaleContextUseCases>().getTimeOffRequestScaleContext,
        )
    }
    // As a singleton it is created on first request, and every later lookup in this container gets
    // that same observable.
    bind<InAppReviewObservable>() with singleton { InAppReviewObservable(instance<AppViewModel>()) }
    // A factory binding takes the screen's contract as its argument, so each screen gets its own
    // presenter. The presenter also receives di to resolve its own dependencies.
    bind<TorCreatePresenter>() with factory { view: TorCreateContract -> TorCreatePresenter(di, view) }
}
