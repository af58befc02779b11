package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.j
import kotlin.jvm.internal.Ref

/**
 * A fresh disposable is made on every start and cancelled on stop, so a restart never reuses a
 * cancelled one.
 */
class LifecycleDisposer(hook: LifecycleObserverHook, val disposable: Ref.ObjectRef<Any?>, val factory: Transformer) : j {

  override fun l(source: Dispatcher, event: Lifecycle.Event) {
    val i = event.ordinal
    val disposableRef = disposable
    when (i) {
      // ON_START
      1 -> disposableRef.element = factory.transform(null)
      // ON_STOP
      4 -> {
        val existingDisposable = disposableRef.element as Cancellable2?
        existingDisposable?.cancel()
        // Clearing the reference makes a second stop do nothing.
        disposableRef.element = null
      }
    }
  }
}
