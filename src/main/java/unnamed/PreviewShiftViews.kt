package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The close button's label on the preview screens. */
val closeButton: StringResource get() = StringResourceHolder.closeButton

/** A string resource in the current context's language. */
@Composable
fun localizedString(resource: StringResource): String = resource.resolve(LocalContext.current)

fun getCloseIcon(): ImageVector = AppIcons.close()

/** The preview screen's title. */
@Composable
fun screenTitle() {
    Text(localizedString(StringResourceHolder.previewShiftTitle))
}

/** The top bar's back arrow. */
@Composable
fun BackButton(onBack: () -> Unit) {
    IconButton(onClick = onBack, modifier = Modifier.testTag("backButton")) {
        @Suppress("DEPRECATION")
        Icon(Icons.Filled.ArrowBack, localizedString(StringResourceHolder.backButton))
    }
}

/**
 * The shift's heading: its name when it has one, its day and its time range, from start to end in epoch
 * seconds, in the device's zone.
 */
@Composable
fun shiftHeader(shiftId: String, startTime: Long, endTime: Long, tag: String) {
    val zone = ZoneId.systemDefault()
    val start = Instant.ofEpochSecond(startTime).atZone(zone)
    val end = Instant.ofEpochSecond(endTime).atZone(zone)
    val day = DateTimeFormatter.ofPattern(localizedString(StringResourceHolder.previewShiftHeaderDateFormat)).format(start)
    val time = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    Column(Modifier.padding(16.dp).testTag(tag)) {
        if (shiftId.isNotEmpty()) Text(shiftId)
        Text(day)
        Text(time.format(start) + " - " + time.format(end))
    }
}
