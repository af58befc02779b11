/*
 * Attaches create.pagerListener to the calendar view's pager on start and detaches it on stop, so
 * page changes reach it only between those callbacks. Removal reads the same listener from create,
 * which it needs to match the one added.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.daldario.purecloud.wfmandroid.util.findViewPager
import unnamed.TorRequestBinding

class TimeOffPagerLifecycleObserver(
    private val binding: TorRequestBinding,
    private val create: DestinationTimeOffCreate
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        // The !! throws NullPointerException when findViewPager finds no pager, so onStart fails
        // rather than skipping registration.
        binding.calendarView.findViewPager()!!.addOnPageChangeListener(create.pagerListener)
    }

    override fun onStop(owner: LifecycleOwner) {
        // The pager skips removal while it holds no listener list.
        binding.calendarView.findViewPager()!!
            .removeOnPageChangeListener(create.pagerListener)
    }
}
