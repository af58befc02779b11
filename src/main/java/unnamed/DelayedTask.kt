package unnamed

import kotlin.jvm.internal.Ref

class DelayedTask(s: String, val owner: Session, val resultRef: Ref.ObjectRef<Any?>) : Task(s, true) {
    override fun getSize(): Long {
        // resultRef.element must hold a non-null Settings by now, or this cast throws.
        owner.listener.onSettings(owner, resultRef.element as Settings)
        return -1
    }
}
