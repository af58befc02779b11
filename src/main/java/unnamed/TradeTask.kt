/*
 * Runs one of three deferred jobs selected by flag, casting target and argument to types that
 * differ per job, so each flag must be paired with matching objects.
 */
package unnamed

import com.daldario.purecloud.wfmandroid.destinations.shifttrade.DestinationFinalizeTrade
import com.daldario.purecloud.wfmandroid.destinations.shifttrade.DestinationFinalizeTradeArgs
import com.daldario.tempo.data.di.session
import com.daldario.tempo.domain.common.NetworkException
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import org.kodein.type.generic

// flag picks the job: 0 finalizes a trade, 1 builds a network-backed service, otherwise creates a scoped instance
class TradeTask(@JvmField val target: Any, @JvmField val flag: Int, @JvmField val argument: Any) : Supplier2 {

    /**
     * Fixes flag to 1, so this form always takes the service-building path.
     */
    constructor(factory: TriFunction, di: DiAware2) : this(factory, 1, di)

    override fun invoke(): Any? {
        return when (flag) {
            0 -> {
                val trade = argument as DestinationFinalizeTrade
                val scheduleId = DestinationFinalizeTrade.getScheduleId(trade)
                // Week start and trade id are both parsed from the destination's arguments bundle.
                val shiftWeek = Shift.ShiftWeek(DestinationFinalizeTradeArgs.Companion.fromBundle(trade.w0()).shiftWeekStart)
                val tradeId = ShiftTrade.TradeId(DestinationFinalizeTradeArgs.Companion.fromBundle(trade.w0()).tradeId)
                (target as FinalizeTradePresenterWrapper).finalizeTrade(scheduleId, shiftWeek, tradeId)
                Unit
            }
            1 -> {
                var orgId = session?.orgId
                // Blank is treated like missing, so either one throws before any DI lookup
                // happens.
                if (orgId == null || orgId.isBlank()) {
                    orgId = null
                }
                if (orgId == null) {
                    throw NetworkException.Instance(null, true, false, false, false, null, 2043)
                }
                val di = argument as DiAware2
                // Client and codec are fetched from the container on each call and passed, with
                // the org id, to the factory.
                val client = di.directDi().instance(generic<io.ktor.client.a>(), null)
                val jsonCodec = di.directDi().instance(generic<JsonCodec>(), null)
                (target as TriFunction).apply(orgId, client, jsonCodec)
            }
            else -> {
                val binding = target as ScopedBinding<*, *>
                val bindingDi = argument as BindingDi<*>
                // The binding's creator receives the binding DI wrapped in a SupplierWrap, and its
                // product is the result.
                binding.creator.create(SupplierWrap(bindingDi))
            }
        }
    }
}
