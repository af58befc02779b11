package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The scope for work that outlives a screen, such as loads and timers.
 */
class BackgroundScope(scope: CoroutineScope) : CoroutineScope by scope
