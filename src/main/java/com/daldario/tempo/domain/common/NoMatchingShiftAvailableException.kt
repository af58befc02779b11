/*
 * Two forms: empty, or wrapping a cause that also supplies the message text.
 */
package com.daldario.tempo.domain.common

class NoMatchingShiftAvailableException : Exception {
    constructor() : super(null as Throwable?)
    constructor(e: Throwable) : super(e)
}
