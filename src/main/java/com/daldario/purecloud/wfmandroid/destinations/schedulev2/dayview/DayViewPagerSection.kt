/*
 * Hosts a ViewPager2 of day pages and keeps it in step with the view model's selected date in both
 * directions. When the view is created it sets an adapter sized by dayCount, makes swipes call
 * selectDay, and jumps to the selected date's page. While the view is resumed, each selectedDate
 * emission posts a PageScrollRunnable to the main thread, and any externally set
 * pageChangeCallback stays registered until that block is cancelled.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2.dayview

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.AuthListenerHolder
import unnamed.DayViewCompletionHandler
import unnamed.IScheduleViewModelV2
import unnamed.LoggedInUserContainer
import unnamed.DestinationFragment.Pager2PageListener
import unnamed.PageScrollRunnable
import unnamed.ViewPagerSectionBinding

/**
 * This class is parent for DayView within ViewPager
 */
class DayViewPagerSection : Fragment(), DIAware {

    override val di: DI = AuthListenerHolder.lazyDi()
    override val diContext: DIContext<LoggedInUserContainer> = di.direct.instance()
    /**
     * Resolved lazily from di, so it is first read in onViewCreated.
     */
    internal val viewModel: IScheduleViewModelV2 by instance()

    internal lateinit var binding: ViewPagerSectionBinding
    /**
     * Set from outside; it is registered only while the view is resumed, and again on each return
     * to that state.
     */
    @JvmField var pageChangeCallback: Pager2PageListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is stored here, so onViewCreated and onDestroyView depend on this having run
        // first.
        return ViewPagerSectionBinding
            .inflate(inflater, null, false).also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter, which holds this fragment, once the view is gone.
        binding.dayViewPager.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.dayViewPager.adapter = DayPagerAdapter(this, viewModel.dayCount)

        binding.dayViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Only follow the swipe when the current date's page is this page or a neighbour
                if (viewModel.isWeekView.value.not()) {
                    // Example: with the selected date at index 5, landing on page 4, 5 or 6
                    // selects that day, while landing on page 9 leaves the selection unchanged.
                    if (listOf(position - 1, position, position + 1).contains(viewModel.dayIndex(viewModel.selectedDate.value))) {
                        viewModel.selectDay(position)
                    }
                }
            }

        })

        viewModel.selectedDate.value.apply {
            binding.dayViewPager.setCurrentItem(viewModel.dayIndex(this))
        }

        lifecycleScope.launch {
            // This block restarts each time the view reaches RESUMED and is cancelled when it
            // drops below.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.selectedDate.onEach { date ->
                    Handler(Looper.getMainLooper()).post(PageScrollRunnable(date, 1, this@DayViewPagerSection))
                }.launchIn(this)

                pageChangeCallback?.let {
                    binding.dayViewPager.registerOnPageChangeCallback(it)
                    try {
                        // Suspends until cancelled, so the finally block unregisters the callback
                        // exactly when the block stops.
                        awaitCancellation()
                    } finally {
                        binding.dayViewPager.unregisterOnPageChangeCallback(it)
                    }
                }
            }
        }.invokeOnCompletion(DayViewCompletionHandler(this, 2))

    }
}
