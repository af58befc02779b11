package unnamed

import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow whose collection runs the given suspending [block] on the collector.
 */
class SuspendingFlow<T>(
    @JvmField val block: suspend FlowCollector<T>.() -> Unit
) : AbstractFlow<T>() {
    /**
     * This runs on each collect, so block reruns for every collector.
     */
    override suspend fun collectSafely(collector: FlowCollector<T>): Unit = collector.block()
}
