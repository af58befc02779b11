package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import kotlin.jvm.internal.Lambda

import unnamed.Supplier2

class ConstraintSupplierStub protected constructor() : Lambda<Any?>(0), Supplier2<Any?> {

    /**
     * Every call throws NullPointerException; no value is ever returned.
     */
    override fun get(): Any? {
        throw NullPointerException()
    }
}
