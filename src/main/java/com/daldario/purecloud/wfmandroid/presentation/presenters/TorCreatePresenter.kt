/*
 * Connects a TorCreate store to a TorCreateView. setupFlows collects the store's events in a
 * caller's coroutine scope and turns each event into view calls: dismissal, loading state, error
 * dialogs, a success message and the create result. The overrides of BaseTorCreatePresenter only
 * forward to the view, so the base presenter and the event handler reach the view through the same
 * methods. setupFlows must be called in a live scope before the store's events are needed.
 */
package com.daldario.purecloud.wfmandroid.presentation.presenters

import com.daldario.tempo.presentation.presenters.BaseTorCreatePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.kodein.di.DI
import unnamed.Error
import unnamed.ErrorMapper
import unnamed.StringResourceHolder
import unnamed.TitleProvider
import unnamed.TorCreateEvent
import unnamed.TorCreateView
import unnamed.Transformer
import unnamed.asFlow
import unnamed.resolveLabel

class TorCreatePresenter(
    di: DI,
    val view: TorCreateView
) : BaseTorCreatePresenter(di) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set by the first setupFlows call right after store.init, so later calls only add a collector
     * and don't initialise the store again.
     */
    var flowsStarted = false

    /**
     * Forwards to the view, but the view always receives the tag "create_tor", whatever tag the
     * caller passes.
     */
    override fun onCreateTorResult(
        tag: String,
        status: Boolean?
    ) {
        view.onCreateTorResult("create_tor", status)
    }

    override fun setLoading(show: Boolean) {
        view.setLoading(show)
    }

    override fun onSubmitStarted() {
        view.onSubmitStarted()
    }

    override fun onSubmitCancelled() {
        view.onSubmitCancelled()
    }

    override fun dismiss() {
        view.dismiss()
    }

    /**
     * The collector lives as long as the receiving scope; each call launches one more collector,
     * so every event is then handled once per call. The first call starts the store, after its
     * labels are collected, so the first load's labels reach the view.
     */
    fun CoroutineScope.setupFlows() {
        // The events are handled one at a time, in the order the store emits them.
        store.asFlow().onEach { event ->
            when (event) {
                TorCreateEvent.Dismiss -> {
                    dismiss()
                }

                is TorCreateEvent.Loading -> {
                    setLoading(event.loading)
                }

                is TorCreateEvent.ErrorDialog -> {
                    val error = event.error
                    // This dialog's action calls retry(), while ErrorWithRetry below calls
                    // doRetry().
                    showErrorDialog(
                        error = error,
                        title = ErrorMapper.toResourceId(error),
                        message = ErrorMapper.toUiText(error),
                        action = { retry() }
                    )
                }

                is TorCreateEvent.ErrorWithRetry -> {
                    val error = event.error
                    showErrorDialog(
                        error = error,
                        title = ErrorMapper.toResourceId(error),
                        message = ErrorMapper.toUiText(error),
                        action = { doRetry() }
                    )
                }

                TorCreateEvent.SubmitCancelled -> {
                    onSubmitCancelled()
                }

                TorCreateEvent.SubmitStarted -> {
                    onSubmitStarted()
                }

                // First the result is reported as true, then the success message is shown and an
                // in-app review is requested, and the screen is dismissed last.
                TorCreateEvent.Created -> {
                    onCreateTorResult("create_tor", true)
                    showMessage(StringResourceHolder.statusCreateRequestSuccess.resolveLabel())
                    inAppReviewObservable.requestReview(true)
                    dismiss()
                }

                is TorCreateEvent.CreateFailed -> {
                    // Reports false, then shows an error dialog with a null action.
                    onCreateTorResult("create_tor", false)
                    val error = event.error
                    showErrorDialog(
                        error = error,
                        title = ErrorMapper.toResourceId(error),
                        message = ErrorMapper.toUiText(error),
                        action = null
                    )
                }

                is TorCreateEvent.Failed -> {
                    // Shows the same kind of dialog as CreateFailed, but onCreateTorResult is not
                    // called.
                    val error = event.error
                    showErrorDialog(
                        error = error,
                        title = ErrorMapper.toResourceId(error),
                        message = ErrorMapper.toUiText(error),
                        action = null
                    )
                }
            }
        }.launchIn(this)

        if (!flowsStarted) {
            store.init()
            flowsStarted = true
        }
    }

    override fun showErrorDialog(
        error: Error,
        title: TitleProvider,
        message: TitleProvider,
        action: Transformer<in Error, Unit>?
    ) {
        // action is null for the CreateFailed and Failed dialogs and non-null for the two retry
        // cases.
        view.showErrorDialog(error, title, message, action)
    }

    override fun showMessage(message: TitleProvider) {
        view.showMessage(message)
    }

}
