/*
 * Base for holders with a mutable enabled flag, a copy-on-write list of Cancellable handles and an
 * optional callback; subclasses implement onDisabled, while onEnabled does nothing by default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.activity.Cancellable

import java.util.concurrent.CopyOnWriteArrayList

import kotlin.jvm.internal.FunctionReferenceImpl

abstract class ListenerHolder2(enabled: Boolean) {
    @JvmField
    var enabled: Boolean = enabled
    @JvmField
    val listeners: CopyOnWriteArrayList<Cancellable> = CopyOnWriteArrayList()
    @JvmField
    var callback: FunctionReferenceImpl? = null

    open fun onEnabled() {
    }

    abstract fun onDisabled()
}
