/*
 * A function object whose every invoke throws NullPointerException, so it never returns a value.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import kotlin.jvm.internal.Lambda

class ConstraintSupplierStub protected constructor() : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
