/*
 * Runs over both Boolean values, false first, and picks one of two values by a Boolean.
 */
package com.daldario.purecloud.wfmshared.util

fun Boolean.Companion.asSequence() = sequenceOf(false, true)
fun Boolean.Companion.forEach(block: (Boolean) -> Unit) {
    block(false)
    block(true)
}

inline fun <T> Boolean.map(ifTrue: T, ifFalse: T): T {
    return if (this) ifTrue else ifFalse
}
