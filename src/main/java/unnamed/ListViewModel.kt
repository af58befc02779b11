package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A view model that publishes one list of items.
 */
interface ListViewModel<T> {
    val items: Flow<List<T>>
}
