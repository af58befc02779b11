package com.daldario.tempo.ui.license

import kotlin.jvm.internal.Lambda

import unnamed.DiFactory

// No license row declares a content type.
object LicenseItemKeyFactory : Lambda<Any?>(1), DiFactory<Any?, Nothing?> {
    /**
     * Returns null for every item, null included, so the item is never read.
     */
    override fun transform(item: Any?): Nothing? = null
}
