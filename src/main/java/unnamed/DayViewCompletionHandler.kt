package unnamed

import com.daldario.purecloud.wfmandroid.destinations.schedulev2.dayview.DayViewPagerSection

/**
 * When the section's collecting job ends, its page listener is taken off the pager. kind is kept
 * for the callers that pass it.
 */
class DayViewCompletionHandler(
    private val section: DayViewPagerSection,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        section.pageChangeCallback?.let { section.binding.dayViewPager.unregisterOnPageChangeCallback(it) }
    }
}
