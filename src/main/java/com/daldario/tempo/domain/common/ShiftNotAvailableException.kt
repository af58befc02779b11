/*
 * Optionally chains a cause, whose toString then serves as the message.
 */
package com.daldario.tempo.domain.common

class ShiftNotAvailableException : Exception {
    constructor() : super(null as Throwable?)
    constructor(e: Throwable) : super(e)
}
