package com.daldario.tempo.domain.stores

import unnamed.Error
import kotlinx.coroutines.launch
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import unnamed.toError

abstract class BaseExecutor<Intent : Any, Action : Any, State : Any, Message : Any, Event : Any>(
    scope: CoroutineScope
) : CoroutineExecutor<Intent, Action, State, Message, Event>(scope.coroutineContext){

    /**
     * Launches the load in the store scope. Status is raised first and the finally step always
     * lowers it; a failure only publishes a label when onFail returns one.
     */
    fun doLoad(status: (Boolean) -> Message, onFail : ((Error) -> Event?)?, service: suspend () -> Message?) {
        scope.launch {
            try {
                dispatch(status(true))
                service()?.apply {
                    dispatch(this)
                }
            } catch (error: Exception) {
                onFail?.invoke(error.toError())?.apply { publish(this) }
            } finally {
                dispatch(status(false))
            }
        }
    }

    /** The store's current state. */
    protected fun getState(): State = state()

    /**
     * Like doLoad, for work that dispatches its own messages: status is raised first and lowered
     * at the end, and a failure publishes a label when onFail returns one.
     */
    fun launchWithLoading(status: (Boolean) -> Message, onFail: ((Error) -> Event?)?, block: suspend () -> Unit) {
        doLoad(status, onFail) {
            block()
            null
        }
    }
}
