/*
 * Names the dispatcher for background work: Kotlin's shared Default pool.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Where background work runs.
 */
object AppDispatchers {
    val background: CoroutineDispatcher = Dispatchers.Default
}
