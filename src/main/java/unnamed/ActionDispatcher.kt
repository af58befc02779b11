/*
 * Turns one target object into a function whose behaviour depends on kind. Kinds 0 and 2 build a
 * Pair or Triple from the input and data taken from target, and kinds 1 and 3 act on status events
 * for their side effects. Any other kind ignores the input and wraps target in a RefHolder.
 */
package unnamed

import com.daldario.purecloud.wfmandroid.destinations.initialize.DestinationInitialize
import com.daldario.tempo.domain.entities.AvailableTimeOffEntityRequest
import korlibs.time.Date
import kotlin.Pair
import kotlin.Triple
import kotlin.jvm.internal.Ref

class ActionDispatcher(
        val kind: Int,
        val target: Any
) : Transformer {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val date = input as Date
            val params = target as AvailableTimeOffEntityRequest
            Pair(params.activityCodeId, date)
        }
        
        1 -> {
            if ((input as StatusEvent) is StatusEvent.Completed) {
                (target as Reloadable).reload()
            }
            Unit
        }
        
        2 -> {
            val entry = input as Map.Entry<*, *>
            Triple(entry.key, entry.value, target as EdgeSize)
        }
        
        3 -> {
            // The cast only checks the input type: unlike kind 1, every status event proceeds, not
            // just Completed.
            input as StatusEvent
            (target as DestinationInitialize).getAppCore().proceed()
            Unit
        }
        else -> RefHolder(target as Ref.ObjectRef<*>)
    }
}
