package com.daldario.tempo.ui.license

import kotlin.jvm.internal.Lambda

// No license row declares a content type.
object LicenseItemKeyFactory : Lambda<Nothing?>(1), (Any?) -> Nothing? {
    /**
     * Returns null for every item, null included, so the item is never read.
     */
    override fun invoke(item: Any?): Nothing? = null
}
