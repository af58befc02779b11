/*
 * Runs a one-way store loop: accepted intents and bootstrapper actions pass through relays to the
 * executor, whose messages are reduced into the held state and whose labels are republished to
 * label subscribers. Nothing reaches the executor until init wires the relays, then the executor
 * observer, then the bootstrapper, in that order.
 */
package com.arkivanov.mvikotlin.main.store

import unnamed.Bootstrapper
import unnamed.Executor
import unnamed.Listener
import unnamed.Reducer
import unnamed.Relay
import unnamed.StateHolder
import unnamed.Store
import unnamed.assertOnMainThread
import unnamed.observer

internal class DefaultStore<Intent : Any, Action : Any, Message : Any, State : Any, Label : Any>(
    initialState: State,
    private val bootstrapper: Bootstrapper<Action>?,
    private val executor: Executor<Intent, Action, State, Message, Label>,
    private val reducer: Reducer<State, Message>,
) : Store<Intent, State, Label> {

    private val intents = Relay<Intent>()
    private val actions = Relay<Action>()
    /**
     * Seeded with the initial state so that state returns a value before any message has been
     * reduced.
     */
    private val states = StateHolder<State>().apply { value = initialState }
    private val labels = Relay<Label>()

    override val state: State
        get() = states.value

    /**
     * Makes init run once; a second call would otherwise subscribe the relays again and rerun the
     * bootstrapper.
     */
    private var isInitialized = false

    override fun init() {
        assertOnMainThread()
        if (isInitialized) {
            return
        }

        isInitialized = true

        intents.subscribe(observer(::onIntent))
        actions.subscribe(observer(::onAction))

        executor.subscribe(
            object : Executor.Observer<State, Message, Action, Label> {
                override val state: State get() = this@DefaultStore.state

                override fun onMessage(message: Message) {
                    assertOnMainThread()
                    if (!states.isDisposed) {
                        // Each message folds into the current state: reduce(s0, m) yields s1,
                        // which is pushed out. Once states is disposed, messages are dropped.
                        states.onNext(reducer.reduce(states.value, message))
                    }
                }

                override fun onLabel(label: Label) {
                    assertOnMainThread()
                    labels.onNext(label)
                }
            }
        )

        // make registers the callback before execute runs, so actions emitted during execution
        // land in the already subscribed actions relay.
        bootstrapper?.make { actions.onNext(it) }
        bootstrapper?.execute()
    }

    private fun onIntent(intent: Intent) {
        if (!states.isDisposed) {
            executor.accept(intent)
        }
    }

    private fun onAction(action: Action) {
        if (!states.isDisposed) {
            executor.acceptAction(action)
        }
    }

    override fun accept(intent: Intent) {
        assertOnMainThread()
        intents.onNext(intent)
    }

    override fun subscribeToStates(observer: Listener<in State>) = states.subscribe(observer)
    override fun subscribeToLabels(observer: Listener<in Label>) = labels.subscribe(observer)
}
