/*
 * Dispatches one call to one of five bodies chosen by kind, casting the argument and the captured
 * target to the types that body expects. A mismatched type fails with ClassCastException. Kind 3
 * keeps at most one logged-in user container in the holder's state.
 */
package unnamed

import com.arkivanov.mvikotlin.core.rx.internal.BaseSubject
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.time.DayOfWeek
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.cancel

/**
 * One-argument function that runs the body selected by [kind] against the captured [target].
 */
public class ActionHandler(val kind: Int, val target: Any?) : Transformer {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val disposable = arg as ObserverDisposable
                val subject = target as BaseSubject<*>
                val event = BaseSubject.a.b(disposable)
                subject.a_4.a(event)
                return Unit
            }
            1 -> {
                val stateScope = arg as StateScope
                return (target as StateSource).read(stateScope)
            }
            2 -> {
                val stateBuilder = arg as MaterialCalendarView.f
                val week = target as DayOfWeek?
                if (week != null) {
                    // A null day leaves the builder's b unchanged.
                    stateBuilder.b = week
                }
                return Unit
            }
            3 -> {
                val container = arg as LoggedInUserContainer?
                val holder = target as UserSessionHolder
                val current = holder.containerState.get()
                // A null container clears the state, tearing down the current one first if there
                // is one. A non-null container is accepted only when the state is empty; otherwise
                // the exception below is thrown and the state is untouched.
                if (container == null) {
                    // Tear down the previous container before clearing it
                    if (current != null) {
                        // The component's scope and subscription are cancelled before the
                        // container's own, and each subscription field is set to null after
                        // cancelling.
                        val component = current.component
                        component.scope.cancel()
                        component.subscription?.cancel()
                        component.subscription = null
                        current.scope.cancel()
                        current.subscription?.cancel()
                        current.subscription = null
                    }
                } else if (current != null) {
                    throw IllegalStateException("Prior LoggedInUserContainer exists, cannot replace directly with another instance")
                }
                holder.containerState.set(container)
                return Unit
            }
            else -> {
                // Every kind other than 0 to 3, negatives included, lands here. The argument is
                // only type-checked, and the result wraps the captured ref.
                arg as BindingContext
                return RefBackedInstance(target as Ref.ObjectRef<*>)
            }
        }
    }
}
