/*
 * Sets tab titles for a TabLayoutMediator: each tab's position indexes the Pages entries, and the
 * tab shows that page's title string.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.destinations.timeoff.timeofflist.Pages
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Names the time-off tabs after their page: summary first, then all requests.
 */
class TimeOffTabConfigurationStrategy(private val fragment: Fragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.getString(
            when (Pages.entries[position]) {
                Pages.TOR_SUMMARY_PAGE -> R.string.tor_list_summary_page_title
                Pages.ALL_REQUESTS_PAGE -> R.string.tor_list_all_requests_page_title
            }
        )
    }
}
