package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Has a single method so a lambda can implement it. The continuation argument may be null.
 */
fun interface SuspendCallback {
    fun resume(continuation: ContinuationImpl?): Any?
}
