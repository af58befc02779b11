/*
 * Wraps an Instant in a FirstLaunchTime, as an (Instant) -> function object.
 */
package com.daldario.tempo.data.repositories

import kotlinx.datetime.Instant
import unnamed.FirstLaunchTime

object FirstLaunch : (Instant) -> FirstLaunchTime {
    override fun invoke(date: Instant): FirstLaunchTime {
        return FirstLaunchTime(date)
    }
}
