/*
 * Derives one nullable ShiftInfoEvent per TradeState and forwards it downstream. The source
 * depends on whether the state is flagged as an invalid shift.
 */
package com.daldario.tempo.presentation.presenters

import kotlinx.coroutines.flow.FlowCollector

class ShiftInfoCollector(
    private val collector: FlowCollector<ShiftInfoEvent?>,
    private val presenter: BaseCreateUpdateTradePresenter,
) : FlowCollector<TradeState> {
    override suspend fun emit(value: TradeState) {
        // Null is emitted whenever the chosen source, existingTrade or tradedShift, is absent, so
        // downstream must handle a missing event.
        val shiftInfo =
            if (value.isInvalidShift) {
                // An invalid shift is built from the existing trade instead of the traded shift
                value.existingTrade
                    ?.let(ShiftTradeMapper::buildTradeModel)
            } else {
                val actualTradedShift = value.tradedShift
                actualTradedShift?.let {
                    // The presenter's clock is handed to the mapper together with the traded
                    // shift.
                    ShiftInfoMapper.toShiftInfo(
                        it,
                        presenter.clock,
                    )
                }
            }

        collector.emit(shiftInfo)
    }
}
