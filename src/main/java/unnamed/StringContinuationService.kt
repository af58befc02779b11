package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

interface StringContinuationService {
    /**
     * Follows the suspend convention: returns the result directly or resumes the continuation
     * later.
     */
    fun submit(value: String, continuation: ContinuationImpl): Any?
}
