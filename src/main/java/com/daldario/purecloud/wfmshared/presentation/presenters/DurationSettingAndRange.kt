/*
 * Pairs a klock TimeSpan of d milliseconds with the given range, which is returned as passed in.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.soywiz.klock.TimeSpan

private suspend fun durationSettingAndRange(d: Double, range: ClosedRange<TimeSpan>): Pair<TimeSpan, ClosedRange<TimeSpan>> {
    val durationInRange = TimeSpan(d)

    @Suppress("RemoveExplicitTypeArguments")
    return Pair<TimeSpan, ClosedRange<TimeSpan>>(durationInRange, range)
}
