/*
 * Refreshes the schedule's shift list from a new list of entities. It shows the empty-state view
 * for an empty list and sets accessibility so screen readers skip a list that has nothing in it.
 * It also sets which view is read after the shifts label, then reloads the destination's adapter.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import android.view.View
import unnamed.ScheduleBinding
import unnamed.UiTemporalDomainEntity

@Suppress("NAME_SHADOWING")
private class ShiftListUpdater(
    private val binding: ScheduleBinding,
    private val destination: DestinationScheduleV2
) {

    fun update(shifts: List<UiTemporalDomainEntity>) {

        binding.emptyState.visibility = if (shifts.isEmpty()) View.VISIBLE else View.GONE

        // For an empty list, the add-dialog list is hidden from accessibility and the shifts label
        // is read just before the empty state; otherwise the label is read just before the list.
        if (shifts.isEmpty()) {
            binding.addDialogList.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
            binding.shiftsLabel.setAccessibilityTraversalBefore(binding.emptyState.id)
        } else {
            binding.addDialogList.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            binding.shiftsLabel.setAccessibilityTraversalBefore(binding.addDialogList.id)
        }

        // Marks the adapter truncated and refreshes it before handing over the shifts;
        // requireContext throws if the destination has no attached context.
        destination.adapter.run {
            isTruncated = true
            refresh()
            updateShifts(destination.requireContext(), shifts)
        }

    }

}
