/*
 * Shows the Compose sheet for the one day being configured in a time-off request and turns each
 * user action into a CalendarAction sent to the presenter's store. The day arrives as Compose
 * State, so the sheet recomposes whenever the configuring day changes. The slider's bounds come
 * from the store's durationRange. Duration moves through the slider as minutes and goes back to
 * the store as milliseconds.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import com.daldario.tempo.presentation.presenters.BaseTorCreatePresenter
import korlibs.time.minutes

/**
 * The sheet that edits one day of the request: the day, its start and end, and a slider for its
 * duration; Done keeps the change for that day, Cancel drops it.
 */
object BreakdownEditor {
    @Composable
    fun Content(day: State<TimeOffRequestCreate.State.ConfiguringDay?>, presenter: BaseTorCreatePresenter) {
        // With no day being configured, the sheet draws nothing.
        val configuring = day.value ?: return
        // The range is read from the store's current state on each recomposition.
        val range = presenter.store.state.durationRange
        Column(modifier = Modifier.padding(16.dp).testTag("breakdownEditor")) {
            Text(stringResource(StringResourceHolder.torCreateConfigureDayTitle))
            // The day's date is followed by its start and end times in 24-hour HH:mm form.
            Text("${configuring.day.date}  ${configuring.start.format("HH:mm")} – ${configuring.end.format("HH:mm")}")
            // For example, a 90-minute duration sits at 90f; dragging to 120f sends 120 minutes,
            // that is 7,200,000 ms.
            Slider(
                value = configuring.duration.minutes.toFloat(),
                onValueChange = { presenter.store.accept(CalendarAction.ConfigureDayDurationChanged(it.toDouble().minutes.milliseconds)) },
                valueRange = range.start.minutes.toFloat()..range.endInclusive.minutes.toFloat(),
                modifier = Modifier.fillMaxWidth(),
            )
            Row(horizontalArrangement = Arrangement.End, modifier = Modifier.fillMaxWidth()) {
                // The left button, labelled with the go-back text, aborts the day's configuration.
                TextButton(onClick = { presenter.store.accept(CalendarAction.AbortConfigureDay.INSTANCE) }) {
                    Text(stringResource(StringResourceHolder.torCreateStepButtonGoBack))
                }
                // The right button, labelled with the next-step text, finishes the day's
                // configuration.
                TextButton(onClick = { presenter.store.accept(CalendarAction.FinishConfigureDay.INSTANCE) }) {
                    Text(stringResource(StringResourceHolder.torCreateStepButtonNext))
                }
            }
        }
    }
}
