package unnamed

import kotlinx.coroutines.CoroutineScope

/** The background scope of one signed-in user; cancelled when the user signs out. */
class LoggedInUserCoroutineScope(scope: CoroutineScope) : CoroutineScope by scope
