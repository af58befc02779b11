@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

class FirstValueCollector2(val result: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    // Keeps the first emitted value and stops the flow
    override suspend fun emit(value: Any?) {
        result.element = value
        // Throwing ends collection right after the first value, so the caller must catch it.
        throw AbortFlowException(this)
    }
}
