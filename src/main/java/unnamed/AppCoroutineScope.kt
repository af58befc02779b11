package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The scope of work that belongs to the running app rather than to one screen or one user.
 */
class AppCoroutineScope(scope: CoroutineScope) : CoroutineScope by scope
