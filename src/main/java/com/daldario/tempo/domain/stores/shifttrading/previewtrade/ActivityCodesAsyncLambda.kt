package com.daldario.tempo.domain.stores.shifttrading.previewtrade

import com.daldario.tempo.domain.entities.ActivityCode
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
    suspend operator fun invoke(): Map<ActivityCode.ActivityCodeId, ActivityCode> =
        executor.getActivityCodesUseCase(action).getOrThrow()
}

/** The Java fields hold the suspend use cases as the function objects they compile to. */
@Suppress("UNCHECKED_CAST")
internal val PreviewTradeExecutor.getActivityCodesUseCase
    get() = getActivityCodes as suspend (CacheAction) -> Result<Map<ActivityCode.ActivityCodeId, ActivityCode>>
