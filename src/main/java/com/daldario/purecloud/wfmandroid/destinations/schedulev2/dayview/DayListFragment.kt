/*
 * Shows one schedule day as a list. It reads a day index from the arguments, gets that day's model
 * from the view model, and each time the view resumes it launches collectors that fill the
 * adapter, header labels, estimated-paid text and empty message. Two flags, listEmpty and
 * filteredEmpty, are shared by the items collector and applyScheduleItems, so the empty message
 * shows only when both lists are empty. Between view start and stop, a main-thread handler keeps
 * re-posting RefreshRunnable to rebind rows. Row actions come back through navigateToShift.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2.dayview

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.daldario.purecloud.wfmandroid.R
import com.daldario.tempo.presentation.entities.PossibleShiftTimeStatus
import com.daldario.tempo.presentation.features.schedule.ForwardingFlow
import korlibs.time.wrapped.WDate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.AuthListenerHolder
import unnamed.DayListBinding
import unnamed.DayViewAdapter
import unnamed.DayViewPossibleShiftInfo
import unnamed.IScheduleViewModelV2
import unnamed.LoggedInUserContainer
import unnamed.PossibleShiftItem
import unnamed.RefreshDelays
import unnamed.ShiftInfoEvent
import unnamed.ShowConfirmShiftDropDirections
import unnamed.ShowCreateTradeAction
import unnamed.asWrappedFlow
import unnamed.isTalkBackEnabled
import unnamed.resolve
import unnamed.shiftId

/**
 * Uses Kodein DI; the bindings resolved through instance() are looked up in the logged-in user
 * context returned by diContext.
 */
class DayListFragment : Fragment(), DIAware {
    companion object {
        const val K_START_INDEX = "index"
        const val SHOW_TRADE_DETAIL = 0
        const val PICKUP_SHIFT = 1

        /**
         * Flattens every entry's possibleShiftItems and keeps those whose timeStatus is neither
         * BEFORE nor AFTER; for entries [[BEFORE, X], [AFTER]] only [X] survives. It lives in the
         * companion but can still reach the fragment's private members.
         */
        private fun applyScheduleItems(fragment: DayListFragment, targetList: List<DayViewPossibleShiftInfo>) {
            val finalList = mutableListOf<PossibleShiftItem>()
            targetList.forEach { possibleShift ->
                possibleShift.possibleShiftItems.forEach { possibleShiftItem ->
                    if (possibleShiftItem.timeStatus != PossibleShiftTimeStatus.BEFORE && possibleShiftItem.timeStatus != PossibleShiftTimeStatus.AFTER) {
                        finalList.add(possibleShiftItem)
                    }
                }
            }
            // filteredEmpty must be written before the visibility check below, which reads both
            // flags.
            fragment.filteredEmpty = finalList.isEmpty()
            fragment.binding.emptyMessage.visibility =
                if (fragment.listEmpty && fragment.filteredEmpty) View.VISIBLE else View.GONE
            // The fallback list is replaced wholesale, so a full notifyDataSetChanged follows
            // rather than item-level updates.
            fragment.adapter.fallbackItems = finalList
            fragment.adapter.notifyDataSetChanged()
        }
    }

    private var index: Int = 0
    /**
     * Both flags start true, so until a flow emits, only the other flow's emptiness decides
     * whether the empty message is shown.
     */
    private var listEmpty = true
    private var filteredEmpty = true
    private lateinit var binding: DayListBinding
    override val di: DI = AuthListenerHolder.getDi()
    /**
     * Resolved eagerly at construction from the DI container; diContext returns it.
     */
    private val scheduleStore: DIContext<LoggedInUserContainer> = di.direct.instance()
    private val viewModel: IScheduleViewModelV2 by instance()
    private val adapter = DayViewAdapter(this)
    /**
     * Bound to the main looper so RefreshRunnable touches the adapter on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val refreshRunnable = RefreshRunnable(this)

    /**
     * Text used for the empty message once loading ends; the scheduleUnavailable collector
     * replaces it.
     */
    private var emptyMessageRes = R.string.nothing_scheduled

    override val diContext: DIContext<LoggedInUserContainer> get() {
        return scheduleStore
    }

    fun diTrigger() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bundle.getInt returns 0 for a missing key, so missing arguments and a missing key both
        // give day 0.
        index = arguments?.getInt(K_START_INDEX) ?: 0
        binding = DayListBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val day = viewModel.dayModel(index)
        binding.recycler.adapter = adapter
        // With no live region, the frequent row refreshes are not announced by screen readers.
        binding.recycler.accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_NONE
        // Tells accessibility services to visit the list before the header view.
        binding.recycler.accessibilityTraversalBefore = binding.header.id
        lifecycleScope.launch {
            // This block runs each time the view reaches RESUMED. Each run launches every flow in
            // the list below into the outer launch coroutine.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                listOf(
                    day.loading()
                        .onEach {
                            // While loading, the label shows the loading text; afterwards it shows
                            // whatever emptyMessageRes currently points to.
                            binding.emptyMessage.text = getString(
                                if (it) R.string.loading_label
                                else emptyMessageRes
                            )
                        },
                    day.items()
                        .onEach { list ->
                            listEmpty = list.isEmpty()
                            binding.emptyMessage.visibility =
                                if (listEmpty && filteredEmpty) View.VISIBLE else View.GONE
                            adapter.items = list
                            adapter.notifyDataSetChanged()
                        },
                    day.possibleShifts()
                        .onEach { list ->
                            if (list != null) {
                                binding.estimatedPaid.visibility =
                                    if (list.isNotEmpty()) View.VISIBLE else View.GONE
                                // Only the first entry's estimated-paid, description and required
                                // texts are shown, whatever the list size.
                                if (list.isNotEmpty()) {
                                    binding.estimatedPaid.text =
                                        list.first().estimatedPaidText.resolve(requireContext())
                                    binding.estimatedPaid.contentDescription =
                                        list.first().estimatedPaidTextDescription.resolve(requireContext())
                                    binding.required.text = list.first().requiredText.resolve(requireContext())
                                }
                                applyScheduleItems(this@DayListFragment, list)
                            } else {
                                binding.estimatedPaid.visibility = View.GONE
                                applyScheduleItems(this@DayListFragment, emptyList())
                            }
                        },
                    day.dayLabel().onEach {
                        binding.labelText.text = it.text.resolve(requireContext())
                        binding.labelText.contentDescription =
                            it.accessibilityText.resolve(requireContext())
                    },
                    viewModel.highlighted().onEach {
                        adapter.highlighted = it
                        adapter.notifyDataSetChanged()
                    },
                    ForwardingFlow(viewModel.dayModel(index).dayLabel(), 2).asWrappedFlow().onEach {
                        binding.totalHourScheduled.text = it.text.resolve(requireContext())
                        binding.totalHourScheduled.contentDescription =
                            it.accessibilityText.resolve(requireContext())
                    },
                    viewModel.scheduleUnavailable()
                        .onEach {
                            // Any emission switches the empty text to the not-available message,
                            // whatever its value. Later loading-false emissions will then show
                            // that message too, because emptyMessageRes now points to it.
                            binding.totalHourFlow.visibility = if (it) View.GONE else View.VISIBLE
                            emptyMessageRes = R.string.schedule_not_available_this_day
                            binding.emptyMessage.text =
                                getString(R.string.schedule_not_available_this_day)
                        },
                    day.showTotalHours().onEach {
                        binding.totalHourScheduled.visibility = if (it) View.VISIBLE else View.GONE
                    },
                    day.showPossibleHours()
                        .onEach {
                            binding.possibleHoursView.visibility =
                                if (it) View.VISIBLE else View.GONE
                        },
                ).forEach {
                    // launchIn returns at once, so the repeatOnLifecycle block finishes as soon as
                    // all collectors are launched.
                    it.launchIn(this@launch)
                }
            }
        }

        // Observes the view lifecycle, not the fragment's, so the refresh loop follows the view's
        // start and stop.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                if (context?.isTalkBackEnabled() == true) {
                    // onStart runs each time the view starts. With TalkBack on, the first refresh
                    // waits talkBackDelay instead of firing immediately.
                    handler.postDelayed(refreshRunnable, RefreshDelays.talkBackDelay.toLong())
                } else {
                    handler.postDelayed(refreshRunnable, 0L)
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                // The runnable only re-posts itself when it runs, so removing the pending post
                // ends the loop until the next onStart.
                handler.removeCallbacks(refreshRunnable)
            }
        })
    }

    /**
     * Option is one of the companion constants; any other value does nothing, and every branch
     * evaluates to Unit.
     */
    fun navigateToShift(option: Int, shiftInfo: ShiftInfoEvent) = when (option) {
        SHOW_TRADE_DETAIL -> {
            val scheduleId = shiftInfo.scheduleId
            val scheduleWeekDate = shiftInfo.weekDate
            // Trade creation needs both a schedule id and a week date; if either is null the call
            // silently does nothing.
            if (scheduleId != null && scheduleWeekDate != null) {
                findNavController().navigate(
                    ShowCreateTradeAction(
                        scheduleId = scheduleId.value,
                        weekDate = scheduleWeekDate,
                        shiftId = shiftInfo.shift.shiftId
                    )
                )
            }
            // Makes the branch value Unit regardless of the if's result.
            Unit
        }

        PICKUP_SHIFT -> {
            // The shift date is wrapped in WDate for the confirm-drop destination.
            findNavController().navigate(ShowConfirmShiftDropDirections(
                shiftId = shiftInfo.shift.shiftId,
                date = WDate(shiftInfo.date)
            ))
        }

        else -> Unit
    }

    // Re-binds the rows and reschedules itself; the interval differs while TalkBack is on.
    private class RefreshRunnable(private val fragment: DayListFragment) : Runnable {
        override fun run() {
            // Notifies every index from 0 to size - 1 one by one, rebinding all current rows
            // without replacing the list.
            fragment.adapter.items.asSequence().withIndex().map { it.index }
                .forEach { fragment.adapter.notifyItemChanged(it) }
            // TalkBack is checked on every run, so turning it on or off changes the interval from
            // the next tick.
            if (fragment.context?.isTalkBackEnabled() == true) {
                fragment.handler.postDelayed(this, RefreshDelays.talkBackDelay.toLong())
            } else {
                fragment.handler.postDelayed(this, RefreshDelays.defaultDelay.toLong())
            }
        }
    }
}
