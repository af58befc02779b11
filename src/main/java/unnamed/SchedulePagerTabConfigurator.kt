package unnamed

import com.daldario.purecloud.wfmandroid.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Names the schedule's two tabs: the day view first, then the week view.
 */
class SchedulePagerTabConfigurator(private val binding: ScheduleBinding) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = binding.root.context.getString(if (position == 0) R.string.day_label else R.string.week_label)
    }
}
