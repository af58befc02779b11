/*
 * Wraps a call to the destination's onDestroyView as a zero-argument function reference that also
 * carries an owner class, a name, a signature and flags for reflection.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.KClass

private class ViewCreatedReference(
    arity: kotlin.Int,
    private var destination: DestinationScheduleV2,
    owner: KClass<*>,
    name: String,
    signature: String,
    val flags: Int
) : FunctionReferenceImpl(
    arity,
    destination,
    owner.java,
    name,
    signature,
    flags
), () -> Any? {
    /**
     * Each invoke calls onDestroyView on the held destination and returns its result.
     */
    override fun invoke(): Any? = destination.onDestroyView()
}
