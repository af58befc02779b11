package com.daldario.tempo.domain.stores.shifttrading.previewtrade

import com.daldario.tempo.domain.entities.CacheAction
import kotlinx.coroutines.coroutineScope
import unnamed.PreviewTradeResult

/**
 * Executor loader for preview trade with fresh data (cache invalidation).
 */
internal class ExecuteIntentLoader(
    private val executor: PreviewTradeExecutor,
) {
    /**
     * Execute preview trade loading with cache invalidation for fresh data.
     *
     * @return Combined preview data and activity codes
     */
    suspend operator fun invoke(): PreviewTradeResult =
        coroutineScope {
            // This is the same parallel load as the cached loader, but both requests get
            // INVALIDATE_CACHE. One failure cancels the other.
            DoLoadLambda(executor, CacheAction.INVALIDATE_CACHE).invoke(this)
        }
}

/** Starts a refresh: refreshing flag, RefreshFailed on failure. */
internal fun refreshOnIntent(executor: PreviewTradeExecutor) =
    executor.doLoad(IntentSuccessTransformer::transform, IntentFailureTransformer::transform) { ExecuteIntentLoader(executor)() }
