/*
 * Builds, once when the object initializes, a one-element array holding a reflective reference to
 * a property named di.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

public object PropertyRefs {
    @JvmField
    public val PROPERTY_REFS: Array<KProperty<Any?>>

    init {
        PROPERTY_REFS = arrayOf<KProperty<Any?>>(Reflection.property0(PropertyReference0Impl(PropertyRefs::class.java, "di", "<v#0>", 1)))
    }
}
