/*
 * Shows the time-off request list: a tabbed pager, an add button, pull-to-refresh and an HRIS
 * balances toolbar item. onViewCreated binds the layout and wires the pager and tabs. While the
 * view is resumed, it collects view model flows that set the refresh state, report errors and
 * apply permission-based visibility. Refreshing switches the view model to invalidate its cache,
 * while view creation and each resume set it back to use the cache. The page change callback is
 * attached only between the view's start and stop.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.daldario.purecloud.wfmandroid.R
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.presentation.viewmodels.ITimeOffRequestListViewModel
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.kodein.di.instance
import unnamed.DestinationFragment
import unnamed.MenuTitle
import unnamed.RefreshListener
import unnamed.TimeOffBinding
import unnamed.TimeOffPagerAdapter
import unnamed.TimeOffTabConfigurationStrategy

class DestinationTimeOff : DestinationFragment(
    logTag = "view_tor_list_screen",
    layoutId = R.layout.fragment_destination_time_off,
    overflowMenuTitle = MenuTitle.TIME_OFF
) {

    val viewModel: ITimeOffRequestListViewModel by instance()

    /**
     * Assigned at the end of onViewCreated. The resumed collectors and the page callback read it,
     * which works because both first run after that assignment.
     */
    private lateinit var binding: TimeOffBinding
    private val pageChangeCallback = PageChangeToggleCallback()

    /**
     * Keeps the page change callback registered only from the view lifecycle's onStart to its
     * onStop, so scroll state changes are ignored while the view is stopped.
     */
    internal class ViewPagerLifecycleObserver(
        private val binding: TimeOffBinding,
        private val fragment: DestinationTimeOff
    ) : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            binding.viewPager.registerOnPageChangeCallback(fragment.pageChangeCallback)
        }

        override fun onStop(owner: LifecycleOwner) {
            binding.viewPager.unregisterOnPageChangeCallback(fragment.pageChangeCallback)
        }
    }

    override fun onRefresh() {
        viewModel.setCacheAction(CacheAction.INVALIDATE_CACHE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setCacheAction(CacheAction.USE_CACHE)
        bindCallback(TimeOffMenuProvider())
        bindCallback(RefreshListener(::onRefresh))

        val _binding = TimeOffBinding.bind(view)

        // The adapter gets the view lifecycle rather than the fragment's, tying its pages to this
        // view.
        val adapter = TimeOffPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        _binding.viewPager.adapter = adapter

        val tabConfigurationStrategy = TimeOffTabConfigurationStrategy(this)
        // attach must come after the adapter is set above, because TabLayoutMediator throws when
        // the pager has no adapter.
        TabLayoutMediator(_binding.tabLayout, _binding.viewPager, tabConfigurationStrategy).attach()

        _binding.addTorButton.setOnClickListener {
            navigateTo(DestinationTimeOffDirections.actionNavigateFromTimeOffListToCreateTor())
        }

        lifecycleScope.launch {
            with(viewModel) {
                // The collectors below start each time the view reaches RESUMED and are cancelled
                // when it drops below that state. launchIn(this) ties each one to this block, so
                // they run side by side.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    refreshingState()
                        .onEach {
                            refreshLayout?.isRefreshing = it
                        }.launchIn(this)

                    errors()
                        .onEach {
                            showError(it)
                        }.launchIn(this)

                    // True shows the tabs and pager and hides the placeholder; false does the
                    // reverse.
                    viewPermission().onEach { hasPermission ->
                        binding.tabLayout.isVisible = hasPermission
                        binding.viewPager.isVisible = hasPermission
                        binding.noPermissionsPlaceholder.isVisible = !hasPermission

                    }.launchIn(this)

                    addPermission().onEach { hasPermission ->
                        binding.addTorButton.isVisible = hasPermission
                    }.launchIn(this)

                    hrisEnabled().onEach { hasPermission ->
                        viewModel.setHrisEnabled(hasPermission)
                        // Asks the activity to rebuild its options menu, so onPrepareMenu reads
                        // isHrisBalancesVisible again after the flag changes.
                        requireActivity().invalidateOptionsMenu()
                    }.launchIn(this)

                    // Runs on every resume, after the collectors are launched, so the cache action
                    // is USE_CACHE again whenever the screen resumes.
                    this@with.setCacheAction(CacheAction.USE_CACHE)
                }
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(ViewPagerLifecycleObserver(_binding, this))
        binding = _binding
    }

    private inner class PageChangeToggleCallback : ViewPager2.OnPageChangeCallback() {
        // Don't let users swipe and trigger transitions while scrolling
        override fun onPageScrollStateChanged(state: Int) {
            // For example, while the pager is dragging or settling it is disabled, and it is
            // enabled again once the state returns to idle.
            binding.viewPager.isEnabled = state == ViewPager2.SCROLL_STATE_IDLE
        }
    }

    private inner class TimeOffMenuProvider : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.toolbar_time_off, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
            when (menuItem.itemId) {
                R.id.fragment_destination_hris_balances -> {
                    navigateTo(DestinationTimeOffDirections.actionNavigateFromTimeOffListToHrisBalances())
                    // Returning true marks the item as handled; any other id returns false so
                    // other menu handlers can take it.
                    true
                }
                else -> false
            }

        override fun onPrepareMenu(menu: Menu) {
            val item = menu.findItem(R.id.fragment_destination_hris_balances)
            // Visibility is recomputed from the view model each time the menu is prepared.
            item.isVisible = viewModel.isHrisBalancesVisible()
        }

    }
}
