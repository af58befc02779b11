package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.ActivityStart
import kotlinx.coroutines.CoroutineScope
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
import unnamed.MultiCaseFunction
import unnamed.PresenterContext
import unnamed.PresenterScope
import unnamed.ResourceFormattedString
import unnamed.RunningLate
import unnamed.RunningLateAction
import unnamed.RunningLateState
import unnamed.RunningLateView
import unnamed.StringFormat
import unnamed.StringResource
import unnamed.StringResourceHolder
import unnamed.SubmitOutcome
import unnamed.events
import unnamed.states
import unnamed.stringResource
import unnamed.toDurationSliderData
import unnamed.toPromptText
import unnamed.unchanged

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
     * Bindings resolved through this presenter use this PresenterContext, taken from di at
     * construction. It must stay declared above store, because properties initialize in
     * declaration order and building store resolves storeFactory through this context.
     */
    override val diContext: DIContext<PresenterContext> = di.direct.instance()

    private val uiScope: PresenterScope by instance()
    private val storeFactory: RunningLate.Factory by instance()

    private val store =
        storeFactory<RunningLateAction, RunningLateState, SubmitOutcome>(activityStart)

    /**
     * Built once at construction. The header prompt combines the activity start time with
     * promptArgument, so it does not follow later store states.
     */
    val assets = run {
        val promptText = promptArgument
        Assets(
            promptText = stringResource(
                StringFormat.DEFAULT,
                StringResourceHolder.lateRequestPromptText,
                DateTimeFormats.formatTime(activityStart.dateTime.time, true),
                promptText
            )
        )
    }

    /**
     * Each field gets its own flow from the shared state stream, so a view can observe one field
     * without the others.
     */
    private val durationOptions = store.states.map { it.durationOptions }.unchanged()
    private val selectedDurationOption = store.states.map { it.selectedDurationOption }.unchanged()
    private val userNotes = store.states.map { it.userNotes }.unchanged()
    private val submitting = store.states.map { it.submitting }.unchanged()
    private val sliderData = store.states.map { it.toDurationSliderData() }.unchanged()
    private val promptText = store.states.map { it.toPromptText() }.unchanged()

    /**
     * Defined as a CoroutineScope extension, so the caller must supply a scope. Event collection
     * is tied to that scope and stops when the scope is cancelled.
     */
    fun CoroutineScope.events(view: RunningLateView) {
        store.events.onEach {
            when (it) {
                is SubmitOutcome.SubmitFailed -> view.showError(
                    it.error,
                    ErrorMapper.toResourceId(it.error),
                    ErrorMapper.toUiText(it.error),
                    MultiCaseFunction(0, view)
                )
                SubmitOutcome.SubmitSuccessful -> {
                    view.navigateTo("create_adherence_explanation", true)
                    view.showSuccess()
                }
                SubmitOutcome.ExitScreen -> view.exit()
            }
        }.launchIn(this)

        store.dispose()
    }

    /**
     * Only promptText lacks a default, because it depends on constructor arguments. Every other
     * asset is a fixed resource or color key.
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
