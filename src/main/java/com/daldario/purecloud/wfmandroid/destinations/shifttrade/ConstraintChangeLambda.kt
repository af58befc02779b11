/*
 * A one-argument function object for a semantics block: transform stores the Measurer held in
 * placer on the receiver and returns KotlinUnit.INSTANCE, so the object that measures the layout
 * can also be reached from its semantics.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import kotlin.jvm.internal.Lambda

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import unnamed.KotlinUnit
import unnamed.Transformer
import unnamed.designInfoProvider

class ConstraintChangeLambda(
    val placer: Measurer
) : Lambda<Any?>(1), Transformer<Any?, Any?> {

    /**
     * The scope must be a SemanticsPropertyReceiver; placer becomes its design info.
     */
    override fun transform(scope: Any?): Any? {
        (scope as SemanticsPropertyReceiver).designInfoProvider = placer
        return KotlinUnit.INSTANCE
    }
}
