package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The scope of a view model's collectors and loads; it lives as long as the view model.
 */
class ViewModelScope(scope: CoroutineScope) : CoroutineScope by scope
