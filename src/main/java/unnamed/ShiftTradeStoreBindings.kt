/*
 * Registers with a Kodein DI builder the factories behind the shift trade screens. Three store
 * factories are kept as one instance each per logged-in user scope, and the review presenter is
 * built on request. Each store factory gets its own DefaultStoreFactory and the use-case functions
 * it calls. Those functions come from use-case groups resolved from the container when the factory
 * is first requested, so those groups must be resolvable from within the logged-in user scope.
 */
package unnamed

import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.daldario.tempo.domain.entities.stores.shiftrading.PreviewTrade
import com.daldario.tempo.domain.stores.shifttrading.pickupfinalizetrade.FinalizeTradeStoreFactory
import com.daldario.tempo.domain.stores.shifttrading.previewtrade.PreviewTradeStoreFactory
import com.daldario.tempo.domain.stores.shifttrading.tradereview.TradeReviewStoreFactory
import com.daldario.tempo.domain.usecases.implementation.ActivityCodeUseCases
import com.daldario.tempo.domain.usecases.implementation.ScheduleUseCases
import com.daldario.tempo.domain.usecases.implementation.ShiftTradeUseCases
import com.daldario.tempo.domain.usecases.implementation.UserUseCases
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.factory
import org.kodein.di.instance
import org.kodein.di.scoped
import org.kodein.di.singleton

/**
 * The store factories of the trade screens of the signed-in user: trade review (status, cancel or decline),
 * finalize or pick up a trade, and the preview of the other user's shift. Every create() makes a new store.
 * The trade review screen's presenter is made for each screen from its arguments.
 */
fun DI.Builder.bindTradeReviewStores() {
    // Created on first request within a logged-in user scope and reused until that scope ends.
    // Callers ask for TradeReviewFactory, while the instance is a TradeReviewStoreFactory.
    bind<TradeReviewFactory>() with scoped(loggedInUserScope).singleton {
        TradeReviewStoreFactory(
            storeFactory = DefaultStoreFactory(),
            searchTrades = instance<ShiftTradeUseCases>().searchTrades,
            getMyShiftsInWeek = instance<ScheduleUseCases>().getMyShiftsInWeek,
            getActivityCodes = instance<ActivityCodeUseCases>().getActivityCodes,
            getMyShiftTrades = instance<ShiftTradeUseCases>().getMyShiftTrades,
            cancelTrade = instance<ShiftTradeUseCases>().cancelShiftTrade,
            getLoggedInUser = instance<UserUseCases>().getLoggedInUser,
        )
    }
    // A factory binding rather than a singleton, so each lookup with a TradeReviewParams builds a
    // new presenter from those params and the container itself.
    bind<TradeReviewPresenter>() with factory { params: TradeReviewParams -> TradeReviewPresenter(di, params) }
    bind<PickupFinalizeTradeStoreFactory>() with scoped(loggedInUserScope).singleton {
        // searchTrades is the same use case that the review and preview factories receive. Of the
        // three factories, only this one gets matchTrade and the management unit's trade users.
        FinalizeTradeStoreFactory(
            storeFactory = DefaultStoreFactory(),
            searchTrades = instance<ShiftTradeUseCases>().searchTrades,
            getSchedule = instance<ScheduleUseCases>().getMultipleMonthsSchedule,
            matchTrade = instance<ShiftTradeUseCases>().matchTrade,
            getActivityCodes = instance<ActivityCodeUseCases>().getActivityCodes,
            getTradeUsers = instance<ShiftTradeUseCases>().getManagementUnitShiftTradeUsers,
        )
    }
    bind<PreviewTrade.Factory>() with scoped(loggedInUserScope).singleton {
        // The preview factory needs only trade search and activity codes.
        PreviewTradeStoreFactory(
            storeFactory = DefaultStoreFactory(),
            searchTrades = instance<ShiftTradeUseCases>().searchTrades,
            getActivityCodes = instance<ActivityCodeUseCases>().getActivityCodes,
        )
    }
}
