/*
 * Every call throws NullPointerException, whatever the index, so it never returns a value.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import unnamed.Transformer

class NonMatchedItemKeyLambda protected constructor() : Transformer<Int, Any> {
    override fun transform(index: Int): Any {
        throw NullPointerException()
    }
}
