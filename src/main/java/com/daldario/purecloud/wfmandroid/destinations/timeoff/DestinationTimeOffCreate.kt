package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.ActivityCode.ActivityCodeId
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.kodein.di.factory
import unnamed.ActivityCodeComparator
import unnamed.ActivityCodeMapper
import unnamed.AppUtils2
import unnamed.CalendarAction
import unnamed.CalendarLegendFragment
import unnamed.CallbackAdapter2
import unnamed.DestinationFragment
import unnamed.DrawableUtils
import unnamed.DurationDesc
import unnamed.MenuEventHandler
import unnamed.MonthViewWeekDayFormatter
import unnamed.NavigationAction
import unnamed.NavigationUtils
import unnamed.SortComparators
import unnamed.SpinnerItem
import unnamed.StringResource
import unnamed.TitleProvider
import unnamed.TorCreateBottomSheet
import unnamed.TorCreateContract
import unnamed.TorRequestBinding

class DestinationTimeOffCreate: DestinationFragment(
    analyticsName = "create_tor_screen",
    contentLayoutId = R.layout.fragment_destination_time_off_create
), TorCreateContract {

    override fun onRefresh() {
        presenter.store.accept(CalendarAction.Refresh)
    }

    override fun showLegend(show: Boolean) {
        CalendarLegendFragment().apply {
            showScale = show
            this.show(this@DestinationTimeOffCreate.requireActivity().supportFragmentManager, "CalendarLegendDialog")
        }
        // The store is told the legend was shown after the dialog is opened.
        presenter.store.accept(CalendarAction.SetLegendShown)
    }

    override fun closeBreakdownDialog() {
        // The tag must match the one used in showBreakdownDialog, or the sheet is not found and
        // stays open.
        val dialog = requireActivity().supportFragmentManager.findFragmentByTag("EditBreakDownDialog") as TorCreateBottomSheet?
        dialog?.dismiss()
    }

    override fun showBreakdownDialog() {
        TorCreateBottomSheet().apply {
            presenter = this@DestinationTimeOffCreate.presenter
            // The sheet cannot be dismissed by back press or an outside tap, only by
            // closeBreakdownDialog.
            isCancelable = false
            show(this@DestinationTimeOffCreate.requireActivity().supportFragmentManager, "EditBreakDownDialog")
        }
    }

    private val presenterFactory: (TorCreateContract) -> TorCreatePresenter by factory()
    private lateinit var presenter: TorCreatePresenter
    private lateinit var binding: TorRequestBinding
    private var activityCodeAdapter: ArrayAdapter<SpinnerItem<ActivityCodeId>>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter must exist before the binding setup below, which reads emptyValue and the
        // store state.
        presenter = presenterFactory(this)

        bindCallback(createMenuEventHandler())

        binding = TorRequestBinding.bind(view).apply {
            listOf(statusTextView, typeContainerView, submissionDetails, cancelRequestButton,
                startTimeText, durationTextView).forEach {
                it.isGone = true
            }

            val weekDayFormatter = MonthViewWeekDayFormatter()
            calendarView.apply {
                setWeekDayFormatter(weekDayFormatter)
                isVisible = true
            }

            durationTextBox.isVisible = true
            datesContainerView.isGone = true

            fullDayDrawableView.background = DrawableUtils.getDrawable(requireContext(), R.drawable.border_bottom)

            // The counter and the input filter use the same maxLength, so the counter can never
            // show more than the limit.
            notesTextLayout.counterMaxLength = presenter.emptyValue.maxLength

            val formatter = CallbackAdapter2(this@DestinationTimeOffCreate)
            scaleSlider.apply {
                labelFormatter = formatter
                // Transparent tick tint hides the slider's tick marks.
                tickTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            }

            val lengthFilter = InputFilter.LengthFilter(presenter.emptyValue.maxLength)
            notesEditText.filters = arrayOf(lengthFilter)

            // The switch starts from the store's state rather than the layout default.
            fullDaySwitch.isChecked = presenter.store.state.isFullDay
        }

        // The flows launched inside are collected until this fragment's lifecycle ends.
        lifecycleScope.launch {
            observeScreenState(binding, this@DestinationTimeOffCreate)
        }
    }

    private suspend fun observeScreenState(binding: TorRequestBinding, torCreateFragment: DestinationTimeOffCreate) {

        fun setScreenTitle(result: StringResource) {
            toolbar?.title = resolveTextRes(result)
        }

        setScreenTitle(presenter.screenTitle)

        fun showSelectedDates(binding: TorRequestBinding, result: DurationDesc) {
            binding.torSelectedDates.isVisible = true
        }

        fun showDurationText(binding: TorRequestBinding, result: DurationDesc) {
            binding.torSelectedDates.text = resolveText(result.text)
            binding.torSelectedDates.contentDescription = resolveText(result.accessibilityText)
        }

        // The dates view is made visible on the first emission and then refreshed with each new
        // value.
        presenter.durationTextState
            .onEach { result ->
                showSelectedDates(binding, result)
                showDurationText(binding, result)
            }
            .launchIn(torCreateFragment.lifecycleScope)

        setStartTimeText(binding, presenter.visibleTime)

        setStepForwardText(binding, presenter.stepForwardDescription)

        presenter.activityCodeState
            .onEach { state -> populateActivityCodes(state.items, state.selectedItem) }
            .launchIn(torCreateFragment.lifecycleScope)

        // Runs once, after the collectors are launched.
        torCreateFragment.clearStaleFocus()
    }

    private fun setStartTimeText(binding: TorRequestBinding, text: TitleProvider) {
        binding.startTimeButton.text = resolveText(text)
    }

    private fun setStepForwardText(binding: TorRequestBinding, text: TitleProvider) {
        binding.stepForwardButton.text = resolveText(text)
    }

    private fun populateActivityCodes(
        items: List<ActivityCode>,
        selectedItem: ActivityCode?
    ) {
        binding.apply {
            // Sorting happens before the adapter is built so that spinner positions and the index
            // lookup below share one order.
            val items = items.sortedWith(ActivityCodeComparator(SortComparators.defaultOrder(), this@DestinationTimeOffCreate))


            binding.typeSpinner.apply {
                // A new adapter replaces the old one on every emission of activityCodeState.
                activityCodeAdapter = ArrayAdapter<SpinnerItem<ActivityCodeId>>(
                    requireContext(),
                    R.layout.spinner_textview,
                    R.id.textView,
                    items.map { codes ->
                        SpinnerItem(
                            codes.id,
                            resolveText(ActivityCodeMapper.toLabel(codes))
                        )
                    }.toMutableList()
                )

                adapter = activityCodeAdapter

                activityCodeAdapter?.run {
                    setDropDownViewResource(R.layout.spinner_dropdown_view)
                    // With no activity codes, nothing is selected and the store keeps its current
                    // activity code.
                    if (isEmpty.not()) {
                        // indexOfFirst runs on the sorted list, which has the same order as the
                        // adapter, so the index is also the adapter position. It is -1 when
                        // selectedItem is null or absent, and the clamp then falls back to the
                        // first entry.
                        val targetIndex = items.indexOfFirst { it.id == selectedItem?.id }
                        val realIndex = maxOf(targetIndex, 0)
                        setSelection(realIndex)
                        // Sends the spinner's actual choice back to the store, so the store
                        // matches the spinner even when the fallback position was used.
                        presenter.store.accept(CalendarAction.SetActivityCodeById(getItem(realIndex)?.first ?: ActivityCodeId("")))
                    }
                }
            }
            calendarView.refresh()
        }
    }

    private fun DestinationTimeOffCreate.clearStaleFocus()
    {
        // Keep the focus only when it is on this fragment's root view
        if (activity?.currentFocus != view) {
            activity?.currentFocus?.run { clearFocus() }
        }
    }

    private fun createMenuEventHandler(): MenuEventHandler {
        return object : MenuEventHandler
        {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.toolbar_cancel, menu)
            }

            override fun onMenuClosed(menu: Menu) {
                menu.findItem(R.id.fragment_destination_cancel).apply {
                    icon?.setTint(getColorFromRes(AppUtils2.DEFAULT_TEXT))
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returning false for other items lets other handlers process them.
                return when (menuItem.itemId) {

                    R.id.fragment_destination_cancel -> {
                        NavigationUtils.navController(this@DestinationTimeOffCreate)
                            .navigate(NavigationAction(R.id.action_navigate_from_time_off_create_to_time_off_list))
                        true
                    }

                    else -> false
                }
            }
        }
    }
}
