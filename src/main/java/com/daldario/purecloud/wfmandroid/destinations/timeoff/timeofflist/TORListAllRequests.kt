/*
 * Shows every time-off request in one list section. The fragment builds the section and hands it
 * to the adapter. While the view is resumed, it copies each items emission from the view model
 * into that section and redraws the list.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff.timeofflist

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.ListViewModel
import unnamed.StringResourceHolder
import unnamed.TimeOffRequestAdapter
import unnamed.TimeOffRequestListCellData
import unnamed.TimeOffRequestListFragment

class TORListAllRequests : TimeOffRequestListFragment() {

    lateinit var allTORsSection: TimeOffListSection

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        allTORsSection = TimeOffListSection(
            null,
            StringResourceHolder.noScheduledTimeOff.resolve(requireContext())
        )

        val viewModel = viewModel as ListViewModel<TimeOffRequestListCellData>

        lifecycleScope.launch {
            // Each resume starts a fresh collection of items in this block's scope, and it is
            // cancelled when the view drops below RESUMED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.items.onEach {
                    onAllTorsUpdated(it)
                }.launchIn(this)
            }
        }

        // Set before super.onViewCreated. The array holds the same section object, so later item
        // replacements reach the adapter.
        viewAdapter = TimeOffRequestAdapter().apply { sections = arrayOf(allTORsSection) }

        super.onViewCreated(view, savedInstanceState)
    }

    private fun onAllTorsUpdated(newTors: List<TimeOffRequestListCellData>) {
        // The section's header (if any) comes first, followed by all requests.
        allTORsSection.items = sequence {
            allTORsSection.header?.let { yield(it) }
            yieldAll(newTors)
        }.toList()
        // Full refresh, because the whole item list is replaced rather than patched.
        viewAdapter.notifyDataSetChanged()
    }
}
