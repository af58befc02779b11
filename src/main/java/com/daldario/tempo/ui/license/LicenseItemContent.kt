package com.daldario.tempo.ui.license

import kotlin.jvm.internal.Lambda

import unnamed.DiFactory
import unnamed.ModuleBindings

class LicenseItemContent(
    private val content: ModuleBindings,
    private val items: List<Any?>
) : Lambda<Any?>(1), DiFactory<Int, Any?> {
    /**
     * The index must lie within items, or List access throws IndexOutOfBoundsException; content
     * receives the item, never the index.
     */
    override fun transform(index: Int) : Any? {
        val key = items[index]
        return content.transform(key)
    }
}
