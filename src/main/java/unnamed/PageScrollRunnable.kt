package unnamed

import com.daldario.purecloud.wfmandroid.destinations.schedulev2.dayview.DayViewPagerSection
import korlibs.time.Date

/**
 * Moves the day pager to the page of date, unless it is there already. kind is kept for the
 * callers that pass it.
 */
class PageScrollRunnable(
    private val date: Date,
    private val kind: Int,
    private val section: DayViewPagerSection,
) : Runnable {
    override fun run() {
        val page = section.viewModel.dayIndex(date)
        if (section.binding.dayViewPager.currentItem != page) {
            section.binding.dayViewPager.setCurrentItem(page, true)
        }
    }
}
