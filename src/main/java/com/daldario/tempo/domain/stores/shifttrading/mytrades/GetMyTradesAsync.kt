package com.daldario.tempo.domain.stores.shifttrading.mytrades

import com.daldario.tempo.domain.entities.CacheAction

/**
 * A failed Result throws; keys are dropped and only the trades are kept.
 */
internal suspend fun getMyTradesAsync(executor: MyTradesExecutor, cacheAction: CacheAction) =
    executor.getMyShiftTrades(cacheAction).getOrThrow().values.toList()
