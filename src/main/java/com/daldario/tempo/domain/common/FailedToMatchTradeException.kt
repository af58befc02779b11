/*
 * Created bare or wrapping a cause; when wrapped, the message becomes cause.toString().
 */
package com.daldario.tempo.domain.common

class FailedToMatchTradeException : Exception {
    constructor() : super(null as Throwable?)
    constructor(e: Throwable) : super(e)
}
