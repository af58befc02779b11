/*
 * Collects flow into downstream through a dropWhile collector built from collector and a new
 * BooleanRef; the ref is made per collect call, so no flag carries over between collections.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.`FlowKt__LimitKt$dropWhile$1$1`
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest

class TransformLatestCollector(
    val flow: ChannelFlowTransformLatest<Any?, Any?>,
    val collector: DropPredicate,
) : Flow<Any?> {
    override suspend fun collect(downstream: FlowCollector<Any?>) =
        flow.collect(`FlowKt__LimitKt$dropWhile$1$1`(Ref.BooleanRef(), downstream, collector))
}
