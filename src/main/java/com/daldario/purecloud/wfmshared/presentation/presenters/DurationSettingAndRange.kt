package com.daldario.purecloud.wfmshared.presentation.presenters

import com.soywiz.klock.TimeSpan
import i.w.f_2

/**
 * The duration is not checked against range; both are returned as given.
 */
private suspend fun durationSettingAndRange(d: Double, range: f_2<TimeSpan>): Pair<TimeSpan, f_2<TimeSpan>> {
    val durationInRange = TimeSpan(d)

    @Suppress("RemoveExplicitTypeArguments")
    return Pair<TimeSpan, f_2<TimeSpan>>(durationInRange, range)
}
