/*
 * Builds the time-off balance store. The store starts on today's month and date, and its
 * bootstrapper sends ExecutorAction.Load. The executor gets a main-dispatcher scope and three use
 * cases as function objects. The extension properties at the end of the file read those objects
 * back as suspend functions. Each TimeOffBalanceMessage computes its own new state, and the
 * reducer only forwards to it.
 */
package com.daldario.tempo.domain.stores.timeoffbalance

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.GetMyTimeOffBalances
import com.daldario.tempo.domain.entities.TimeOffBalance
import korlibs.time.Date
import korlibs.time.wrapped.WDate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.BusinessUnit
import unnamed.ContextResolver
import unnamed.ExecutorAction

/**
 * Makes the time-off balance store: it opens on today's month and date and loads the balances of
 * the active activity codes.
 */
class TimeOffBalanceStoreFactory(
    private val storeFactory: StoreFactory,
    private val today: () -> Date,
    private val getActivityCodes: suspend (CacheAction) -> Result<Map<ActivityCode.ActivityCodeId, ActivityCode>>,
    private val getBusinessUnit: suspend (CacheAction) -> Result<BusinessUnit>,
    private val getMyTimeOffBalanceAsyncUseCase: suspend (GetMyTimeOffBalances) -> Result<List<TimeOffBalance>>,
) : ContextResolver {

    /**
     * Each call reads today() again, so a store created later opens on that later day.
     */
    override fun create(): Store<TimeOffBalanceIntent, State, Effect> {
        // Reading today once keeps the initial month and the initial date consistent with each
        // other.
        val date = today()
        // The arguments are, in order: loading, refreshing, selectedMonth, selectedDate, balances,
        // startDayOfWeek and currentJobId. Only the month and date are set at start. selectedMonth
        // packs the year above four bits with the 1-based month in the low four, so a packed 35
        // means year 2, month 3. TimeOffRequestCreate's SetVisibleMonth decodes the same packing.
        return storeFactory.create(
            name = "TimeOffBalance",
            initialState = State(false, false, (date.year shl 4) or date.month1, WDate(date), null, null, null),
            bootstrapper = SimpleBootstrapper(ExecutorAction.Load),
            executorFactory = {
                TimeOffBalanceExecutor(
                    CoroutineScope(Dispatchers.Main),
                    getActivityCodes.asFunction(),
                    getBusinessUnit.asFunction(),
                    getMyTimeOffBalanceAsyncUseCase.asFunction(),
                )
            },
            reducer = TimeOffBalanceReducer,
        )
    }
}

/**
 * The reducer keeps no state of its own.
 */
internal object TimeOffBalanceReducer : Reducer<State, TimeOffBalanceMessage> {
    /**
     * Each message type holds its own reduce, so a new kind of change needs only a new
     * TimeOffBalanceMessage subclass and no edit here.
     */
    override fun State.reduce(msg: TimeOffBalanceMessage): State = msg.reduce(this)
}

/** The suspend function as the JVM function object a Java constructor takes. */
@Suppress("UNCHECKED_CAST")
internal fun <P, R> (suspend (P) -> R).asFunction(): Function2<P, Continuation<R>, Any?> =
    this as Function2<P, Continuation<R>, Any?>

/** The Java fields hold the suspend use cases as the function objects they compile to. */
@Suppress("UNCHECKED_CAST")
internal val TimeOffBalanceExecutor.activityCodes
    get() = getActivityCodes as suspend (CacheAction) -> Result<Map<ActivityCode.ActivityCodeId, ActivityCode>>

/**
 * This gives the business-unit use case back its suspend signature, so Kotlin code can call it
 * with a CacheAction and get a Result.
 */
@Suppress("UNCHECKED_CAST")
internal val TimeOffBalanceExecutor.businessUnit
    get() = getBusinessUnit as suspend (CacheAction) -> Result<BusinessUnit>

/**
 * The same holds for the balances use case, which returns the list of TimeOffBalance for a
 * GetMyTimeOffBalances request.
 */
@Suppress("UNCHECKED_CAST")
internal val TimeOffBalanceExecutor.myTimeOffBalanceAsyncUseCase
    get() = getMyTimeOffBalanceAsyncUseCase as suspend (GetMyTimeOffBalances) -> Result<List<TimeOffBalance>>
