/*
 * Maps a row index to the element in items and returns whatever content produces for it.
 */
package com.daldario.tempo.ui.license

import kotlin.jvm.internal.Lambda

class LicenseItemContent(
    private val content: (Any?) -> Any?,
    private val items: List<Any?>
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int) : Any? {
        val key = items[index]
        return content(key)
    }
}
