package com.daldario.purecloud.wfmshared.util

import com.soywiz.klock.DateTime

/**
 * Where the current time comes from, so it can be replaced.
 */
interface DateTimeSource {
    fun getUtcDateTimeNow(): DateTime
}
