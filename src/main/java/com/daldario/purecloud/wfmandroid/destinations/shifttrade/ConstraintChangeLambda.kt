package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import kotlin.jvm.internal.Lambda

import unnamed.ConstraintMeasurer
import unnamed.DesignInfoSemanticsKt
import unnamed.KotlinUnit
import unnamed.SemanticsScope
import unnamed.Transformer

class ConstraintChangeLambda(
    val placer: ConstraintMeasurer
) : Lambda<Any?>(1), Transformer<Any?, Any?> {

    /**
     * The scope must be a SemanticsScope; placer becomes its design info.
     */
    override fun transform(scope: Any?): Any? {
        DesignInfoSemanticsKt.setDesignInfo(scope as SemanticsScope, placer)
        return KotlinUnit.INSTANCE
    }
}
