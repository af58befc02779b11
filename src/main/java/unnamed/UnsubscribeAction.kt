/*
 * When cleared, it removes the listener from the owner's lifecycle, then runs the held
 * stop-or-dispose effect if one is set.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlin.jvm.internal.Ref

class UnsubscribeAction(
        @JvmField val scope: LifecycleOwner,
        @JvmField val listener: LifecycleDisposer,
        @JvmField val taskHolder: Ref.ObjectRef<*>
) : Clearable {
    override fun onCleared() {
        scope.lifecycle.removeObserver(listener)
        (taskHolder.element as LifecycleStopOrDisposeEffectResult?)?.runStopOrDisposeEffect()
    }
}
