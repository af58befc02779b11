/*
 * Shows time off requests as three titled sections (pending, this week and upcoming) in one list.
 * On view creation it builds each section from a title and an empty-state string, starts
 * collecting three view model flows, and hands the sections to a new adapter before calling the
 * base implementation. Each flow emission replaces the items of its own section and then refreshes
 * the whole adapter.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff.timeofflist

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.daldario.purecloud.wfmandroid.R
import unnamed.TimeOffRequestAdapter
import unnamed.TimeOffRequestListCellData
import unnamed.TimeOffRequestListFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TORListSummary : TimeOffRequestListFragment() {

    /**
     * These are set in onViewCreated before any flow is collected, so the update handlers never
     * see them uninitialised.
     */
    lateinit var pendingTORsSection: TimeOffListSection
    lateinit var thisWeeksTORsSection: TimeOffListSection
    lateinit var upcomingTORsSection: TimeOffListSection

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        pendingTORsSection = TimeOffListSection(
            requireContext().getString(R.string.pendingLabel),
            requireContext().getString(R.string.no_pending_requests)
        )

        thisWeeksTORsSection = TimeOffListSection(
            requireContext().getString(R.string.this_week),
            requireContext().getString(R.string.no_scheduled_time_off)
        )

        upcomingTORsSection = TimeOffListSection(
            requireContext().getString(R.string.upcoming_label),
            requireContext().getString(R.string.no_scheduled_time_off)
        )

        // Inside run, pendingTors, thisWeeksTors and upcomingTors are called on viewModel.
        viewModel.run {
            lifecycleScope.launch {
                // Collect the three request lists only while the view is resumed
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Each launchIn starts a child coroutine in the repeatOnLifecycle scope, so
                    // the three flows are collected side by side, cancelled together when the view
                    // drops below RESUMED, and restarted on return.
                    pendingTors().onEach { onPendingTorsUpdated(it) }.launchIn(this)
                    thisWeeksTors().onEach { onThisWeeksTorsUpdated(it) }.launchIn(this)
                    upcomingTors().onEach { onUpcomingTorsUpdated(it) }.launchIn(this)
                }
            }
        }

        viewAdapter = TimeOffRequestAdapter().apply {
            sections = arrayOf(pendingTORsSection, thisWeeksTORsSection, upcomingTORsSection)
        }

        super.onViewCreated(view, savedInstanceState)
    }

    private fun onPendingTorsUpdated(newTors: List<TimeOffRequestListCellData>) {
        // The built item data replaces this section's items outright, and notifyDataSetChanged
        // signals a full change for the adapter, not just this section.
        pendingTORsSection.items = pendingTORsSection.buildItemData(newTors).toList()
        viewAdapter.notifyDataSetChanged()
    }

    private fun onThisWeeksTorsUpdated(newTors: List<TimeOffRequestListCellData>) {
        thisWeeksTORsSection.items = thisWeeksTORsSection.buildItemData(newTors).toList()
        viewAdapter.notifyDataSetChanged()
    }

    private fun onUpcomingTorsUpdated(newTors: List<TimeOffRequestListCellData>) {
        upcomingTORsSection.items = upcomingTORsSection.buildItemData(newTors).toList()
        viewAdapter.notifyDataSetChanged()
    }
}
