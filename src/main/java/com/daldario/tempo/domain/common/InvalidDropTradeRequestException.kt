/*
 * Optional cause. With one, the message is taken from the cause's string form.
 */
package com.daldario.tempo.domain.common

class InvalidDropTradeRequestException : Exception {
    constructor() : super(null as Throwable?)
    constructor(e: Throwable) : super(e)
}
