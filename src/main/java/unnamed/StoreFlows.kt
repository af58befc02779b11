package unnamed

import com.arkivanov.mvikotlin.extensions.coroutines.labels as storeLabels
import com.arkivanov.mvikotlin.extensions.coroutines.states as storeStates
import kotlinx.coroutines.flow.Flow

/** The store's states as a flow, starting with the current one. */
val <State : Any> Store<*, State, *>.states: Flow<State> get() = storeStates

/** The labels the store publishes from now on. */
val <Label : Any> Store<*, *, Label>.labels: Flow<Label> get() = storeLabels
