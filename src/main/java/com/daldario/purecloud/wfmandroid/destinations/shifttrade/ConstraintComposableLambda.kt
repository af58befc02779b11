package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import kotlin.jvm.internal.Lambda

import unnamed.Function2
import unnamed.KotlinUnit

class ConstraintComposableLambda protected constructor() : Lambda<Any?>(0), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val b1 = p1 as androidx.compose.runtime.Composer
        val i = (p2 as Number).toInt()
        // This returns only when (i and 3) equals 2 and b1 is skipping; every other input throws
        // NullPointerException.
        if ((i and 3) == 2 && b1.skipping) {
            b1.skipToGroupEnd()
        } else {
            throw NullPointerException()
        }
        return KotlinUnit.INSTANCE
    }
}
