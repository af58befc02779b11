/*
 * Presents a running-late request screen through a store built once for a single activity start.
 * Dependencies resolve through the signed-in user's context, and the store is then created from
 * them. The screen sends its actions into the store and reads each state field as its own flow,
 * with repeated values dropped. Labels from the store become view calls only while events runs in
 * a scope the caller owns, and dispose ends the store when the screen is gone for good. Assets
 * bundles fixed strings and colors with a prompt formatted from the start time.
 */
package com.daldario.tempo.presentation.presenters

import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.daldario.tempo.domain.entities.ActivityStart
import com.daldario.tempo.domain.entities.RunningLateDurationOptions
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.Colors
import unnamed.ContentDescriptionKey
import unnamed.DateTimeFormats
import unnamed.ErrorMapper
import unnamed.LoggedInUserContainer
import unnamed.PresenterScope
import unnamed.ResourceFormattedString
import unnamed.RunningLate
import unnamed.RunningLateAction
import unnamed.RunningLateState
import unnamed.RunningLateView
import unnamed.StringResource
import unnamed.StringResourceHolder
import unnamed.SubmitOutcome
import unnamed.TitleProvider
import unnamed.states
import unnamed.stringResource

/**
 * This class is responsible for presenting the running late view and to handle all the logic
 * associated with it.
 */
abstract class BaseRunningLatePresenter(
    di: DI,
    promptArgument: String,
    activityStart: ActivityStart
) : DIAware by di {

    /**
     * Bindings resolved through this presenter use the signed-in user's context, taken from di at
     * construction. It must stay declared above store, because properties initialize in
     * declaration order and building store resolves storeFactory through this context.
     */
    override val diContext: DIContext<LoggedInUserContainer> = di.direct.instance()

    private val uiScope: PresenterScope by instance()
    /**
     * Resolved lazily on first read, which happens when store is built just below, so diContext
     * must already be set by then.
     */
    private val storeFactory: RunningLate.Factory by instance()

    /**
     * One store per presenter, tied to this activity start; every action, flow and label below
     * goes through this instance.
     */
    private val store = storeFactory(activityStart)

    /** What the screen asks of the store: choices, notes, submit and dismiss. */
    val actions: Consumer<RunningLateAction> = Consumer { store.accept(it) }

    /**
     * Computed once at construction: the prompt string gets the activity start time, formatted as
     * local time, followed by the caller's prompt argument.
     */
    val assets = run {
        val promptText = promptArgument
        Assets(
            promptText = stringResource(
                TitleProvider.DEFAULT,
                StringResourceHolder.lateRequestPromptText,
                DateTimeFormats.toLocalTime(activityStart.dateTime.unixMillisDouble, false),
                promptText
            )
        )
    }

    /**
     * Each flow maps the store's states to one field and drops consecutive equal values, so
     * collectors see only changes; the options are turned into a List first so the comparison is
     * made on its elements.
     */
    val durationOptions: Flow<List<RunningLateDurationOptions>> = store.states.map { it.durationOptions.toList() }.distinctUntilChanged()
    val selectedDurationOption = store.states.map { it.selectedDurationOption }.distinctUntilChanged()
    val userNotes = store.states.map { it.userNotes }.distinctUntilChanged()
    val submitting = store.states.map { it.submitting }.distinctUntilChanged()
    val customDuration = store.states.map { it.customDuration }.distinctUntilChanged()
    /**
     * Reads the store's state at the moment of the call, unlike the flows above, which deliver
     * later updates too.
     */
    val state: RunningLateState get() = store.state

    /**
     * Collection runs in the receiver scope and stops when that scope is cancelled, so labels sent
     * while no scope is collecting reach no view.
     */
    fun CoroutineScope.events(view: RunningLateView) {
        store.labels.onEach {
            // A failed submit hands the view the raw error together with the resource id and UI
            // text that ErrorMapper derives from it, and null as the last argument.
            when (it) {
                is SubmitOutcome.SubmitFailed -> view.showError(
                    it.error,
                    ErrorMapper.toResourceId(it.error),
                    ErrorMapper.toUiText(it.error),
                    null
                )
                // On success the view navigates to the adherence explanation first and only then
                // shows success.
                SubmitOutcome.SubmitSuccessful.INSTANCE -> {
                    view.navigateTo("create_adherence_explanation", true)
                    view.showSuccess()
                }
                SubmitOutcome.ExitScreen.INSTANCE -> view.exit()
            }
        }.launchIn(this)
    }

    /** Ends the store once the screen is gone for good. */
    fun dispose() = store.dispose()

    /**
     * Every field except promptText has a default, so the presenter passes only the formatted
     * prompt and keeps the rest as given here.
     */
    data class Assets(
        val screenTitle: StringResource = StringResourceHolder.lateRequestPageTitle,
        val headerText: StringResource = StringResourceHolder.lateRequestHeaderText,
        val headerTextColor: ContentDescriptionKey = Colors.WHITE,
        val headerBackgroundColor: ContentDescriptionKey = Colors.BLUE_SLASH_BLUE_20,
        val notesHeaderText: StringResource = StringResourceHolder.notesLabel,
        val notesPlaceholderText: StringResource = StringResourceHolder.notesPlaceholder,
        val buttonText: StringResource = StringResourceHolder.submitRequest,
        val buttonFillColor: ContentDescriptionKey = Colors.DALDARIO_BLUE,
        val submittingText: StringResource = StringResourceHolder.lateRequestSubmitting,
        val submitSuccessDialogTitle: StringResource = StringResourceHolder.lateRequestSubmitSuccessTitle,
        val submitSuccessDialogContent: StringResource = StringResourceHolder.lateRequestSubmitSuccessContent,
        val sliderUnselectedTrack: ContentDescriptionKey = Colors.RUNNING_LATE_SLIDER_UNSELECTED_TRACK,
        val sliderSelectedTrack: ContentDescriptionKey = Colors.RUNNING_LATE_SLIDER_SELECTED_TRACK,
        val sliderThumb: ContentDescriptionKey = Colors.RUNNING_LATE_SLIDER_THUMB,
        val notesMaxLength: Int = 100,
        val promptText: ResourceFormattedString
    )
}
