package com.daldario.purecloud.wfmandroid.destinations.tradereview

import unnamed.Supplier2

/**
 * Instances come only from subclasses because the constructor is protected. invoke always throws
 * NullPointerException.
 */
class OfferedSubHeadLayoutBlock1Placeholder protected constructor() : Supplier2<Any> {
    override fun invoke(): Any {
        throw NullPointerException()
    }
}
