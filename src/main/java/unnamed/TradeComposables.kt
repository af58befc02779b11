package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daldario.tempo.domain.entities.Shift
import korlibs.time.DateFormat
import korlibs.time.hours
import korlibs.time.minutes

/** The text for the current configuration. */
@Composable
fun resolveText(text: TitleProvider): String = text.getTitle(LocalContext.current)

/** A string resource of the app as a text. */
fun textResource(resource: StringResource): TitleProvider = resource.asUiText()

/** The title of a top app bar, cut with an ellipsis after maxLines lines. */
@Composable
fun AppBarTitle(text: String, maxLines: Int) {
    Text(text = text, maxLines = maxLines, overflow = TextOverflow.Ellipsis, modifier = Modifier.testTag("title"))
}

/** A full-width banner of text; tag is its test tag. */
@Composable
fun ColoredText(text: String, textColor: Color, backgroundColor: Color, tag: String) {
    Text(
        text = text,
        color = textColor,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(16.dp)
            .testTag(tag)
    )
}

private val summaryDate = DateFormat("EEE, MMM d")
private val summaryTime = DateFormat("HH:mm")

/**
 * One shift as a tappable summary: its day, its local start and end time and its length. Shows
 * nothing while the shift is not loaded.
 */
@Composable
fun TradeSummary(shift: Shift?, modifier: Modifier, onClick: () -> Unit) {
    if (shift == null) return
    val start = shift.start.local
    val end = start + shift.lengthMinutes.minutes
    val length = shift.lengthMinutes.minutes
    val wholeHours = length.hours.toInt()
    val restMinutes = (length.minutes - wholeHours * 60).toInt()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 12.dp)
    ) {
        Text(text = start.format(summaryDate), style = MaterialTheme.typography.subtitle1, fontWeight = FontWeight.Bold)
        Text(text = start.format(summaryTime) + " - " + end.format(summaryTime), style = MaterialTheme.typography.body2)
        Text(text = "${wholeHours}h ${restMinutes}m", style = MaterialTheme.typography.caption)
    }
}
