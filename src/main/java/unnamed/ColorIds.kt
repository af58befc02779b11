/*
 * Trade screens read these color resource ids straight from their views. Each value is an R.color
 * id and must be resolved against a Context before it is drawn.
 */
package unnamed

import com.daldario.purecloud.wfmandroid.R

/**
 * Color resource ids of the trade screens.
 */
object ColorIds {
    val primary = R.color.colorPrimary
    val onPrimary = R.color.white
    val divider = R.color.trade_review_divider
    val textPrimary = R.color.trade_review_primary_text_color
    val textSecondary = R.color.trade_review_secondary_text_color
    val subHeadBackground = R.color.daldarioOffWhite
    val subHeadText = R.color.default_subtext
}
