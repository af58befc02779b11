package unnamed

import com.arkivanov.mvikotlin.extensions.coroutines.labels as storeLabels
import com.arkivanov.mvikotlin.extensions.coroutines.states as storeStates
import com.daldario.tempo.util.coroutines.DelegatingFlow
import kotlinx.coroutines.flow.Flow

/** The store's states as a flow, starting with the current one. */
val <State : Any> Store<*, State, *>.states: Flow<State> get() = storeStates

/** The labels the store publishes from now on. */
val <Label : Any> Store<*, *, Label>.labels: Flow<Label> get() = storeLabels

fun <State : Any> Store<*, State, *>.states(): Flow<State> = states

fun <State : Any> Store<*, State, *>.stateFlow(): Flow<State> = states

fun <Label : Any> Store<*, *, Label>.effects(): Flow<Label> = labels

fun <Label : Any> Store<*, *, Label>.asFlow(): Flow<Label> = labels

/** The flow as a DelegatingFlow for Java callers; values pass through unchanged. */
fun <T> Flow<T>.asDelegatingFlow(): DelegatingFlow<T> = this as? DelegatingFlow<T> ?: DelegatingFlow(this)
