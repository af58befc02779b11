/*
 * Every call to invoke throws NullPointerException, so it never returns a value.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

class OfferedSubHeadLayoutBlock1Placeholder protected constructor() : () -> Any {
    override fun invoke(): Any {
        throw NullPointerException()
    }
}
