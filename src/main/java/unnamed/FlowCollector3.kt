package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Each method takes the caller's continuation explicitly and returns Any?, so callers must
 * interpret an untyped result.
 */
public interface FlowCollector3<K, V> {
    public fun emitWithLock(key: Any?, factory: DiFactory, continuation: ContinuationImpl): Any?
    public fun updateValue(key: Any?, value: Any?, continuation: ContinuationImpl): Any?
    public fun removeValue(key: Any?, continuation: ContinuationImpl): Any?
    public fun containsValue(key: Any?, continuation: ContinuationImpl): Any?
    public fun clearAll(continuation: ContinuationImpl): Any?
    public fun forEachValue(items: Iterable<*>, action: Function2<*, *, *>, continuation: ContinuationImpl): Any?
}
