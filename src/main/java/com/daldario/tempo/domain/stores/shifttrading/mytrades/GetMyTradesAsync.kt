package com.daldario.tempo.domain.stores.shifttrading.mytrades

import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.ShiftTrade

/**
 * A failed Result throws; keys are dropped and only the trades are kept.
 */
internal suspend fun getMyTradesAsync(executor: MyTradesExecutor, cacheAction: CacheAction) =
    executor.getMyShiftTradesUseCase(cacheAction).getOrThrow().values.toList()

/** The Java field holds the suspend use case as the function object it compiles to. */
@Suppress("UNCHECKED_CAST")
internal val MyTradesExecutor.getMyShiftTradesUseCase
    get() = getMyShiftTrades as suspend (CacheAction) -> Result<Map<ShiftTrade.TradeId, ShiftTrade>>
