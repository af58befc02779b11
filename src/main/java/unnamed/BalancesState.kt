package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.daldario.tempo.domain.stores.timeoffbalance.State
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The balances of the time-off balance store, as far as they are loaded. */
sealed class BalanceState {
    object Loading : BalanceState()

    data class Loaded(val entries: List<State.Entry>) : BalanceState()

    /** Balances that arrived while a refresh was still shown. */
    data class Refreshed(val entries: List<State.Entry>) : BalanceState()

    /** No balances and nothing loading: the load failed. */
    object Failed : BalanceState()
}

fun toBalanceState(state: State): BalanceState {
    val entries = state.balances
    return when {
        entries != null && state.refreshing -> BalanceState.Refreshed(entries)
        entries != null -> BalanceState.Loaded(entries)
        state.loading || state.refreshing -> BalanceState.Loading
        else -> BalanceState.Failed
    }
}

/**
 * What the balance list of the screen shows: a header (the selected date, with the balances'
 * source as its spoken subtitle) above a spinner, the rows or an error.
 */
sealed class BalancesState(val title: TitleProvider, val subtitle: TitleProvider) {
    class Loading(title: TitleProvider, subtitle: TitleProvider) : BalancesState(title, subtitle)

    class Content(title: TitleProvider, subtitle: TitleProvider, val items: List<Item>) : BalancesState(title, subtitle)

    class Error(title: TitleProvider, subtitle: TitleProvider, val message: TitleProvider) : BalancesState(title, subtitle)

    /** A row: the activity code's name and its balance. */
    class Item(val label: TitleProvider, val value: Value)

    class Value(val text: TitleProvider)

    companion object {
        fun of(balances: BalanceState, date: LocalDate): BalancesState {
            val title = TitleProvider { context ->
                DateTimeFormatter.ofPattern(StringResourceHolder.dateFormatFullDateWithWeekday.resolve(context)).format(date)
            }
            val subtitle = StringResourceHolder.hrisBarLegend.asUiText()
            val entries = when (balances) {
                is BalanceState.Loaded -> balances.entries
                is BalanceState.Refreshed -> balances.entries
                BalanceState.Loading -> return Loading(title, subtitle)
                BalanceState.Failed -> return Error(title, subtitle, StringResourceHolder.hrisLoadFailure.asUiText())
            }
            return Content(title, subtitle, entries.map { entry ->
                val name = entry.activityCode.name
                // A code without a balance says so instead of showing a number.
                val text = entry.balance?.let { DateTimeFormats.formatTimeSpanCompact(it.milliseconds, false) }
                    ?: StringResourceHolder.balanceUnknown.asUiText()
                Item(TitleProvider { name }, Value(text))
            })
        }
    }
}

/** The text in the current context's language. */
@Composable
fun resolveString(text: TitleProvider): String = text.getTitle(LocalContext.current)
