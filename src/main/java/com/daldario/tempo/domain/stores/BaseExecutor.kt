package com.daldario.tempo.domain.stores

import unnamed.Error
import kotlinx.coroutines.launch
import com.arkivanov.mvikotlin.core.store.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.CancellationException
import unnamed.toError

abstract class BaseExecutor<Intent : Any, Action : Any, State : Any, Message : Any, Event : Any>(
    scope: CoroutineScope
) : Executor<Intent, Action, State, Message, Event> {

    /** Runs the store's work; cancelled when the store is disposed. */
    val scope: CoroutineScope = CoroutineScope(scope.coroutineContext + Job(scope.coroutineContext[Job]))

    private var callbacks: Executor.Callbacks<State, Message, Action, Event>? = null

    override fun init(callbacks: Executor.Callbacks<State, Message, Action, Event>) {
        this.callbacks = callbacks
    }

    override fun executeIntent(intent: Intent) {
    }

    override fun executeAction(action: Action) {
    }

    override fun dispose() {
        scope.cancel()
    }

    private val requireCallbacks: Executor.Callbacks<State, Message, Action, Event>
        get() = checkNotNull(callbacks) { "Executor is not initialized" }

    /** The store's current state. */
    fun state(): State = requireCallbacks.state

    /** Hands the message to the reducer. */
    fun dispatch(message: Message) = requireCallbacks.onMessage(message)

    fun dispatchMessage(message: Message) = dispatch(message)

    /** Publishes the label to the store's label observers. */
    fun publish(label: Event) = requireCallbacks.onLabel(label)

    fun publishLabel(label: Event) = publish(label)

    /** Runs the action through executeAction, as a bootstrapper action would. */
    fun forward(action: Action) = requireCallbacks.onAction(action)

    /**
     * Launches the load in the store scope. Status is raised first and the finally step lowers it
     * unless the store was disposed; a failure only publishes a label when onFail returns one.
     */
    fun doLoad(status: (Boolean) -> Message, onFail : ((Error) -> Event?)?, service: suspend () -> Message?) {
        scope.launch {
            try {
                dispatch(status(true))
                service()?.apply {
                    dispatch(this)
                }
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (error: Exception) {
                onFail?.invoke(error.toError())?.apply { publish(this) }
            } finally {
                if (isActive) {
                    dispatch(status(false))
                }
            }
        }
    }

    fun getState(): State = state()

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
