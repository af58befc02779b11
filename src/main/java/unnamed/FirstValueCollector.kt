@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Stores the first emitted value in [resultRef], then aborts the flow.
 */
class FirstValueCollector(@JvmField val resultRef: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        resultRef.element = value
        // Storing comes first; the throw stops collection, and this marks which collector aborted.
        throw AbortFlowException(this)
    }
}
