package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * The main-thread scope that presenters and screens launch UI work in; one for the whole app.
 */
class PresenterScope : CoroutineScope by MainScope()
