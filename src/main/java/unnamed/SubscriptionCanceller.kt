/*
 * On clear, it stops lifecycle observation first, then runs the stored pause-or-dispose effect if
 * one has been set; a null holder element skips it.
 */
package unnamed

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import kotlin.jvm.internal.Ref

class SubscriptionCanceller(
    val subscriptionHolder: LifecycleOwner,
    val subscriber: LifecycleEventObserver,
    val cancelHolder: Ref.ObjectRef<LifecyclePauseOrDisposeEffectResult>
) : Clearable {
    override fun onCleared() {
        subscriptionHolder.lifecycle.removeObserver(subscriber)
        cancelHolder.element?.runPauseOrOnDisposeEffect()
    }
}
