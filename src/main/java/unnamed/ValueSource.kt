/*
 * Hands out reusable slots from a growable array under the object's monitor and counts how many
 * are in use. allocateSlot scans circularly from nextIndex, creating slots lazily, until one
 * accepts allocation; freeSlot releases a slot and resumes any continuations the slot hands back.
 * Once a count stream has been requested, both methods push +1 or -1 to it after leaving the lock.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.BufferOverflow

abstract class ValueSource<S : SourceSlot<*>> {
    var nextIndex: Int = 0
    var countFlow: SubscriptionCountFlow? = null
    var slots: Array<S?>? = null
    var slotCount: Int = 0

    fun allocateSlot(): S {
        var slot: SourceSlot<Any>
        val flow: SubscriptionCountFlow?
        synchronized(this) {
            var current = slots as Array<SourceSlot<Any>?>?
            if (current == null) {
                current = createSlotArray() as Array<SourceSlot<Any>?>
                slots = current as Array<S?>
            } else if (slotCount >= current.size) {
                // Full: double the slot array
                val grown = current.copyOf(current.size * 2)
                slots = grown as Array<S?>
                current = grown
            }
            // The scan starts where the last allocation stopped and wraps; with four slots and
            // nextIndex 3 it tries 3, then 0, 1 and so on.
            var index = nextIndex
            do {
                var candidate = current[index]
                if (candidate == null) {
                    candidate = createSlot() as SourceSlot<Any>
                    current[index] = candidate
                }
                slot = candidate
                index++
                if (index >= current.size) {
                    index = 0
                }
            } while (!slot.allocate(this))
            // nextIndex ends one past the slot just taken, so the next scan begins there.
            nextIndex = index
            slotCount++
            flow = countFlow
        }
        flow?.increment(1)
        return slot as S
    }

    abstract fun createSlot(): S

    abstract fun createSlotArray(): Array<SourceSlot<*>?>

    fun freeSlot(slot: S) {
        val flow: SubscriptionCountFlow?
        val continuations: Array<Continuation<Unit>?>
        synchronized(this) {
            val remaining = --slotCount
            flow = countFlow
            // With no slots in use, the next scan restarts from index 0.
            if (remaining == 0) {
                nextIndex = 0
            }
            continuations = (slot as SourceSlot<Any>).free(this)
        }
        // Resuming runs after the synchronized block, so resumed code does not run while this
        // object's lock is held.
        for (continuation in continuations) {
            continuation?.resume(Unit)
        }
        flow?.increment(-1)
    }

    fun getSubscriptionCount(): StateStream<Int> {
        val flow: SubscriptionCountFlow
        synchronized(this) {
            var current = countFlow
            if (current == null) {
                val count = slotCount
                // Created only on first request and seeded with the current slot count, so later
                // increments adjust from that value.
                current = SubscriptionCountFlow(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST)
                current.emitValue(count)
                countFlow = current
            }
            flow = current
        }
        return flow
    }
}
