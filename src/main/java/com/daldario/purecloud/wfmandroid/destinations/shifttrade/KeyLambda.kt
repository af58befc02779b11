/*
 * Given an index, reads the item at that position, which throws when the index is out of range,
 * and returns null; nullKey is not called.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import kotlin.jvm.internal.Lambda

import unnamed.Transformer

class KeyLambda(
    val nullKey: (Any?) -> Any?,
    val items: List<Any?>
) : Lambda<Any?>(1), Transformer<Any?, Any?> {

    override fun transform(index: Any?): Any? {
        val itemIndex = (index as Number).toInt()
        items[itemIndex]

        return null
    }
}
