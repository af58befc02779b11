/*
 * Selects the tab that matches the boolean, then posts a follow-up runnable to the content view.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import unnamed.ScheduleBinding
import unnamed.TabPostRunnable

class TabSelectedHandler(
    private val binding: ScheduleBinding
) {
    suspend operator fun invoke(tabSelected: Boolean) {
        // true selects the second tab, false the first.
        val index = if (tabSelected) 1 else 0
        binding.tabLayout.getTabAt(index)?.let {
            // Throws IllegalArgumentException if the tab has no parent TabLayout.
            it.parent?.selectTab(it, true) ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
        }
        // Posted even when no tab exists at that index.
        binding.contentView.post(TabPostRunnable(binding, tabSelected))
    }
}
