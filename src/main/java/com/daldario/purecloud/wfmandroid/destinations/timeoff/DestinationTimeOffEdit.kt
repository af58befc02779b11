/*
 * Shows an existing time-off request for editing, identified by the torId fragment argument. It
 * fills the shared TorRequestBinding from the view model's state flows and hides the controls that
 * only creating a request needs. Only the notes, a save action and a cancel-request button stay
 * active. onViewCreated must assign both bindings before setLoading and the collectors touch them,
 * start collecting, and then call load. A successful edit or cancel result navigates to the
 * details screen. The view model is cleared each time the view is destroyed.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController

import com.daldario.purecloud.wfmandroid.R
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.TimeOffRequest
import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.kodein.di.instance

import unnamed.CompleteDateTimeAdapter
import unnamed.DestinationFragment
import unnamed.DestinationSubStatusBinding
import unnamed.DrawableResources
import unnamed.Error as DisplayError
import unnamed.ITimeOffRequestEditViewModel
import unnamed.StatusImages
import unnamed.StringResourceHolder
import unnamed.TextDescs
import unnamed.TimeOffEditFragmentArgs
import unnamed.TorRequestBinding
import unnamed.ViewClickListener

/**
 * A fragment that shows the Time Off Request edit page.
 */
class DestinationTimeOffEdit : DestinationFragment(
        "edit_tor_screen",
        R.layout.fragment_destination_time_off_edit,
        StringResourceHolder.editRequest) {

    /**
     * Last isSaveEnabled value from the view model; onPrepareMenu reads it to enable or disable
     * the save item.
     */
    internal var saveEnabled = false

    private val viewModel: ITimeOffRequestEditViewModel by instance()

    private lateinit var binding: TorRequestBinding

    private lateinit var destinationBinding: DestinationSubStatusBinding

    /**
     * Last showDetails value from the state, kept so that setLoading(false) does not reveal
     * details that the state hides.
     */
    private var showDetails = false


    /**
     * Reloads while bypassing the cache; handleError also passes it as the retry action.
     */
    override fun onRefresh() {
        viewModel.load(requestId(), CacheAction.INVALIDATE_CACHE)
    }

    /**
     * Rebuilt from the arguments on every call; requireArguments throws if the fragment was
     * created without arguments.
     */
    private fun requestId(): TimeOffRequest.Id =
        TimeOffRequest.Id(TimeOffEditFragmentArgs.fromBundle(requireArguments()).torId)

    override fun onDestroyView() {
        super.onDestroyView()

        viewModel.clear()
    }

    private fun setLoading(isLoading: Boolean) {
        refreshLayout?.isRefreshing = isLoading
        // The scroll view is visible only when loading is false and showDetails is true; for
        // example, loading false with showDetails false stays GONE.
        binding.torDetailsScrollView.visibility = if (isLoading || !showDetails) View.GONE else View.VISIBLE
        // Forces onPrepareMenu to run again, so the save item is re-evaluated whenever loading
        // changes.
        requireActivity().invalidateOptionsMenu()
    }

    private fun handleError(error: DisplayError) {
        showError(error) { onRefresh() }
    }

    private fun onEditResult(result: Result<Unit>) {
        // The tag is the only difference from onCancelResult.
        logResult(result, "edit_tor")
        // Navigate only on success; handleResult still runs for both outcomes.
        if (result.isSuccess) {
            navigateToDetails(requestId().value)
        }
        result.handleResult()
    }

    private fun onCancelResult(result: Result<Unit>) {
        logResult(result, "cancel_tor")
        if (result.isSuccess) {
            navigateToDetails(requestId().value)
        }
        result.handleResult()
    }

    /**
     * Keys are written by hand and must match the argument names the details destination reads.
     */
    private fun navigateToDetails(torId: String) {
        val bundle = Bundle()
        bundle.putString("torId", torId)
        bundle.putBoolean("pushNotification", false)
        findNavController().navigate(
            R.id.action_navigate_from_time_off_edit_to_time_off_details,
            bundle,
            null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar?.setupWithNavController(findNavController())
        toolbar?.setNavigationContentDescription(resolveTextRes(StringResourceHolder.backButton))

        bindCallback(ToolbarMenuProvider())

        destinationBinding = DestinationSubStatusBinding.bind(view)

        binding = TorRequestBinding.bind(view)

        // Runs after binding is assigned, because setLoading reads the lateinit binding and would
        // throw before it.
        setLoading(true)

        binding.apply {
            // Type, full-day switch, start time and step-forward controls are hidden, and
            // read-only text views show those values instead.
            typePickerContainerView.visibility = View.GONE
            fullDaySwitch.visibility = View.GONE
            fullDayText.visibility = View.VISIBLE
            stepForwardButton.visibility = View.GONE
            view.requireViewById<View>(R.id.notAutoApprovedContainer).visibility = View.GONE
            existingWaitlistPositionText.visibility = View.GONE
            existingWaitlistPositionText.text = null
            notAutoApprovedReasonText.visibility = View.GONE
            notAutoApprovedReasonText.text = null
            timeOffBalanceLoading.visibility = View.GONE

            // Same limit as the InputFilter set below, so the counter and the enforced length
            // agree.
            val maxlen = TimeOffRequestCreate.MAX_NOTES_LENGTH
            notesTextLayout.setCounterMaxLength(maxlen)

            listOf(startTimeContainerView, startTimeButton).forEach { it.visibility = View.GONE }
            startTimeText.visibility = View.VISIBLE

            destinationBinding.subStatusTextView.background =
                DrawableResources.get(StatusImages.defaultStatus, requireContext())
        }

        viewModel.apply {

            // Fetched once so that every collector below observes the same flow.
            val uiState = state()

            // Each launchIn(this) starts a child of this coroutine, so every collector ends when
            // the view's lifecycleScope is cancelled.
            viewLifecycleOwner.lifecycleScope.launch {

                // distinctUntilChanged keeps setLoading, and the menu invalidation inside it, from
                // running on unrelated state changes.
                uiState.map { it.isLoading }.distinctUntilChanged()
                    .onEach(::setLoading).launchIn(this)

                // The menu is invalidated so onPrepareMenu picks up the new saveEnabled right
                // away.
                uiState.map { it.isSaveEnabled }.distinctUntilChanged().onEach {
                    saveEnabled = it
                    requireActivity().invalidateOptionsMenu()
                }.launchIn(this)

                uiState.map { it.showDetails }.distinctUntilChanged().onEach {
                    showDetails = it
                    binding.torDetailsScrollView.isVisible = it
                }.launchIn(this)

                // The request as it stands: its type, whether it is for full days, its daily length
                // and its days.
                uiState.distinctUntilChangedBy { it.request }.onEach { model ->
                    binding.typeTextView.text = resolveText(model.title)
                    // checkedFlag true shows the yes label; false shows the no label.
                    binding.fullDayText.text = resolveText(
                        TextDescs.of(if (model.checkedFlag) StringResourceHolder.yesLabel else StringResourceHolder.noLabel)
                    )
                    // A null durationDesc clears the text rather than leaving a stale value.
                    binding.durationTextView.text = model.durationDesc?.let { resolveText(it.text) }
                    // A new adapter is built only when the request itself changes, not on every
                    // state emission.
                    binding.datesList.adapter = CompleteDateTimeAdapter(model.dates)
                }.launchIn(this)

                uiState.map { it.details }.distinctUntilChanged().onEach {
                    view.requireViewById<TextView>(R.id.detailsText).text = resolveText(it)
                }.launchIn(this)

                // Event flows are not deduplicated, so every emitted error, message and result is
                // handled.
                errors().onEach(::handleError).launchIn(this)

                messages().onEach(::showToast).launchIn(this)

                editResults().onEach(::onEditResult).launchIn(this)

                cancelResults().onEach(::onCancelResult).launchIn(this)

                // The text is reset when either notes or editability changes; once HintTextWatcher
                // is attached, this setText also reaches its onTextChanged and writes the same
                // notes back to the view model.
                uiState.map { it.notes to it.notesEditable }.distinctUntilChanged().onEach { (notes, editable) ->
                    binding.notesEditText.setText(
                        notes,
                        if (editable) TextView.BufferType.EDITABLE else TextView.BufferType.NORMAL
                    )
                }.launchIn(this)

            }

        }

        // Fetch off of cache to begin
        viewModel.load(
            requestId(),
            CacheAction.USE_CACHE
        )

        // Limit the notes text length
        val tokenMaxTextLength = TimeOffRequestCreate.MAX_NOTES_LENGTH
        // LengthFilter truncates typed or pasted input beyond MAX_NOTES_LENGTH characters.
        val filterArray = arrayOf<InputFilter>(InputFilter.LengthFilter(tokenMaxTextLength))
        binding.notesEditText.filters = filterArray

        binding.cancelRequestButton.setOnClickListener(ViewClickListener(viewModel))

        // Handler for annotation entry
        binding.notesEditText.addTextChangedListener(
            HintTextWatcher(
                viewModel,
                binding,
                resolveTextRes = ::resolveTextRes
            )
        )
    }

    /**
     * A holder class for toolbar event callbacks
     */
    inner class ToolbarMenuProvider : MenuProvider {

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.toolbar_time_off_edit, menu)
        }

        /**
         * Runs after each invalidateOptionsMenu call, so the enabled state follows saveEnabled.
         */
        override fun onPrepareMenu(menu: Menu) {
            menu.findItem(R.id.toolbar_action_save).isEnabled = saveEnabled
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {

            // Only the save item is consumed here; returning false for any other item leaves it to
            // other handlers.
            if (menuItem.itemId == R.id.toolbar_action_save) {
                viewModel.save()
                return true
            }

            return false

        }

    }

}
