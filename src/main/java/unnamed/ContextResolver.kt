package unnamed

import com.daldario.tempo.domain.stores.timeoffbalance.Effect
import com.daldario.tempo.domain.stores.timeoffbalance.State
import com.daldario.tempo.domain.stores.timeoffbalance.TimeOffBalanceIntent

/** Makes the store of the time-off balance screen. */
fun interface ContextResolver {
    fun create(): Store<TimeOffBalanceIntent, State, Effect>
}
