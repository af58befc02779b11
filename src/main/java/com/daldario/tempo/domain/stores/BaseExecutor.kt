package com.daldario.tempo.domain.stores

import unnamed.Error
import kotlinx.coroutines.launch
import unnamed.BaseStore
import unnamed.CoroutineScope
import unnamed.toError

abstract class BaseExecutor<Intent : Any, Action : Any, State : Any, Message : Any, Event : Any>(
    scope: CoroutineScope
) : BaseStore<Intent, Action, State, Message, Event>(scope.coroutineContext){

    /**
     * Launches the load in the store scope. Status is raised first and the finally step always
     * lowers it; a failure only publishes a label when onFail returns one.
     */
    fun doLoad(status: (Boolean) -> Message, onFail : ((Error) -> Event?)?, service: suspend () -> Message?) {
        scope.launch {
            try {
                dispatchMessage(status(true))
                service()?.apply {
                    dispatchMessage(this)
                }
            } catch (error: Exception) {
                onFail?.invoke(error.toError())?.apply { publishLabel(this) }
            } finally {
                dispatchMessage(status(false))
            }
        }
    }
}
