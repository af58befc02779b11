/*
 * Maps the selector to one of ten accessors or factories over a single untyped argument. Some read
 * a field from a state object. Others build services from a Kodein singleton scope or DirectDI.
 * Each branch casts arg to its own expected type, so a mismatched argument throws
 * ClassCastException.
 */
package unnamed

import com.daldario.tempo.android.util.AndroidRefreshTokenPluginBuilder
import com.daldario.tempo.domain.stores.timeoffbalance.TimeOffBalanceState
import com.daldario.tempo.domain.usecases.implementation.AdherenceExplanationsUseCases
import com.daldario.tempo.domain.usecases.implementation.SettingsUseCases
import com.daldario.tempo.domain.usecases.implementation.TimeOffUseCases
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.plus
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import org.kodein.di.DirectDI
import org.kodein.di.instance

class ServiceFactoryHandler(
    @JvmField val selector: Int
) : (Any?) -> Any? {

    /**
     * Takes a Duration but passes only selector 0 on. Branch 0 applies its own ten-minute expiry.
     */
    constructor(delay: Duration) : this(0)

    override fun invoke(arg: Any?): Any? = when (selector) {
        0 -> {
            val x = arg as KodeinSingletonScope
            createWithExpiry(x, 10.minutes)
        }
        1 -> {
            val x = arg as TradeState
            // Reads the date part of the trading proposal time's current value.
            x.tradingProposalTime.value.date
        }
        2 -> (arg as ReminderPermissionToastState).seen
        3 -> {
            val x = arg as ActionState
            x.callback
        }
        4 -> {
            val x = arg as DirectDI
            // The refresh-token plugin runs on a background scope named for coroutine debugging.
            // Both of its dependencies are resolved by type from DirectDI.
            AndroidRefreshTokenPluginBuilder(
                refreshTokenScope = CoroutineScope(BackgroundDispatcher) + CoroutineName("LegacyGlobalAuthRefreshTokenContext"),
                authApi = x.instance(),
                customScreenCallback = x.instance()
            )
        }
        5 -> {
            val x = arg as DirectDI
            // Creates a new MainScope on every call and does not consult the DirectDI argument.
            ViewModelScopeProvider(MainScope() + CoroutineName("ViewModelScope"))
        }
        6 -> (arg as TimeOffBalanceState).position
        // Resolves TimeOffUseCases from the singleton scope and returns only its update-request
        // use case.
        7 -> (arg as KodeinSingletonScope).run {
            instance<TimeOffUseCases>().updateTimeOffRequestUseCase
        }
        8 -> {
            val x = arg as KodeinSingletonScope
            AdherenceExplanationsUseCases(profileSource = x.instance())
        }
        else -> {
            // Selectors 9 and above, and any negative selector, land here. This branch returns
            // storeLastInAppReviewDisplayedTimeStamp from SettingsUseCases.
            val x = arg as DirectDI
            x.instance<SettingsUseCases>()
                .storeLastInAppReviewDisplayedTimeStamp
        }
    }
}
