package com.daldario.purecloud.wfmandroid.destinations.previewshift

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.time.Duration
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import unnamed.ActivityInfo
import unnamed.hoursText

/**
 * The previewed shift's activities in order: each with its name, its time range and its length.
 */
@Composable
fun PreviewShiftActivities(activities: List<ActivityInfo>) {
    val time = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    // A shift has a handful of activities: all of them are laid out, and the list scrolls.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        activities.forEachIndexed { index, activity ->
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
                // Read as one item: the name, then the times.
                .semantics(mergeDescendants = true) {}.testTag("activity[$index]")) {
                Text(activity.name, fontWeight = FontWeight.Bold)
                val minutes = Duration.between(activity.start, activity.end).toMinutes().toInt()
                Text(time.format(activity.start) + " - " + time.format(activity.end) + "  (" + hoursText(minutes) + ")")
            }
            Divider()
        }
    }
}
