/*
 * Maps an index to a content type: the item at that index in items is passed to kind, and kind's
 * result is returned.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import kotlin.jvm.internal.Lambda

import unnamed.Transformer

class ContentTypeLambda(
    val kind: (Any?) -> Any?,
    val items: List<Any?>
) : Lambda<Any?>(1), Transformer<Any?, Any?> {

    override fun transform(index: Any?): Any? {
        val itemIndex = (index as Number).toInt()
        val item = items[itemIndex]
        return kind.invoke(item)
    }
}
