/*
 * Acts as one (Any?) -> Any? function picked by caseIndex, with owner as the captured object. One
 * branch compares a trade's start against the presenter's current time. Another asserts the main
 * thread and then forwards the argument into a store. The last sets an Authorization header name
 * and a DI-resolved token provider on a token plugin.
 */
package unnamed

import com.arkivanov.mvikotlin.main.store.DefaultStore
import com.daldario.tempo.utilities.toDateTime
import com.daldario.tempo.utilities.toDateTimeTz

import dev.icerock.moko.network.plugins.TokenPlugin

import org.kodein.di.instance

class StoreActionLambda(
    @JvmField val caseIndex: Int,
    @JvmField val owner: Any?,
) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = when (caseIndex) {
        0 -> {
            val state = context as TradeState

            val presenter = owner as DelegatingCreateUpdateTradePresenter
            val presenterState = presenter.state.value as PresenterState

            val currentTime = presenterState.currentTime()

            val currentDateTime = toDateTime(currentTime)
            val startTimeByEvent = toDateTimeTz(currentDateTime)

            val minStart = state.startDateTime

            // Returns true only when the trade's start lies strictly before the current time;
            // equal values give false.
            java.lang.Double.compare(minStart.y, startTimeByEvent.y) < 0
        }

        1 -> {
            val store = owner as DefaultStore<*, *, *, *, *>

            ThreadAssertions.assertOnMainThread()
            store.e.k(context)
            Unit
        }

        else -> {
            val config = context as TokenPlugin.Config
            config.tokenHeaderName = "Authorization"
            config.tokenProvider = (owner as KodeinSingletonScope).instance<TokenPlugin.TokenProvider>()
            Unit
        }
    }
}
