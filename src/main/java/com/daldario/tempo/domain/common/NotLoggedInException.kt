/*
 * Unlike the others here, it takes an explicit message and cause; the no-argument form nulls both.
 */
package com.daldario.tempo.domain.common

class NotLoggedInException : Exception {
    constructor() : super(null, null)
    constructor(s: String?, e: Throwable?) : super(s, e)
}
