/*
 * Lets the user report that they are running late. The page collects the presenter's flows for the
 * delay choices, the chosen delay, the custom delay, the notes and the sending flag, and draws
 * them. Every user input goes back only as a RunningLateAction sent to presenter.actions, so the
 * page holds no state of its own and shows whatever the presenter emits next. The chosen delay is
 * added to the activity's start to show when the user expects to be back, and the notes field asks
 * to be scrolled into view when it gains focus.
 */
package com.daldario.purecloud.wfmandroid.destinations.runninglate

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.daldario.tempo.domain.entities.RunningLateDurationOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.DateTimeFormats
import unnamed.PresenterRef
import unnamed.ProgressOverlay
import unnamed.RunningLateAction
import unnamed.StringResource
import unnamed.StringResourceHolder
import unnamed.TitleProvider
import unnamed.localizedString
import unnamed.stringResource

/**
 * The running-late page: a header, the prompt, one radio row per delay (a slider under the
 * adjustable one while it is chosen), the time the user expects to be back, a notes field with a
 * counter, and the submit button; a progress overlay covers it while the report is sent.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RunningLatePage(bringIntoViewRequester: BringIntoViewRequester, scope: CoroutineScope, presenter: PresenterRef) {
    // assets supplies the page's texts, colours and the notes' maximum length.
    val assets = presenter.assets
    val context = LocalContext.current
    // The options start empty, so no radio rows appear until the presenter's flow emits. The other
    // collectors start from presenter.state, so the first frame already shows the current choice,
    // notes and custom delay.
    val options by presenter.durationOptions.collectAsState(emptyList())
    val selected by presenter.selectedDurationOption.collectAsState(presenter.state.selectedDurationOption)
    val notes by presenter.userNotes.collectAsState(presenter.state.userNotes)
    val submitting by presenter.submitting.collectAsState(false)
    val custom by presenter.customDuration.collectAsState(presenter.state.customDuration)

    // A Box, so that the progress overlay, drawn after the Column, sits above the whole scrolling
    // page.
    Box(Modifier.fillMaxSize().testTag("parentColumn")) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            Text(
                localizedString(assets.headerText),
                color = colorResource(assets.headerTextColor),
                modifier = Modifier.fillMaxWidth().background(colorResource(assets.headerBackgroundColor)).padding(16.dp)
                    .testTag("headerText")
            )
            Text(assets.promptText.getTitle(context), Modifier.padding(16.dp).testTag("promptText"))
            // selectableGroup lets accessibility services treat the rows as one set of radio
            // choices.
            Column(Modifier.selectableGroup()) {
                options.forEach { option ->
                    Row(
                        Modifier.fillMaxWidth()
                            .selectable(selected = option == selected, role = Role.RadioButton) {
                                // The row takes the tap, not the RadioButton, whose onClick is
                                // null. The whole row is therefore the touch target and is read as
                                // one radio button. The new choice shows only once the presenter
                                // emits it back.
                                presenter.actions.accept(RunningLateAction.SetDurationOptionAction(option))
                            }
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .testTag("durationOption_${option.name}"),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(selected = option == selected, onClick = null)
                        Text(localizedString(option.label()), Modifier.padding(start = 8.dp))
                    }
                    // Only the adjustable option gets a slider, and only while it is the chosen
                    // one.
                    if (option.adjustable && option == selected) {
                        // The slider works in minutes within the store's range, one step at a time.
                        val range = custom.value.range
                        val start = (range.start.milliseconds / MILLIS_PER_MINUTE).toFloat()
                        val end = (range.endInclusive.milliseconds / MILLIS_PER_MINUTE).toFloat()
                        val stepMinutes = (custom.step / MILLIS_PER_MINUTE).toFloat()
                        // steps counts the stops between the two ends. A range of 0 to 120 minutes
                        // with a 15-minute step gives 120 / 15 - 1 = 7 stops, so the thumb rests
                        // on 0, 15, ..., 120. A moved thumb is sent back in milliseconds, so 45
                        // becomes 2_700_000.0.
                        Slider(
                            value = (custom.value.value.milliseconds / MILLIS_PER_MINUTE).toFloat(),
                            onValueChange = {
                                presenter.actions.accept(RunningLateAction.SetCustomDurationAction(it * MILLIS_PER_MINUTE))
                            },
                            valueRange = start..end,
                            steps = ((end - start) / stepMinutes).toInt() - 1,
                            colors = SliderDefaults.colors(
                                thumbColor = colorResource(assets.sliderThumb),
                                activeTrackColor = colorResource(assets.sliderSelectedTrack),
                                inactiveTrackColor = colorResource(assets.sliderUnselectedTrack),
                            ),
                            modifier = Modifier.padding(horizontal = 16.dp).testTag("durationSlider")
                        )
                    }
                }
            }
            // The return time is the activity's start plus the delay. The delay is the custom
            // value when the chosen option is adjustable, otherwise the option's fixed length. A
            // start of 9:00 with 1_800_000 ms reads 9:30.
            val lateMillis = if (selected.adjustable) custom.value.value.milliseconds else selected.durationMillis
            Text(
                stringResource(
                    TitleProvider.DEFAULT,
                    StringResourceHolder.lateRequestReturnText,
                    DateTimeFormats.toLocalTime(presenter.state.activityStart.unixMillisDouble + lateMillis, false)
                ).getTitle(context),
                Modifier.padding(16.dp).testTag("returnTime")
            )
            Text(localizedString(assets.notesHeaderText), Modifier.padding(horizontal = 16.dp))
            // The field shows the presenter's notes, so typed text appears only once
            // presenter.userNotes emits it. On focus, revealContent runs in the given scope with
            // the same requester the field registers, to bring the field into view.
            OutlinedTextField(
                value = notes,
                // Text beyond the notes' maximum length is not taken.
                onValueChange = { if (it.length <= assets.notesMaxLength) presenter.actions.accept(RunningLateAction.SetNotesAction(it)) },
                placeholder = { Text(localizedString(assets.notesPlaceholderText)) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .onFocusChanged { if (it.isFocused) scope.launch { revealContent(bringIntoViewRequester) } }
                    .testTag("notesField")
            )
            // The counter reads length over maximum, for example 12/200 for twelve characters
            // under a limit of 200.
            Text(
                "${notes.length}/${assets.notesMaxLength}",
                Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("notesCounter")
            )
            // Taps do nothing while a report is being sent, because the button is disabled until
            // submitting turns false again.
            Button(
                onClick = { presenter.actions.accept(RunningLateAction.SubmitAction.INSTANCE) },
                enabled = !submitting,
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(assets.buttonFillColor)),
                modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("submitButton")
            ) {
                // The button text takes the header's text colour.
                Text(localizedString(assets.buttonText), color = colorResource(assets.headerTextColor))
            }
        }
        // The overlay is shown only while submitting is true, and it covers the page's inputs.
        if (submitting) ProgressOverlay(localizedString(assets.submittingText))
    }
}

/** The label of a delay choice. */
private fun RunningLateDurationOptions.label(): StringResource = when (this) {
    // The when has no else branch, so it compiles only while these four entries cover every delay
    // option.
    RunningLateDurationOptions.Minutes15 -> StringResourceHolder.lateRequestDurationOption15Minutes
    RunningLateDurationOptions.Minutes30 -> StringResourceHolder.lateRequestDurationOption30Minutes
    RunningLateDurationOptions.Minutes60 -> StringResourceHolder.lateRequestDurationOption1Hour
    RunningLateDurationOptions.Other -> StringResourceHolder.lateRequestDurationOptionOther
}

/**
 * A Double, so minute conversions keep fractions: 90_000 ms divided by it is 1.5 minutes, not 1.
 */
private const val MILLIS_PER_MINUTE = 60_000.0
