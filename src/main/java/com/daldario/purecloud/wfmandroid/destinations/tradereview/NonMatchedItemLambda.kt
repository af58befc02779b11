/*
 * Reads items[index], which throws on an out-of-range index, and otherwise always returns null.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import com.daldario.tempo.domain.entities.Shift
import unnamed.Transformer

class NonMatchedItemLambda(
    @JvmField val items: List<Shift>
) : Transformer<Int, Any?> {
    override fun transform(index: Int): Any? {
        items[index]
        return null
    }
}
