/*
 * Loads one shift, identified by shiftId and shiftStart, through getMyShift and wraps it in a
 * Loaded message. Load and every action read through the cache, while Refresh and a successful
 * drop invalidate it. DropShift and OpenShift work on the shift held in state. Close, the drop
 * result and OpenShift are published as ConfirmDropIntent values.
 */
package com.daldario.tempo.domain.stores.shifttrading.confirmdrop

import com.daldario.tempo.domain.common.ShiftNotFoundException
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.stores.BaseExecutor
import unnamed.ConfirmDropIntent
import kotlinx.coroutines.CoroutineScope
import unnamed.ShiftAction
import unnamed.ShiftIntent
import unnamed.ShiftState

internal class Executor(
    private val shiftId: Shift.Id,
	private val shiftStart: Shift.Start,
	scope: CoroutineScope,
    private val dropShift: suspend (Shift) -> Result<ConfirmDropIntent.Dropped>,
    private val getMyShift: suspend (Shift.Id, Shift.Start, CacheAction) -> Result<Shift?>,
) : BaseExecutor<ShiftIntent, ShiftAction, ShiftState, ConfirmDropMessage, ConfirmDropIntent>(scope) {

    /**
     * Either returns a Loaded message with a shift or throws, because getShift turns a failed
     * Result and a missing shift into exceptions.
     */
    private suspend fun doLoad(action: CacheAction): ConfirmDropMessage {
        val shift = getShift(shiftId, shiftStart, action)
        return ConfirmDropMessage.Loaded(shift)
    }

    /**
     * The action is never inspected, so every action triggers the same cached load.
     */
    override fun executeAction(action: ShiftAction) {
        doLoad(
            ActionConfirmDropResultMapper,
            ActionLoadFailedMapper,
        ) { doLoad(CacheAction.USE_CACHE) }
    }

    override fun executeIntent(intent: ShiftIntent) {
        when (intent) {
            ShiftIntent.Load -> doLoad(
                IntentConfirmDropResultMapper,
                IntentLoadFailedMapper,
            ) { doLoad(CacheAction.USE_CACHE) }
          // Passes INVALIDATE_CACHE instead of USE_CACHE, unlike Load.
          ShiftIntent.Refresh -> doLoad(
              IntentSetRefreshingMapper,
              IntentRefreshFailedMapper,
          ) { doLoad(CacheAction.INVALIDATE_CACHE) }
          ShiftIntent.Close -> publish(ConfirmDropIntent.Close)
          // Does nothing while no shift is loaded. The drop result is published before the shift
          // is reloaded with INVALIDATE_CACHE. If the drop fails, getOrThrow throws and the reload
          // never runs.
          ShiftIntent.DropShift -> getState().shift?.let { shift ->
              doLoad(
                  IntentSetDroppingMapper,
                  IntentDropFailedMapper,
              ) {
                  publish(dropShift(shift).getOrThrow())
                  doLoad(CacheAction.INVALIDATE_CACHE)
              }
          }
          // Throws ShiftNotFoundException at once when state holds no shift, unlike DropShift,
          // which ignores that case.
          ShiftIntent.OpenShift -> publish(ConfirmDropIntent.OpenShift(getState().shift ?: throw ShiftNotFoundException()))
        }
    }

    /**
     * getOrThrow rethrows a failed Result, and a successful null result becomes
     * ShiftNotFoundException.
     */
    private suspend fun getShift(shiftId: Shift.Id, shiftStart: Shift.Start, action: CacheAction): Shift {
        return getMyShift(shiftId, shiftStart, action).getOrThrow()
            ?: throw ShiftNotFoundException()
    }
}
