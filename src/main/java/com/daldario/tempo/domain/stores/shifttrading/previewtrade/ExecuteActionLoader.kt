package com.daldario.tempo.domain.stores.shifttrading.previewtrade

import com.daldario.tempo.domain.entities.CacheAction
import kotlinx.coroutines.coroutineScope
import unnamed.PreviewTradeResult

/**
 * Executor loader for preview trade with cached data.
 */
internal class ExecuteActionLoader(
    private val executor: PreviewTradeExecutor,
) {
    /**
     * Execute preview trade loading using cached data when available.
     *
     * @return Combined preview data and activity codes
     */
    suspend operator fun invoke(): PreviewTradeResult =
        coroutineScope {
            // coroutineScope returns only after both parallel requests finish. If one fails, it
            // cancels the other. Both requests get USE_CACHE.
            DoLoadLambda(executor, CacheAction.USE_CACHE).invoke(this)
        }
}

/** Starts the first load: loading flag, LoadFailed on failure. */
internal fun loadOnAction(executor: PreviewTradeExecutor) =
    executor.doLoad(ActionSuccessTransformer::transform, ActionFailureTransformer::transform) { ExecuteActionLoader(executor)() }
