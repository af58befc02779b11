/*
 * Loads one of the user's shifts, by key and start time, into a LoadedShiftState for a preview
 * screen. The first load reads from cache and a refresh invalidates it, and each reports failure
 * in its own way. Back and cancel only publish labels.
 */
package com.daldario.tempo.domain.stores.shifttrading.previewmyshift

import com.daldario.tempo.domain.common.ShiftNotFoundException
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.Shift.ShiftKey
import com.daldario.tempo.domain.entities.Shift.ShiftStart
import com.daldario.tempo.domain.stores.BaseExecutor

import kotlinx.coroutines.CoroutineScope

import unnamed.LoadState
import unnamed.LoadedShiftState
import unnamed.LoadingChanged
import unnamed.LoadingToggled
import unnamed.PreviewAction
import unnamed.PreviewIntent

class Executor(
    private val shiftId: ShiftKey,
    private val shiftStart: ShiftStart,
    scope: CoroutineScope,
    private val getMyShift: suspend (ShiftKey, ShiftStart, CacheAction) -> Result<Shift?>,
) : BaseExecutor<PreviewIntent, LoadState, LoadedShiftState, PreviewAction>(
    scope = scope
) {
    /**
     * Failures are rethrown, and a missing shift becomes ShiftNotFoundException, so a
     * LoadedShiftState is only built around a real shift.
     */
    suspend fun getShift(shiftId: ShiftKey, shiftStart: ShiftStart, cacheAction: CacheAction) = getMyShift(
        shiftId, shiftStart, cacheAction
    )
        .getOrThrow()
        ?: throw ShiftNotFoundException()

    /**
     * This one-argument overload is what the blocks of the three-argument doLoad call; the two are
     * told apart by their arguments.
     */
    private suspend fun doLoad(cacheAction: CacheAction) =
        LoadedShiftState(
            shift = getShift(
                shiftId = shiftId,
                shiftStart = shiftStart,
                cacheAction = cacheAction,
            )
        )

    override fun executeAction(action: PreviewAction) = when (action) {
        PreviewAction.LoadData -> doLoad(
            { LoadingChanged(it) },
            { LoadState.LoadFailed(it) },
        ) {
            doLoad(CacheAction.USE_CACHE)
        }
    }

    override fun executeIntent(intent: PreviewIntent) = when (intent) {
        // Refresh differs from LoadData only in invalidating the cache and in reporting through
        // LoadingToggled and RefreshFailed.
        PreviewIntent.Refresh -> doLoad(
            { LoadingToggled(it) },
            { LoadState.RefreshFailed(it) },
        ) {
            doLoad(CacheAction.INVALIDATE_CACHE)
        }

        PreviewIntent.GoBack -> publishLabel(LoadState.GoBack)
        PreviewIntent.Cancel -> publishLabel(LoadState.Cancel)
    }
}
