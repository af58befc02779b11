package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import kotlin.jvm.internal.Lambda

import unnamed.OneArgFunction

/**
 * Returns null for every item. The shared INSTANCE is meant to be used rather than new instances.
 */
class ItemKeyLambda : Lambda<Any?>(1), OneArgFunction {
    override fun invoke(item: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = ItemKeyLambda()
    }
}
