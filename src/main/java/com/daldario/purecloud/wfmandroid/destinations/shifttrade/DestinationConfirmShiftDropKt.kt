/*
 * Renders a screen for confirming that a shift should be dropped, driven entirely by a model
 * object obtained from a presenter. ShiftDropScreen collects the presenter's model stream and
 * passes each model down through ScreenScaffold into the app bar and main content, which recompose
 * whenever a new model arrives. User actions such as dismissing, refreshing, tapping the shift and
 * dropping it are forwarded as method references on the current model. The model's isSubmitting
 * flag drives both the drop button's enabled state and the progress overlay.
 */
@file:JvmName("DestinationConfirmShiftDropKt")

package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.daldario.tempo.presentation.presenters.ConfirmShiftDropPresenter

import unnamed.AppBarTitle
import unnamed.AppTheme
import unnamed.CloseNavigationIcon
import unnamed.ColorIds
import unnamed.ColoredText
import unnamed.ConfirmShiftDropModel
import unnamed.ProgressOverlay
import unnamed.PullToRefresh
import unnamed.TradeSummary
import unnamed.resolveText

@Composable
fun AppBar(model: ConfirmShiftDropModel) {
    TopAppBar(
        title = { AppBarTitle(resolveText(model.title), 10) },
        actions = { CloseNavigationIcon(model::dismiss) }
    )
}

@Composable
fun MainContent(model: ConfirmShiftDropModel) {
    // The string test tags on this and later elements give UI tests stable handles to find each
    // element.
    PullToRefresh(
        Modifier
            .testTag("refreshView")
            .fillMaxSize(),
        model.isRefreshing,
        false,
        model::refresh
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ColoredText(
                resolveText(model.prompt),
                colorResource(id = model.promptTextColor),
                colorResource(id = model.promptBackgroundColor),
                "prompt"
            )

            // Taps on the shift summary go to the model's tappedShift handler rather than being
            // handled here.
            TradeSummary(shift = model.shift, modifier = Modifier.testTag("shiftItem"), onClick = model::tappedShift)

            // The 8dp gap, indented divider and 30dp gap separate the shift summary from the drop
            // button.
            Spacer(modifier = Modifier.height(8.dp))
            Divider(startIndent = 20.dp)
            Spacer(modifier = Modifier.height(30.dp))

            // The button is disabled while isSubmitting is true, so a drop that is already running
            // cannot be triggered again; its label reuses the screen title.
            Button(
                onClick = model::dropShift,
                modifier = Modifier.testTag("dropShiftButton"),
                enabled = !model.isSubmitting,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = ColorIds.primary),
                    contentColor = colorResource(id = ColorIds.onPrimary)
                )
            ) {
                Text(text = resolveText(model.title))
            }
        }
    }

    // This comes after PullToRefresh in composition, so the overlay is placed over the content
    // while a submission is running.
    if (model.isSubmitting) {
        ProgressOverlay(message = resolveText(model.progressMessage))
    }
}

@Composable
fun ScreenScaffold(model: ConfirmShiftDropModel) {
    AppTheme {
        Scaffold(
            topBar = { AppBar(model) },
            content = { MainContent(model) }
        )
    }
}

@Composable
fun ShiftDropScreen(presenter: ConfirmShiftDropPresenter) {
    // The initial model from createModel lets the first frame render before the flow emits, and
    // each later emission recomposes the screen.
    val model by presenter.models.collectAsState(initial = presenter.createModel())
    ScreenScaffold(model = model)
}
