/*
 * Cause-wrapping constructor available; the no-argument form leaves the message null.
 */
package com.daldario.tempo.domain.common

class TradeNotFoundException : Exception {
    constructor() : super(null as Throwable?)
    constructor(e: Throwable) : super(e)
}
