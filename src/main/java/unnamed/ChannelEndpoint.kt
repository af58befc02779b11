/*
 * Holds a buffered channel plus optional send, receive and undelivered-element functions, and
 * exposes them through the ProviderAccessor getters. The channel is the source, the send function
 * is the creator, the receive function is the fallback and the undelivered callback is the
 * factory. Both function arguments are cast to FunctionReferenceImpl on construction, so any other
 * non-null Function3 throws ClassCastException there.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import kotlinx.coroutines.channels.BufferedChannel

@Suppress("UNCHECKED_CAST")
public class ChannelEndpoint<Q>(
    @JvmField public val channel: BufferedChannel<Q>,
    sendFunction: Function3<*, *, *, *>?,
    receiveFunction: Function3<*, *, *, *>?,
    @JvmField public val onUndeliveredCallback: Function3<FlowCollector2<*>, Any?, Any?, (Throwable) -> Unit>?
) : ProviderAccessor {

    @JvmField
    public val sendFunction: FunctionReferenceImpl? = sendFunction as FunctionReferenceImpl?

    @JvmField
    public val receiveFunction: FunctionReferenceImpl? = receiveFunction as FunctionReferenceImpl?

    override fun getFactory(): Function3<FlowCollector2<*>, Any?, Any?, (Throwable) -> Unit>? = onUndeliveredCallback

    override fun getFallback(): Function3<Any?, Any?, Any?, Any?>? = receiveFunction as Function3<Any?, Any?, Any?, Any?>?

    override fun getCreator(): Function3<Any?, FlowCollector2<*>, Any?, Unit>? = sendFunction as Function3<Any?, FlowCollector2<*>, Any?, Unit>?

    override fun getSource(): Any? = channel
}
