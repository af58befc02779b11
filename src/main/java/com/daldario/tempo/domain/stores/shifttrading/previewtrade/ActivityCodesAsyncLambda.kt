package com.daldario.tempo.domain.stores.shifttrading.previewtrade

import com.daldario.tempo.domain.entities.CacheAction

/**
 * Lambda for fetching activity codes asynchronously.
 */
class ActivityCodesAsyncLambda(
    private val executor: PreviewTradeExecutor,
    private val action: CacheAction,
) {
    /**
     * Fetches activity codes with specified cache action.
     *
     * @return Map of activity codes and their styling information
     */
    suspend operator fun invoke(): Map<ActivityCode.Code, ActivityStyling> =
        executor.getActivityCodes(action).getOrThrow()
}
