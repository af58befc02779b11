/*
 * Shows a read-only view of one time-off request, keyed by the "torId" navigation argument.
 * onViewCreated hides the editing controls, binds the menu and refresh callbacks, and starts in
 * the loading state. setupLoggedInUserView then resolves a DetailsStateHolder from the DI
 * container bound to the logged-in user, collects its state and error flows while the view is
 * resumed, and asks it to load details with the cache allowed. Each state emission drives
 * onIsLoadingUpdated and onDetailsUpdated, and both invalidate the options menu so MenuCallbacks
 * can recompute whether the edit item is enabled. A refresh reloads with the cache invalidated,
 * and onPause forwards to the holder.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.graphics.Typeface
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.destinations.common.BaseLoggedInUserViewFragmentDestination
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.HrisSyncStatusResponse
import com.daldario.tempo.domain.entities.TimeOffRequest
import com.daldario.tempo.utilities.toZonedDateTimeUtcOrLocal
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.navigation.ui.setupWithNavController
import com.daldario.tempo.utilities.coroutines.mapDistinct
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.on
import unnamed.CompleteDateTimeAdapter
import unnamed.DateTimeFormats
import unnamed.DetailsStateHolder
import unnamed.DrawableResources
import unnamed.Error
import unnamed.ItemCollector
import unnamed.LoggedInUserContainer
import unnamed.RefreshListener
import unnamed.ResourceTextDesc
import unnamed.SpannedFormatter
import unnamed.StatusColors
import unnamed.StatusImages
import unnamed.StatusTexts
import unnamed.boldString
import unnamed.ordinalFormat
import unnamed.StringResourceHolder
import unnamed.TextDescs
import unnamed.TextFormats
import unnamed.TimeOffRequestDetailsModel
import unnamed.TorRequestBinding
import java.util.Locale

class DestinationTimeOffDetails() : BaseLoggedInUserViewFragmentDestination(
    "detail_tor_screen",
    R.layout.fragment_destination_time_off_details,
    StringResourceHolder.submittedRequest
) {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Stays null until setupLoggedInUserView resolves it, so onRefresh, onPause and the menu use
     * safe calls and do nothing before then.
     */
    var viewModel: DetailsStateHolder? = null
    /**
     * Mirrors the latest loading flag so onPrepareMenu can keep the edit item disabled while a
     * load is running.
     */
    var isLoading = false
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TorRequestBinding
    /**
     * Wraps the sub-status TextView, whose buffer is cast back to TextView each time it is styled
     * in onDetailsUpdated.
     */
    lateinit var destinationBinding: ItemCollector

    /**
     * Reached through the RefreshListener bound in onViewCreated; INVALIDATE_CACHE asks for a
     * reload instead of the cached copy used on first load.
     */
    override fun onRefresh() {
        viewModel?.loadDetails(getTimeOffRequestKey(), CacheAction.INVALIDATE_CACHE)
    }

    override fun setupLoggedInUserView(view: View, loggedInUserContainer: LoggedInUserContainer) {
        val detailsBinding = binding
        lifecycleScope.launch {
            // The block runs each time the view reaches RESUMED and is cancelled when it drops
            // below, so on every resume the holder is resolved again, the collectors restart and
            // loadDetails is called again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The view model is resolved from the DI container bound to the logged-in user
                val scopedDi = di.on(loggedInUserContainer)
                viewModel = scopedDi.direct.instance<DetailsStateHolder>()

                viewModel?.let { detailsState ->
                    val state = detailsState.state()
                    // The first three flows each derive one field from the state, the fourth
                    // routes errors, and the last passes the full model to onDetailsUpdated on
                    // every emission; launchIn(this) ties all five to the resumed scope, so they
                    // stop on pause.
                    listOf(
                        state.mapDistinct { it.loading }.onEach(::onIsLoadingUpdated),
                        state.mapDistinct { it.notes.isNotBlank() }.onEach { visible ->
                            detailsBinding.notesTextLayout.visibility = if (visible) View.VISIBLE else View.GONE
                        },
                        state.mapDistinct { it.dates }.onEach { dates ->
                            detailsBinding.datesList.adapter = CompleteDateTimeAdapter(dates)
                        },
                        detailsState.errors().onEach(::showErrorAndPop),
                        detailsState.state().onEach(::onDetailsUpdated)
                    ).forEach { it.launchIn(this) }

                    // Called after the collectors are launched; USE_CACHE lets the holder serve a
                    // cached copy, unlike onRefresh.
                    detailsState.loadDetails(getTimeOffRequestKey(), CacheAction.USE_CACHE)
                }
            }
        }
    }

    /**
     * Reads the arguments on every call and throws IllegalArgumentException when "torId" is absent
     * or null; the class loader is set on the bundle before any value is read from it.
     */
    fun getTimeOffRequestKey(): TimeOffRequest.Id {
        val bundle = requireArguments()
        bundle.classLoader = DestinationTimeOffDetails::class.java.classLoader
        if (!bundle.containsKey("torId")) {
            throw IllegalArgumentException("Required argument \"torId\" is missing and does not have an android:defaultValue")
        }
        val torId = bundle.getString("torId")
        if (torId == null) {
            throw IllegalArgumentException("Argument \"torId\" is marked as non-null but was passed a null value.")
        }
        if (bundle.containsKey("pushNotification")) {
            bundle.getBoolean("pushNotification")
        }
        return TimeOffRequest.Id(torId)
    }

    /**
     * Called with true in onViewCreated and then on every change of the loading flag, it drives
     * the refresh spinner, hides the scroll view while a load runs and invalidates the menu so the
     * edit item is re-evaluated.
     */
    fun onIsLoadingUpdated(isLoading: Boolean) {
        this.isLoading = isLoading
        refreshLayout?.isRefreshing = isLoading
        binding.torDetailsScrollView.visibility = if (isLoading) View.GONE else View.VISIBLE
        requireActivity().invalidateOptionsMenu()
    }

    override fun onPause() {
        super.onPause()
        viewModel?.pause()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        bindCallback(MenuCallbacks())

        bindCallback(RefreshListener(::onRefresh))

        // Fails fast with the resource name of the missing ID if the layout lacks the sub-status
        // view.
        val subStatusTextView = view.findViewById<TextView>(R.id.subStatusTextView)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + view.resources.getResourceName(R.id.subStatusTextView)
            )

        destinationBinding = ItemCollector(subStatusTextView)

        binding = TorRequestBinding.bind(view)

        toolbar?.let { it.setupWithNavController(StringResourceHolder.findNavController(this)) }
        toolbar?.navigationContentDescription = resolveTextRes(StringResourceHolder.backButton)
        // The shared layout also holds editing controls; this screen only displays, so those
        // controls are hidden and the full-day state is shown as text.
        binding.torSelectedDates.visibility = View.GONE
        binding.fullDaySwitch.visibility = View.GONE
        binding.fullDayText.visibility = View.VISIBLE

        binding.cancelRequestButton.visibility = View.GONE
        binding.stepForwardButton.visibility = View.GONE

        binding.notesTextLayout.isCounterEnabled = false
        binding.calendarView.visibility = View.GONE
        binding.existingWaitlistPositionText.run {
            this.visibility = View.GONE
            this.text = null
        }
        binding.notAutoApprovedReasonText.run {
            this.visibility = View.GONE
            this.text = null
        }
        binding.timeOffBalanceLoading.visibility = View.GONE

        // Starts in the loading state so the scroll view stays hidden until the first state
        // arrives.
        onIsLoadingUpdated(true)

        // The argument checks run here as well, so a missing or null "torId" fails at view
        // creation rather than at first use; "pushNotification" defaults to false when absent.
        val args = requireArguments()
        args.classLoader = DestinationTimeOffDetails::class.java.classLoader
        if (!args.containsKey("torId")) {
            throw IllegalArgumentException("Required argument \"torId\" is missing and does not have an android:defaultValue")
        }
        if (args.getString("torId") == null) {
            throw IllegalArgumentException("Argument \"torId\" is marked as non-null but was passed a null value.")
        }
        val isForPushNotificationDestination =
            if (args.containsKey("pushNotification")) args.getBoolean("pushNotification") else false

        // When the screen is opened from a push notification, the toolbar's navigation click
        // explicitly calls navigateUp.
        if (isForPushNotificationDestination) {
            toolbar?.setNavigationOnClickListener {
                StringResourceHolder.findNavController(this).navigateUp()
            }
        }
    }

    /**
     * The callback passed to showError pops this screen off the back stack.
     */
    private fun showErrorAndPop(error: Error) {
        showError(error) { StringResourceHolder.findNavController(this).popBackStack() }
    }

    /**
     * Rebuilds every bound field from the model, so it can run on each emission without depending
     * on earlier calls.
     */
    private fun onDetailsUpdated(model: TimeOffRequestDetailsModel) {
        binding.typeTextView.text = resolveText(model.title)
        binding.fullDayText.text = resolveText(
            TextDescs.of(if (model.checkedFlag) StringResourceHolder.yesLabel else StringResourceHolder.noLabel)
        )
        listOf(binding.startTimeButton).forEach { it.visibility = View.GONE }
        listOf(binding.startTimeText).forEach { it.visibility = View.VISIBLE }

        if (model.checkedFlag) {
            val dates = model.dateTimesList
            // The start and end range is shown only when checkedFlag is set, there is more than
            // one date and the request is not full-day. For example, with three dates the start
            // fields come from the first date and the end fields from the third; with a single
            // date both containers keep their layout visibility.
            if (dates.size > 1 && !model.isFullDay) {
                binding.datesContainerView.visibility = View.GONE
                binding.fullDatesContainerView.visibility = View.VISIBLE

                binding.startDateText.text = resolveText(
                    DateTimeFormats.formatTimeWith(
                        dates.first().toZonedDateTimeUtcOrLocal(true),
                        StringResourceHolder.dateFormatFullDate
                    )
                )
                binding.startWeekDay.text = resolveText(DateTimeFormats.formatDateTime(dates.first(), true))
                binding.endDateText.text = resolveText(
                    DateTimeFormats.formatTimeWith(
                        dates.last().toZonedDateTimeUtcOrLocal(true),
                        StringResourceHolder.dateFormatFullDate
                    )
                )
                binding.endWeekDay.text = resolveText(DateTimeFormats.formatDateTime(dates.last(), true))
            }
        }

        binding.durationTextView.run {
            visibility = if (model.durationVisibility) View.VISIBLE else View.GONE
            text = model.durationDesc?.let { resolveText(it.text) }
            contentDescription = model.durationDesc?.let { resolveText(it.accessibilityText) }
        }

        // The payable view takes its visible text and its content description from the two texts
        // of accessibilityDesc.
        val payableText = model.accessibilityDesc?.let { resolveText(it.text) }
        binding.payableTextView.run {
            text = payableText
            contentDescription = model.accessibilityDesc?.let { resolveText(it.accessibilityText) }
            visibility = if (model.payableVisibility) View.VISIBLE else View.GONE
        }

        binding.durationLabel.text = resolveTextRes(StringResourceHolder.lengthLabel)
        binding.durationLabel.visibility = if (model.durationVisibility) View.VISIBLE else View.GONE

        binding.notesTextLayout.run {
            visibility = if (model.notes.isNotBlank()) View.VISIBLE else View.GONE
            hint = resolveTextRes(StringResourceHolder.notesLabel)
        }
        binding.notesEditText.run {
            isEnabled = false
            setText(model.notes, TextView.BufferType.NORMAL)
        }

        // Looked up on each update with a safe call, so a layout without detailsText is skipped
        // without error.
        requireView().findViewById<TextView>(R.id.detailsText)?.text = resolveText(model.compositionText)

        // Falls back to the unknownUser string when userName is empty.
        binding.submissionDetails.text = resolveText(
            TextFormats.format(
                ResourceTextDesc,
                StringResourceHolder.submissionFormat,
                if (model.userName.isEmpty()) TextDescs.of(StringResourceHolder.unknownUser) else model.userName,
                model.userNameArg
            )
        )

        val statusTextView = binding.statusTextView
        val status = model.status
        // A canceled request whose HRIS sync failed shows the sync-failed text in warm red. Any
        // other status shows its label uppercased with Locale.ROOT, so the casing does not follow
        // the device locale. In both cases the background colour comes from the status.
        if (status == TimeOffRequest.Status.CANCELED
            && model.hrisStatus == HrisSyncStatusResponse.IntegrationStatus.ERROR
        ) {
            statusTextView.text = when (model.hrisStatus) {
                HrisSyncStatusResponse.IntegrationStatus.ERROR -> TextDescs.of(StringResourceHolder.hrisSyncStatusFailed)
                else -> null
            }?.let { resolveText(it) }
            statusTextView.setTextColor(requireContext().getColor(R.color.daldario_warm_red))
        } else {
            statusTextView.text = resolveText(StatusTexts.of(status)).uppercase(Locale.ROOT)
            statusTextView.setTextColor(requireContext().getColor(R.color.default_text))
        }
        statusTextView.setTypeface(null, Typeface.BOLD)
        statusTextView.setBackgroundColor(requireContext().getColor(StatusColors.of(status)))

        binding.startTimeContainerView.visibility = View.GONE
        binding.startTimeText.text = model.timeText?.let { resolveText(it) }

        binding.paidText.run {
            visibility = if (model.paid != null) View.VISIBLE else View.GONE
            text = resolveText(model.paidText)
        }

        (destinationBinding.buffer as TextView).background =
            DrawableResources.get(StatusImages.defaultStatus, requireContext())

        // The sub-status view replaces the status label while a positive count is shown
        val isCountShown = model.count.takeIf { it > 0 }?.let { count ->
            val locale = resources.configuration.locales[0]
            (destinationBinding.buffer as TextView).text = SpannedFormatter.format(
                locale,
                resolveTextRes(StringResourceHolder.estimatedWaitListPosition),
                count.ordinalFormat(locale).boldString()
            )
            (destinationBinding.buffer as TextView).setTextColor(requireContext().getColor(R.color.white))
        } != null

        (destinationBinding.buffer as TextView).visibility = if (isCountShown) View.VISIBLE else View.GONE
        // The sub-status view replaces the status label only for a positive count; for example, a
        // count of 3 shows the ordinal position in bold, while a count of 0 becomes null through
        // takeIf, so the status label stays visible.
        statusTextView.visibility = if (isCountShown) View.GONE else View.VISIBLE

        (status == TimeOffRequest.Status.PENDING && model.subStatus != TimeOffRequest.SubStatus.WAITLISTED)
            .takeIf { it }
            ?.let { isPending ->
                with(destinationBinding.buffer as TextView) {
                    // A pending request that is not waitlisted swaps the status label for the
                    // pending label in bold black on the pending background; this runs after the
                    // count branch, so it takes precedence over it.
                    visibility = if (isPending) View.VISIBLE else View.GONE
                    statusTextView.visibility = if (isPending) View.GONE else View.VISIBLE
                    text = resolveTextRes(StringResourceHolder.pendingLabel)
                    setTextColor(requireContext().getColor(R.color.black))
                    setTypeface(null, Typeface.BOLD)
                }
                (destinationBinding.buffer as TextView).background =
                    DrawableResources.get(StatusImages.pendingStatus, requireContext())
            }

        // A null reason hides both the text and the image; the icon is set only when typeInfo is
        // non-null.
        val notAutoApprovedReason = model.notAutoApprovedReason()?.let { resolveText(it) }
        binding.notAutoApprovedReasonText.visibility = if (notAutoApprovedReason != null) View.VISIBLE else View.GONE
        binding.notAutoApprovedImage.run {
            visibility = if (notAutoApprovedReason != null) View.VISIBLE else View.GONE
            model.typeInfo()?.let {
                setImageResource(it.iconRes)
            }
        }
        binding.notAutoApprovedReasonText.text = notAutoApprovedReason

        // Invalidates the menu so the edit item reflects the new model.
        requireActivity().invalidateOptionsMenu()
    }

    inner class MenuCallbacks : MenuProvider {
        override fun onPrepareMenu(menu: Menu) {
            menu.findItem(R.id.fragment_destination_time_off_edit).run {
                // The edit item is enabled only when the holder has a state value, that value is
                // cancelable or editable, and no load is running; with no holder yet, the value is
                // null and the item is disabled.
                isEnabled = viewModel?.state()?.value.let {
                    it != null && (it.isCancelable() || it.isEditable()) && !isLoading
                }
            }
        }

        /**
         * Returning true marks the edit item as handled; any other item returns false.
         */
        override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {

            R.id.fragment_destination_time_off_edit -> {
                // The edit destination receives the same "torId" that this screen was opened with.
                getTimeOffRequestKey().value.let { id ->
                    StringResourceHolder.findNavController(this@DestinationTimeOffDetails)
                        .navigate(
                            R.id.action_navigate_from_time_off_details_to_time_off_edit,
                            Bundle().apply { putString("torId", id) },
                            null
                        )
                }

                true
            }

            else -> false
        }

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.toolbar_time_off_details, menu)
        }
    }
}
