/*
 * Stores a suspend block run with a ChannelListener receiver, and passes context, capacity and
 * overflow policy to its superclass; toString puts the block first.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.internal.a

open class ChannelBlockFlow<T>(
    @JvmField val block: suspend ChannelListener<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBuffer: BufferOverflow
) : a<T>(context, capacity, onBuffer) {

    override fun toString(): String = "block[$block] -> ${super.toString()}"
}
