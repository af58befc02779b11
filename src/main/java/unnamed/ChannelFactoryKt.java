/*
 * Builds a coroutine channel from a capacity and a buffer overflow policy. The defaults mask marks
 * which arguments the caller left out, so those are filled in first. Then the channel class is
 * picked: BufferedChannel for suspending or unlimited buffers, ConflatedBufferedChannel for
 * conflated or dropping ones.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;

public final class ChannelFactoryKt {
    // Capacity -2 uses the default buffer size, -1 is conflated, 0 is rendezvous, MAX_VALUE is unlimited.
    public static BufferedChannel createChannel$default(int capacity, int defaultsMask, BufferOverflow bufferOverflow) {
        // Bit 1 of the mask means capacity was omitted, so it becomes 0 (rendezvous).
        if ((defaultsMask & 1) != 0) {
            capacity = 0;
        }
        // Bit 2 means the policy was omitted and defaults to SUSPEND; for example
        // createChannel$default(5, 2, null) yields BufferedChannel(5).
        if ((defaultsMask & 2) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        BufferedChannel channelAtomicArray;
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity == 0) {
                    if (bufferOverflow == BufferOverflow.SUSPEND) {
                        channelAtomicArray = new BufferedChannel(0, null);
                    } else {
                        // A rendezvous channel has no slot to drop from, so a dropping policy
                        // turns it into a one-slot channel that applies that policy.
                        channelAtomicArray = new ConflatedBufferedChannel(1, bufferOverflow, null);
                    }
                } else if (capacity != Integer.MAX_VALUE) {
                    if (bufferOverflow == BufferOverflow.SUSPEND) {
                        channelAtomicArray = new BufferedChannel(capacity, null);
                    } else {
                        channelAtomicArray = new ConflatedBufferedChannel(capacity, bufferOverflow, null);
                    }
                } else {
                    // The overflow policy is not consulted for an unlimited buffer.
                    channelAtomicArray = new BufferedChannel(Integer.MAX_VALUE, null);
                }
            } else {
                // Conflated already means keeping only the newest value, so any other explicit
                // policy is refused.
                if (bufferOverflow != BufferOverflow.SUSPEND) {
                    throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
                }
                channelAtomicArray = new ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, null);
            }
        } else if (bufferOverflow == BufferOverflow.SUSPEND) {
            Object ignored = Channel.Factory;
            Channel.Factory.getClass();
            int defaultCapacity = Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();
            // Buffer size comes from the shared Channel.Factory default.
            channelAtomicArray = new BufferedChannel(defaultCapacity, null);
        } else {
            // Default capacity with a dropping policy becomes a one-slot channel rather than a
            // default-sized buffer.
            channelAtomicArray = new ConflatedBufferedChannel(1, bufferOverflow, null);
        }
        return channelAtomicArray;
    }
}
