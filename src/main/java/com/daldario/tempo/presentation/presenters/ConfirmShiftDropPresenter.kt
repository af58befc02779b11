/*
 * Connects a shift-drop confirmation store to a ShiftEditor view. The store is built for one shift
 * id and start, with lookups made through the DI context of the logged-in user. Its state is
 * wrapped in view-model adapters that carry the clock and the store's accept function, so the UI
 * can send intents back. bindView runs inside a caller's coroutine scope. It subscribes to the
 * store's labels before calling init, and turns each label into view calls for errors, navigation,
 * dismissal or setting a result.
 */
package com.daldario.tempo.presentation.presenters

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.daldario.tempo.domain.entities.Shift
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.datetime.Clock
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.ConfirmDropIntent
import unnamed.ConfirmShiftDropStoreFactory
import unnamed.ConfirmShiftDropViewModelAdapter
import unnamed.Error
import unnamed.ErrorMapper
import unnamed.LoggedInUserContainer
import unnamed.PresenterScope
import unnamed.ShiftEditor
import unnamed.ShiftIntent
import unnamed.ShiftState
import unnamed.StringResourceHolder
import unnamed.asUiText

class ConfirmShiftDropPresenter(di: DI, shiftId: Shift.Id, shiftStart: Shift.Start) :
    DIAware by di {

    /**
     * Resolved once from the incoming DI, so the instance() lookups in this class go through the
     * logged-in user context.
     */
    override val diContext: DIContext<LoggedInUserContainer> =
        di.direct.instance<DIContext<LoggedInUserContainer>>()
    private val uiScope: PresenterScope by instance()
    private val clock: Clock by instance()

    private val storeFactory: ConfirmShiftDropStoreFactory by instance()
    /**
     * Created eagerly when the presenter is constructed, so each presenter holds its own store for
     * this shift.
     */
    private val store: Store<ShiftIntent, ShiftState, ConfirmDropIntent> =
        direct.instance<ConfirmShiftDropStoreFactory>().create(shiftId, shiftStart)

    /**
     * Every state emission yields a fresh adapter, while createModel builds one from the current
     * state snapshot without waiting for an emission.
     */
    val models: Flow<ConfirmShiftDropViewModelAdapter> = store.stateFlow.map {
        ConfirmShiftDropViewModelAdapter(it, clock, store::accept)
    }

    fun createModel() = ConfirmShiftDropViewModelAdapter(
        state = store.state, clock, store::accept
    )

    fun CoroutineScope.bindView(view: ShiftEditor) {
        // Collection of labels lasts as long as the receiving scope, and each label is dispatched
        // by its type.
        store.labels.onEach { event ->
            when (event) {
                is ConfirmDropIntent.ErrorWithAction -> view.showError(
                    error = event.message,
                    errorId = ErrorMapper.toResourceId(event.message),
                    errorMessage = ErrorMapper.toUiText(event.message),
                    onAction = { view.dismiss() }
                )

                is ConfirmDropIntent.DropFailed -> {
                    // NotAllowed and Conflict leave the result untouched, while any other error
                    // records false under "create_trade".
                    when (event.message) {
                        is Error.NotAllowed -> {
                        }

                        is Error.Conflict -> {
                        }

                        else -> {
                            view.setResult("create_trade", false)
                        }
                    }
                    // Every drop failure, whatever its type, shows the generic drop-failure
                    // resource as the error id, alongside the text mapped from the error.
                    view.showError(
                        error = event.message,
                        errorId = StringResourceHolder.statusDropShiftFailure.asUiText(),
                        errorMessage = ErrorMapper.toUiText(error = event.message),
                        onAction = null
                    )
                }

                is ConfirmDropIntent.OpenShift -> {
                    view.showShift(event.shift)
                }

                ConfirmDropIntent.Close -> {
                    view.finish()
                }

                is ConfirmDropIntent.ShowError -> {
                    view.showError(
                        error = event.message,
                        errorId = ErrorMapper.toResourceId(event.message),
                        errorMessage = ErrorMapper.toUiText(error = event.message),
                        onAction = null
                    )
                }

                // Success records true under the same "create_trade" key used for failures, then
                // dismisses the view.
                ConfirmDropIntent.Dropped -> {
                    view.setResult("create_trade", true)
                    view.dismiss()
                }
            }
        }.launchIn(this)
        // Called only after the label collection has been launched in this scope.
        store.init()
    }
}
