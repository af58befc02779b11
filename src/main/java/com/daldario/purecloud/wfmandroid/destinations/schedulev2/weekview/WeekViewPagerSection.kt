/*
 * Hosts a horizontal pager with one page per week, whose pages come from WeekPagerAdapter and
 * whose count comes from the view model's week count. A page swipe is reported back to the view
 * model as a selected week, but only in week view. While the view is resumed, changes to the
 * selected range move the pager to the selected date's week, and changes to the first day of the
 * week resize the pager. A listener set from outside is attached to the pager during the same
 * resumed window.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2.weekview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.daldario.purecloud.wfmandroid.databinding.FragmentWeekViewPagerBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.LoggedInUserContainer
import unnamed.DestinationFragment.Pager2PageListener
import unnamed.IScheduleViewModelV2 as ScheduleContract
import unnamed.appDi

class WeekViewPagerSection : Fragment(), DIAware {

    override val di: DI = appDi()

    /**
     * The view model below is resolved within this logged-in-user context, so it is looked up only
     * after this context is resolved.
     */
    override val diContext: DIContext<LoggedInUserContainer> = di.direct.instance()

    private val viewModel: ScheduleContract by instance()

    internal lateinit var binding: FragmentWeekViewPagerBinding

    /**
     * Set from outside; registered on the pager each time the view reaches RESUMED.
     */
    @JvmField var pageChangeCallback: Pager2PageListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment manager attaches the returned root.
        binding = FragmentWeekViewPagerBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter, which was built with this view's lifecycle, so the pager no longer
        // refers to it after the view is gone.
        binding.weekViewPager.adapter = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pageCount = viewModel.weekCount()
        val adapter = WeekPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )
        // The count is set before the adapter is attached, so the first layout already sees every
        // week.
        adapter.count = pageCount
        binding.weekViewPager.adapter = adapter

        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                // Only report selections in week view of a page adjacent to the selected date's week
                if (viewModel.isWeekView.value &&
                    listOf(position - 1, position, position + 1)
                        .contains(viewModel.weekIndex(viewModel.selectedDate.value))
                ) {
                    // Example: if the selected date falls in week 5, selecting page 4, 5 or 6
                    // reports that week, while a jump to page 8 does not.
                    viewModel.selectWeek(position)
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        }
        binding.weekViewPager.registerOnPageChangeCallback(callback)

        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            // The collectors below start each time the view reaches RESUMED and are cancelled when
            // it drops below that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.selectedRange.onEach {
                    // The emitted range is ignored; the page is derived from the selected date.
                    val currentPage = viewModel.weekIndex(viewModel.selectedDate.value)
                    binding.weekViewPager.setCurrentItem(currentPage)
                }.launchIn(this)
                viewModel.firstDayOfWeek.onEach {
                    // A day-of-week change can change the number of weeks, so the page count is
                    // read again; the pager is told only of a new count, as a refresh of its pages
                    // would move it off the selected week.
                    val weekCount = viewModel.weekCount()
                    if (adapter.count != weekCount) {
                        adapter.count = weekCount
                        adapter.notifyDataSetChanged()
                    }
                }.launchIn(this)
                pageChangeCallback?.let {
                    // Removing the listener first keeps it from being added twice when the view is
                    // resumed again.
                    binding.weekViewPager.unregisterOnPageChangeCallback(it)
                    binding.weekViewPager.registerOnPageChangeCallback(it)
                }
            }
        }.invokeOnCompletion {
            // Runs when the launched job ends, removing the outside listener from the pager.
            pageChangeCallback?.let { binding.weekViewPager.unregisterOnPageChangeCallback(it) }
        }
    }
}
