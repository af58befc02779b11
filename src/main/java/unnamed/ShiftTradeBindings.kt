/*
 * Registers the shift-trade screens' stores and store factories, plus one app-wide Clock. Every
 * store binding is a scoped singleton under loggedInUserScope, so the container reuses one object
 * for the same scope context and builds another for a different context. Each builder pulls use
 * cases from the container and passes in a fresh DefaultStoreFactory. Two small lambdas adapt use
 * cases whose shapes differ from what the factories take.
 */
package unnamed

import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.daldario.tempo.domain.entities.stores.shiftrading.MyTrades
import com.daldario.tempo.domain.stores.shifttrading.confirmdrop.ConfirmDropStoreFactory
import com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade.CreateUpdateShiftTradeStore
import com.daldario.tempo.domain.stores.shifttrading.matchingtrades.MatchingTradesStoreFactory
import com.daldario.tempo.domain.stores.shifttrading.mytrades.MyTradesStoreFactory
import com.daldario.tempo.domain.usecases.implementation.ActivityCodeUseCases
import com.daldario.tempo.domain.usecases.implementation.ScheduleUseCases
import com.daldario.tempo.domain.usecases.implementation.ShiftTradeUseCases
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.bindSingleton
import org.kodein.di.instance
import org.kodein.di.scoped
import org.kodein.di.singleton

/**
 * The shift-trade stores of the signed-in user's screens (My Trades, confirm shift drop, create/update trade, matching trades), one
 * factory per user; each screen makes its own store from it.
 */
fun DI.Builder.bindShiftTradeStores() {
    // The clock is bound outside loggedInUserScope, so every user context gets the same system
    // clock.
    bindSingleton<kotlinx.datetime.Clock> { kotlinx.datetime.Clock.System }

    // context is the object the scope is keyed on, so the factory is built for the user of that
    // context.
    bind<MyTrades.Factory>() with scoped(loggedInUserScope).singleton {
        MyTradesStoreFactory(DefaultStoreFactory(), context.user, instance<ShiftTradeUseCases>().getMyShiftTrades)
    }
    bind<ConfirmShiftDropStoreFactory>() with scoped(loggedInUserScope).singleton {
        val getMyShifts = instance<ScheduleUseCases>().getMyShifts
        // The lambda passes the id and cache action straight through and keeps only the date part
        // of start.dateTime, so the time of day never reaches getMyShifts.
        ConfirmDropStoreFactory(DefaultStoreFactory(), instance<ShiftTradeUseCases>().dropShiftForTrade) { id, start, cacheAction ->
            getMyShifts(id, start.dateTime.date, cacheAction)
        }
    }
    bind<MatchingTradesFactory>() with scoped(loggedInUserScope).singleton {
        val trades = instance<ShiftTradeUseCases>()
        // The use cases are passed by position: create, update, search, then activity codes.
        MatchingTradesStoreFactory(
            DefaultStoreFactory(), trades.createShiftTrade, trades.updateShiftTrade, trades.searchTrades,
            instance<ActivityCodeUseCases>().getActivityCodes,
        )
    }
    bind<CreateUpdateShiftTradeStore>() with scoped(loggedInUserScope).singleton {
        val trades = instance<ShiftTradeUseCases>()
        val getUsers = trades.getManagementUnitShiftTradeUsers
        // The users lambda keeps each user's userId and userName as a UserItem and drops any other
        // fields.
        CreateUpdateShiftTradeStore(
            DefaultStoreFactory(), trades.searchTrades, trades.createShiftTrade, trades.updateShiftTrade,
            instance<ScheduleUseCases>().getMultipleMonthsSchedule,
            { cacheAction -> getUsers(cacheAction).map { users -> users.map { UserItem(it.userId, it.userName) } } },
            trades.getMyShiftTrades, trades.cancelShiftTrade,
        )
    }
}
