package unnamed

import com.daldario.purecloud.wfmandroid.R

/**
 * Colour resources the schedule toolbar tints its action icons with: black when enabled, the
 * disabled secondary button colour otherwise.
 */
object ColorTokens {
    @JvmField
    val BLACK = TypedResource(R.color.black)

    @JvmField
    val DISABLED_SECONDARY_BUTTON_COLOR = TypedResource(R.color.disabledSecondaryButtonColor)
}
