/*
 * Turns the time-off balance store's states into ViewState values for the screen and passes user
 * actions to the store as intents. viewState is a StateFlow started eagerly in uiScope and seeded
 * from the store's current state, so a reader sees a value before the first emission. Going back
 * and both retry paths each send one intent through intents.
 */
package unnamed

import android.content.Context
import com.daldario.tempo.domain.stores.timeoffbalance.State
import com.daldario.tempo.domain.stores.timeoffbalance.TimeOffBalanceIntent
import com.daldario.tempo.presentation.presenters.BaseTimeOffBalancePresenter
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.function.Consumer
import korlibs.time.wrapped.WDate
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.kodein.di.DI
import org.kodein.di.instance

/** The time-off balance screen's presenter: the store's state as the screen draws it, and its intents. */
class TimeOffBalancePresenter(di: DI) : BaseTimeOffBalancePresenter(di) {
    private val context: Context by instance()

    val intents: Consumer<TimeOffBalanceIntent> = Consumer { store.accept(it) }

    /**
     * Because sharing starts eagerly, states are mapped even while nothing collects the flow.
     */
    val viewState: StateFlow<ViewState> =
        store.states().map { viewState(it) }.stateIn(uiScope, SharingStarted.Eagerly, viewState(store.state))

    private fun viewState(state: State): ViewState {
        // month1 is passed to LocalDate.of as the month, which counts from 1 to 12.
        val date = state.selectedDate
        return ViewState(
            isRefreshing = state.refreshing,
            title = defaultOptions.resolve(context),
            balances = BalancesState.of(toBalanceState(state), LocalDate.of(date.year, date.month1, date.day)),
            // Until the business unit is known the week starts on Sunday.
            firstDayOfWeek = state.startDayOfWeek ?: DayOfWeek.SUNDAY,
            selectedDate = date,
            rangeStart = maxItems,
            rangeEnd = pageLimit,
        )
    }

    fun navigateBack() = intents.accept(TimeOffBalanceIntent.GoBack.INSTANCE)

    /**
     * A failed load and a failed refresh are retried with the same Refresh intent.
     */
    override fun retryLoad() = intents.accept(TimeOffBalanceIntent.Refresh.INSTANCE)

    override fun retryRefresh() = intents.accept(TimeOffBalanceIntent.Refresh.INSTANCE)

    /** rangeStart and rangeEnd: how many days before and after today the calendar reaches. */
    data class ViewState(
        val isRefreshing: Boolean,
        val title: String,
        val balances: BalancesState,
        val firstDayOfWeek: DayOfWeek,
        val selectedDate: WDate,
        val rangeStart: Int,
        val rangeEnd: Int,
    )
}
