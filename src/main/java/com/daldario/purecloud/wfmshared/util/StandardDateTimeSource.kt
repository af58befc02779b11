/*
 * Supplies the current UTC time by reading the system clock through klock.
 */
package com.daldario.purecloud.wfmshared.util

import com.soywiz.klock.DateTime

/**
 * Reads the system clock.
 */
class StandardDateTimeSource : DateTimeSource {
    override fun getUtcDateTimeNow(): DateTime = DateTime.now()
}
