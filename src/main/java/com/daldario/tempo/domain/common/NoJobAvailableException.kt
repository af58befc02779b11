/*
 * May wrap an underlying cause, and then uses the cause's string form as its message.
 */
package com.daldario.tempo.domain.common

class NoJobAvailableException : Exception {
    constructor() : super(null as Throwable?)
    constructor(e: Throwable) : super(e)
}
