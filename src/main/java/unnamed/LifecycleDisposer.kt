/*
 * Observes a lifecycle and keeps one effect result in the shared disposable ref. A start event
 * stores factory.transform(null); a stop event runs that result's stop-or-dispose effect and
 * clears the ref. Other events are ignored.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlin.jvm.internal.Ref

class LifecycleDisposer(hook: LifecycleStartStopEffectScope, val disposable: Ref.ObjectRef<Any?>, val factory: Transformer<Any?, Any?>) : LifecycleEventObserver {

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    val i = event.ordinal
    val disposableRef = disposable
    when (i) {
      // ON_START
      1 -> disposableRef.element = factory.transform(null)
      // ON_STOP
      4 -> {
        // This is null if stop arrives with nothing stored, so no effect runs, and clearing
        // afterwards keeps a repeated stop from running it twice.
        val existingDisposable = disposableRef.element as LifecycleStopOrDisposeEffectResult?
        existingDisposable?.runStopOrDisposeEffect()
        disposableRef.element = null
      }
    }
  }
}
