/*
 * Maps a row index to items[index] passed through LicenseItemKeyFactory, which returns null for
 * every item.
 */
package com.daldario.tempo.ui.license

import kotlin.jvm.internal.Lambda

class LicenseItemKey(
    private val keyFactory: LicenseItemKeyFactory,
    private val items: List<Any?>,
) : Lambda<Any?>(1), (Int) -> Any? {

    override fun invoke(index: Int): Any? = items[index].let(keyFactory::invoke)
}
