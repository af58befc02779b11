package com.daldario.tempo.domain.stores.shifttrading.previewtrade

import com.daldario.tempo.domain.entities.CacheAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import unnamed.PreviewTradeResult

/**
 * Lambda for parallel loading of preview trade data and activity codes.
 */
class DoLoadLambda(
    private val executor: PreviewTradeExecutor,
    private val action: CacheAction,
) {
    /**
     * Orchestrates parallel data fetching for preview trade data and activity codes.
     *
     * @param scope The coroutine scope for parallel execution
     * @return Combined preview data and activity codes result
     */
    suspend operator fun invoke(scope: CoroutineScope): PreviewTradeResult {
        // Both requests are started before either is awaited, so they run concurrently. Awaiting
        // inside the first block would make them run one after the other.
        val previewDeferred =
            scope.async {
                GetPreviewTradeUserShiftLambda(
                    executor,
                    executor.dayIndex,
                    executor.scheduleId,
                    action,
                    executor.tradeId,
                ).invoke()
            }
        val activityCodesDeferred =
            scope.async {
                ActivityCodesAsyncLambda(executor, action).invoke()
            }

        // Each await rethrows its request's failure. Under the loaders' coroutineScope, one
        // failure also cancels the other request.
        return PreviewTradeResult(
            previewDeferred.await(),
            activityCodesDeferred.await(),
        )
    }
}
