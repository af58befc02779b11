/*
 * Builds one confirm-drop store for a given shift id and start. The store begins with no shift and
 * every flag false. Its bootstrapper sends ShiftAction.Load as soon as it starts. The executor
 * gets the id and start, its own main-thread scope and the two suspend calls, and it reports its
 * results as ConfirmDropMessage values. ConfirmDropReducer folds those messages into ShiftState.
 */
package com.daldario.tempo.domain.stores.shifttrading.confirmdrop

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.Shift
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.ConfirmDropIntent
import unnamed.ConfirmShiftDropStoreFactory
import unnamed.ShiftAction
import unnamed.ShiftIntent
import unnamed.ShiftState

/**
 * Makes the confirm-drop store of one shift: it loads the shift when it starts and gives it away on
 * DropShift.
 */
class ConfirmDropStoreFactory(
    private val storeFactory: StoreFactory,
    private val dropShift: suspend (Shift) -> Result<ConfirmDropIntent.Dropped>,
    private val getMyShift: suspend (Shift.Id, Shift.Start, CacheAction) -> Result<Shift?>,
) : ConfirmShiftDropStoreFactory {

    /**
     * The four arguments are the shift, loading, refreshing and droppingShift, in that order.
     * Screens see no shift until a Loaded message arrives. Every call makes a fresh executor and
     * scope.
     */
    override fun create(shiftId: Shift.Id, shiftStart: Shift.Start): Store<ShiftIntent, ShiftState, ConfirmDropIntent> =
        storeFactory.create(
            name = "ConfirmShiftDrop",
            initialState = ShiftState(null, false, false, false),
            bootstrapper = SimpleBootstrapper(ShiftAction.Load),
            executorFactory = { Executor(shiftId, shiftStart, CoroutineScope(Dispatchers.Main), dropShift, getMyShift) },
            reducer = ConfirmDropReducer,
        )
}

internal object ConfirmDropReducer : Reducer<ShiftState, ConfirmDropMessage> {
    /**
     * Each message replaces exactly one field and copies the other three. So Loading(false) leaves
     * an already loaded shift in place.
     */
    override fun ShiftState.reduce(msg: ConfirmDropMessage): ShiftState = when (msg) {
        is ConfirmDropMessage.Loaded -> ShiftState(msg.shift, loading, refreshing, droppingShift)
        is ConfirmDropMessage.Loading -> ShiftState(shift, msg.loading, refreshing, droppingShift)
        is ConfirmDropMessage.Refreshing -> ShiftState(shift, loading, msg.refreshing, droppingShift)
        is ConfirmDropMessage.Dropping -> ShiftState(shift, loading, refreshing, msg.dropping)
    }
}
