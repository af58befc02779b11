/*
 * Shows one week of a schedule as a shift list, with paid-hour totals and an empty or loading
 * message, for the week given by the "index" argument. The view model comes from Kodein through
 * the DI context this fragment returns, and per-week values come from
 * viewModel.weekModel(weekIndex). While the view is resumed, onViewCreated collects many
 * view-model flows at once and writes their values into the binding and ShiftListAdapter. Taps
 * reach toggleShiftSelection, which writes a shift-and-schedule pair. A collector then re-marks
 * the adapter items from the view model's selectedShiftAndTime. onCreateView must run first so
 * that weekIndex and binding are set.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2.weekview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.daldario.purecloud.wfmandroid.R
import com.daldario.tempo.domain.entities.Shift
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.AuthListenerHolder
import unnamed.DiContextValue
import unnamed.FragmentWeekListBinding
import unnamed.IScheduleViewModelV2
import unnamed.ScheduleDiffCallback
import unnamed.ScheduleId
import unnamed.ShiftInfoHost
import unnamed.ShiftInfoEvent
import unnamed.ShiftListAdapter
import unnamed.WeekShiftItem
import unnamed.getTitle

class WeekListFragment : Fragment(), ShiftInfoHost, DIAware {
    override val di: DI = AuthListenerHolder.getDi()
    /**
     * Fetched eagerly at construction, so diContext can return it before the lazy viewModel lookup
     * below first runs.
     */
    private val viewModelProvider: DIContext<DiContextValue> = di.direct.instance()
    /**
     * Resolved lazily by Kodein on first access, scoped by the diContext override at the bottom of
     * the class.
     */
    private val viewModel: IScheduleViewModelV2 by instance()
    private val adapter = ShiftListAdapter(this)
    private lateinit var binding: FragmentWeekListBinding
    private var weekIndex: Int = 0
    /**
     * Copied from the view model's isWeekView flow and used only as the gate in
     * toggleShiftSelection.
     */
    private var isLoading: Boolean = false
    /**
     * This flag and isEmptyList must both be true for the empty message to show: shifts from
     * weekModel.shifts, and the list from possibleShifts.
     */
    private var hasNoShifts = true
    private var isEmptyList = true
    /**
     * Text restored to the empty-message view whenever the view model's isLoading flow emits
     * false; isNotAvailableThisWeek can replace it.
     */
    private var emptyMessageRes = R.string.nothing_scheduled

    companion object {}

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // A missing argument bundle or key falls back to week 0.
        weekIndex = arguments?.getInt("index") ?: 0
        binding = FragmentWeekListBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.weekModel(weekIndex).run {
            // Clears any selection each time the fragment resumes, so a highlighted shift does not
            // survive leaving and returning.
            selectedShiftAndTime.value = Pair(Shift.Id(""), ScheduleId(""))
        }
    }

    override fun toggleShiftSelection(shiftInfoEvent: ShiftInfoEvent) {
        // Taps change nothing unless the last isWeekView value was true.
        if (isLoading) {
            val model = viewModel.weekModel(weekIndex)
            val selectedShiftAndTime =
                    model.selectedShiftAndTime.value
            val isShiftSame = selectedShiftAndTime.first == shiftInfoEvent.shift
            val isDateSame = selectedShiftAndTime.second == shiftInfoEvent.scheduleId
            val isSelectedDataSame = isShiftSame && isDateSame
            val isShiftSelected = model.isShiftSelected
            // Tapping the already selected shift on the same schedule deselects it. The schedule
            // id is kept and only the shift id is blanked, so no adapter item matches any more.
            if (isSelectedDataSame) {
                isShiftSelected.value = false
                model.selectedShiftAndTime.value = Pair(Shift.Id(""), shiftInfoEvent.scheduleId)
            } else {
                isShiftSelected.value = true
                model.selectedShiftAndTime.value = Pair(shiftInfoEvent.shift, shiftInfoEvent.scheduleId)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(
                    DividerItemDecoration(
                          recyclerView.context,
                          LinearLayoutManager.VERTICAL
                    )
            )
            // Makes accessibility services visit the list before the title view.
            recyclerView.accessibilityTraversalBefore = titleView.id
        }

        with (viewModel) {
            lifecycleScope.launch {
                // Collection starts each time the view reaches RESUMED and is cancelled when it
                // drops below, so bindings are never touched after the view is destroyed.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    listOf(
                            isLoading.onEach {
                                binding.emptyMessageView.text =
                                        getString(if (it) R.string.loading_label else emptyMessageRes)
                            },
                            weekModel(weekIndex).shifts.onEach {
                                hasNoShifts = it.isEmpty()
                                binding.emptyMessageView.visibility =
                                        if (hasNoShifts && isEmptyList) VISIBLE else GONE
                                // The visibility check uses the isEmptyList value from the last
                                // possibleShifts emission, which may arrive before or after this
                                // one.
                                adapter.updateShifts(requireContext(), it)
                            },
                            weekModel(weekIndex).paidHours.onEach {
                                binding.hoursView.text = it.text.getTitle(requireContext())
                                binding.hoursView.contentDescription = it.accessibilityText.getTitle(requireContext())
                            },
                            weekModel(weekIndex).paidHours.distinctUntilChanged().onEach {
                                binding.totalHourScheduled.text =
                                        it.text.getTitle(requireContext())
                                binding.totalHourScheduled.contentDescription =
                                        it.accessibilityText.getTitle(requireContext())
                            },
                            showWeekendDays.onEach {
                                // Any emission, whatever its value, clears the selection mark on
                                // every current adapter item.
                                adapter.updateShifts(requireContext(), adapter.shifts
                                        .map { shift -> shift.copy(isSelected = false) })
                            },
                            isWeekView.onEach {
                                this@WeekListFragment.isLoading = it
                            },
                            selectedShiftAndTime.onEach { selectedShiftAndTime ->
                                adapter.updateShifts(requireContext(), adapter.shifts.map { shift ->
                                    val isShiftSame = selectedShiftAndTime.first == shift.shift
                                    val isDateSame = selectedShiftAndTime.second == shift.scheduleId
                                    // An item is marked only when both its shift and its schedule
                                    // id match. For example, the pair (Shift.Id(""),
                                    // someScheduleId) set on deselect marks nothing.
                                    shift.copy(isSelected = isDateSame && isShiftSame)
                                })
                            },
                            isTruncated.onEach {
                                adapter.isTruncated = it
                                // Refreshes explicitly, since only the flag changed and the shift
                                // list did not.
                                adapter.refresh()
                            },
                            isNotAvailableThisWeek.onEach {
                                binding.run {
                                    // Only the hours row depends on the value. The new
                                    // empty-message resource is stored so the loading collector
                                    // shows it once loading ends.
                                    totalHourFlow.visibility = if (it) GONE else VISIBLE
                                    emptyMessageRes = R.string.schedule_not_available_this_week
                                    emptyMessageView.text = getString(R.string.schedule_not_available_this_week)
                                }
                            },
                            weekModel(weekIndex).isTotalHoursVisible.onEach {
                                binding.totalHourScheduled.visibility = if (it) {
                                    VISIBLE
                                } else {
                                    GONE
                                }
                            },
                            weekModel(weekIndex).isPossibleHoursVisible.onEach {
                                binding.run {
                                    val visibility = if (it) {
                                        VISIBLE
                                    } else {
                                        GONE
                                    }
                                    possibleHoursView.visibility = visibility
                                    // Possible hours and the required label always share one
                                    // visibility.
                                    requiredLabel.visibility = visibility
                                }
                            },
                            weekModel(weekIndex).hoursTitle.onEach {
                                // A null title leaves the previous text in place, as does a null
                                // description in the collector below.
                                if (it != null) {
                                    binding.run {
                                        titleLabel.text = it.getTitle(requireContext())
                                    }
                                }
                            },
                            weekModel(weekIndex).hoursDescription.onEach {
                                if (it != null) {
                                    binding.run {
                                        titleLabel.contentDescription = it.getTitle(requireContext())
                                    }
                                }
                            },
                            weekModel(weekIndex).possibleShifts.onEach {
                                // A null list is treated as empty, which sets isEmptyList and may
                                // show the empty message.
                                updateShifts(it ?: listOf())
                            },
                    ).forEach { flow ->
                        flow.launchIn(this@launch)
                    }
                }
            }
        }
    }

    fun release() {}

    /**
     * Kodein lookups such as the viewModel delegate use this context.
     */
    override val diContext: DIContext<DiContextValue> get() = viewModelProvider

    private fun updateShifts(shiftList: List<WeekShiftItem>) {
        isEmptyList = shiftList.isEmpty()
        // For example, if shifts emitted an empty list and shiftList is empty, the message shows.
        // One item in shiftList hides it.
        binding.emptyMessageView.visibility = if (hasNoShifts && isEmptyList) VISIBLE else GONE
        val context = requireContext()

        // A diff against previousShifts is dispatched only while the adapter holds no shifts.
        // Otherwise weekShifts is just reassigned and no diff is computed here.
        if (adapter.shifts.isEmpty()) {
            val diff = DiffUtil.calculateDiff(ScheduleDiffCallback(adapter.previousShifts, shiftList, context))
            // The new list is stored as the baseline for the next diff, and the dispatch happens
            // after the adapter's lists are set.
            adapter.previousShifts = shiftList
            adapter.weekShifts = shiftList
            diff.dispatchUpdatesTo(adapter)
        } else {
            adapter.weekShifts = shiftList
        }
    }
}
