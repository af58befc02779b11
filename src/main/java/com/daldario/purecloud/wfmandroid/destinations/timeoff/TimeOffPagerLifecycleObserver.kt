package com.daldario.purecloud.wfmandroid.destinations.timeoff

import androidx.viewpager.widget.ViewPager
import com.daldario.purecloud.wfmandroid.util.findViewPager

class TimeOffPagerLifecycleObserver(
    private val binding: TorRequestBinding,
    private val create: DestinationTimeOffCreate
) : LifecycleCallbacks2 {
    override fun onStart(owner: Dispatcher) {
        // Paired with the removal in onStop. Both must use the same pagerListener instance.
        binding.calendarView.findViewPager().b(create.pagerListener)
    }

    override fun onStop(owner: Dispatcher) {
        // The safe call skips removal when r0 is null.
        binding.calendarView.findViewPager()
            .r0?.remove(create.pagerListener)
    }
}
