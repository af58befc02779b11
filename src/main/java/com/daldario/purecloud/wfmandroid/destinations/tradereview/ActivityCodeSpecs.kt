/*
 * Turns each preview entry of a trade into a description and button label built from its activity
 * code's category, keeping the order of the previews.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import unnamed.ActivityCodeDescriptor
import unnamed.ActivityCodeLabeler
import unnamed.ButtonLabel
import unnamed.ContentDescriptionSpec
import unnamed.TradeDetails
import unnamed.TradeReviewPresenter

/** Builds activity code (description, label) pairs for the preview; codes missing from the map are skipped. */
class ActivityCodeSpecs(private val presenter: TradeReviewPresenter) : (TradeDetails) -> List<Pair<ContentDescriptionSpec, ButtonLabel>> {
    override fun invoke(details: TradeDetails): List<Pair<ContentDescriptionSpec, ButtonLabel>> =
        details.preview.details.previews.mapNotNull { preview ->
            val code = details.activityCodes[preview.activityCodeId]
            code?.let {
                val desc = ActivityCodeDescriptor.describe(it.category)
                val label = ActivityCodeLabeler.label(it.category)
                desc to label
            }
        }
}
