package com.daldario.purecloud.wfmandroid.destinations.timeoff

import androidx.viewpager.widget.ViewPager
import com.daldario.purecloud.wfmandroid.util.findViewPager
import unnamed.Dispatcher
import unnamed.LifecycleCallbacks2
import unnamed.TorRequestBinding

class TimeOffPagerLifecycleObserver(
    private val binding: TorRequestBinding,
    private val create: DestinationTimeOffCreate
) : LifecycleCallbacks2 {
    override fun onStart(owner: Dispatcher) {
        // Paired with the removal in onStop. Both must use the same pagerListener instance.
        binding.calendarView.findViewPager()!!.addOnPageChangeListener(create.pagerListener)
    }

    override fun onStop(owner: Dispatcher) {
        // The pager skips removal while it holds no listener list.
        binding.calendarView.findViewPager()!!
            .removeOnPageChangeListener(create.pagerListener)
    }
}
