package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import kotlin.jvm.internal.Lambda

import unnamed.ConstraintMeasurer
import unnamed.KotlinUnit
import unnamed.Transformer

/**
 * Placement uses the same placer and the same measurables list that measure handled; any other
 * scope type fails the cast.
 */
class ConstraintPlaceLambda(
    val placer: ConstraintMeasurer,
    val measurables: List<Any?>
) : Lambda<Any?>(1), Transformer<Any?, Any?> {

    override fun transform(scope: Any?): Any? {
        // 'scope' is the placement scope handed over by the layout call
        placer.place(scope as androidx.compose.ui.layout.x.a, measurables)
        return KotlinUnit.INSTANCE
    }
}
