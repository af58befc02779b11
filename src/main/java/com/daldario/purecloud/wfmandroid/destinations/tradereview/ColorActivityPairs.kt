/*
 * Collects, in order, the color and description of each shift activity that is a ColorActivityInfo
 * with a non-null color.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import unnamed.ActivityColor
import unnamed.ShiftActivity
import unnamed.ShiftInfoEvent
import unnamed.TitleProvider
import unnamed.TradeReviewPresenter

/** Builds (color, description) pairs for the activities that carry a color. */
class ColorActivityPairs(private val presenter: TradeReviewPresenter) : (ShiftInfoEvent) -> List<Pair<ActivityColor, TitleProvider>> {
    /**
     * Activities of any other type, or with a null color, are skipped.
     */
    override fun invoke(shiftInfo: ShiftInfoEvent): List<Pair<ActivityColor, TitleProvider>> =
        shiftInfo.activities.mapNotNull {
            (it as? ShiftActivity.ColorActivityInfo)?.color?.let { color -> color to it.description }
        }
}
