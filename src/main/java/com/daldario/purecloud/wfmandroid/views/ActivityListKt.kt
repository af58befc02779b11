/*
 * Renders a scrollable list of schedule activities in Compose and picks a row layout by each
 * activity's subtype. Regular activities get a full ConstraintLayout row with a coloured status
 * dot, the name, the duration, the start time, and an optional progress bar and divider. Continues
 * and terminates entries go to MiddleRangeDecorator with a localized label holding their time in
 * local time, and the middle-range hours are passed through unchanged. Each row and its parts
 * carry index-based test tags so UI tests can find a given row.
 */
package com.daldario.purecloud.wfmandroid.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.daldario.tempo.utilities.toLocal
import unnamed.Activity
import unnamed.Activity.ContinuesActivity
import unnamed.Activity.RegularActivity
import unnamed.Activity.TerminatesActivity
import unnamed.AppColors
import unnamed.AppStrings
import com.daldario.purecloud.wfmandroid.views.MiddleRangeDecorator
import unnamed.StatusColors
import unnamed.colorFromInt
import unnamed.colorOf
import unnamed.format
import unnamed.formatWith
import unnamed.localized

@Composable
fun ActivityList(activities: List<Activity>, middleRangeStartHours: Long, middleRangeEndHours: Long) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The index is used only to build test tags. Subtypes not matched below emit no content
        // but still count toward the indices.
        itemsIndexed(activities) { index, activity ->
            when (activity) {
                is RegularActivity ->
                    RegularActivityListItem(index, activity)
                is ContinuesActivity ->
                    ContinuesActivityListItem(index, activity, middleRangeStartHours, middleRangeEndHours)
                is TerminatesActivity ->
                    TerminatesActivityListItem(index, activity, middleRangeStartHours, middleRangeEndHours)
                else -> {}
            }
        }
    }
}

@Composable
fun RegularActivityListItem(index: Int, activity: RegularActivity) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth(1f)
            .testTag("RegularActivityListItem[$index]")
    ) {
        // progressBarRef and dividerRef are constrained only when their conditional composables
        // are emitted, so an unused ref is harmless.
        val (statusImageRef, statusNameRef, durationRef, startTimeRef, progressBarRef, dividerRef) = createRefs()

        // fontColor is an Int, so it is converted once here and reused for both the painter and
        // the StatusColors semantics value.
        val statusColor = colorFromInt(activity.fontColor)
        Image(
            painter = ColorPainter(statusColor),
            contentDescription = activity.statusName.localized(),
            modifier = Modifier
                .constrainAs(statusImageRef) {
                    start.linkTo(parent.start, 16.dp)
                    // With 28dp above and below the 16dp dot, the row is 28 + 16 + 28 = 72dp tall
                    // unless the text is taller.
                    linkTo(parent.top, parent.bottom, topMargin = 28.dp, bottomMargin = 28.dp)
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                }
                .size(16.dp)
                .clip(CircleShape)
                .testTag(itemTag("statusImage", index))
                .clearAndSetSemantics {
                    // Exposes the dot's colour through the StatusColors semantics key so tests can
                    // read it.
                    this[StatusColors] = listOf(statusColor)
                },
        )

        Text(
            text = activity.statusName.localized(),
            modifier = Modifier
                .constrainAs(statusNameRef) {
                    linkTo(statusImageRef.top, statusImageRef.bottom)
                    // The name fills the space between the dot and the duration. Because the
                    // duration and start time prefer to wrap their content, the name absorbs the
                    // remaining width.
                    linkTo(statusImageRef.end, durationRef.start, startMargin = 16.dp)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
                .testTag(itemTag("statusName", index)),
            color = colorOf(AppColors.listItemText),
            fontSize = 14.sp,
        )

        // Read outside the semantics block so accessibility announces this description instead of
        // the shorter displayed duration text.
        val durationDescription = activity.duration.description.localized()
        Text(
            text = activity.duration.text.localized(),
            modifier = Modifier
                .constrainAs(durationRef) {
                    linkTo(statusNameRef.end, startTimeRef.start, startMargin = 16.dp)
                    // Baseline alignment keeps the italic duration on the same text line as the
                    // name, even though their styles differ.
                    baseline.linkTo(statusNameRef.baseline)
                    width = Dimension.preferredWrapContent
                    height = Dimension.wrapContent
                }
                .semantics {
                    contentDescription = durationDescription
                }
                .testTag(itemTag("duration", index)),
            color = colorOf(AppColors.durationText),
            fontSize = 14.sp,
            fontStyle = FontStyle.Italic,
        )

        Text(
            text = activity.startTime.localized(),
            modifier = Modifier
                .constrainAs(startTimeRef) {
                    linkTo(durationRef.end, parent.end, startMargin = 16.dp, endMargin = 16.dp)
                    baseline.linkTo(statusNameRef.baseline)
                    // The start time is capped at 64dp. TextAlign.End keeps it flush against the
                    // right margin when it is narrower than that.
                    width = Dimension.preferredWrapContent.atMost(64.dp)
                    height = Dimension.wrapContent
                }
                .testTag(itemTag("startTime", index)),
            color = colorOf(AppColors.listItemText),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.End,
        )

        // A negative progress means the activity has no progress bar
        if (activity.progress >= 0f) {
            // The barrier follows whichever of the four views reaches lowest, so the bar always
            // sits below all of the content.
            val contentBottom = createBottomBarrier(statusImageRef, statusNameRef, durationRef, startTimeRef)
            LinearProgressIndicator(
                progress = activity.progress,
                modifier = Modifier
                    .constrainAs(progressBarRef) {
                        // Linking both top and bottom centres the 2dp bar between the content
                        // barrier and the parent's bottom edge.
                        linkTo(contentBottom, parent.bottom)
                        linkTo(parent.start, parent.end)
                        width = Dimension.fillToConstraints
                        height = Dimension.value(2.dp)
                    }
                    .testTag(itemTag("progressBar", index)),
                color = colorOf(AppColors.progressBar),
                backgroundColor = colorOf(AppColors.progressTrack),
            )
        }

        if (activity.showDivider) {
            // The divider is inset 16dp at the start and runs to the end edge. Its cleared
            // semantics keep it out of accessibility despite the "divider" description.
            Image(
                painter = ColorPainter(colorOf(AppColors.divider)),
                contentDescription = "divider",
                modifier = Modifier
                    .constrainAs(dividerRef) {
                        bottom.linkTo(parent.bottom)
                        linkTo(parent.start, parent.end, startMargin = 16.dp)
                        width = Dimension.fillToConstraints
                        height = Dimension.value(1.dp)
                    }
                    .height(1.dp)
                    .fillMaxWidth(1f)
                    .testTag(itemTag("divider", index))
                    .clearAndSetSemantics {},
            )
        }
    }
}

@Composable
fun ContinuesActivityListItem(index: Int, activity: ContinuesActivity, middleRangeStartHours: Long, middleRangeEndHours: Long) {
    // The time is converted to local time, formatted with timeFormat, inserted into the label
    // template, and then localized. The tag uses this item's own prefix rather than itemTag.
    MiddleRangeDecorator(
        AppStrings.continuesActivityLabel.format(activity.time.toLocal().formatWith(AppStrings.timeFormat)).localized(),
        middleRangeStartHours,
        middleRangeEndHours,
        "ContinuesActivityListItem[$index]",
    )
}

@Composable
fun TerminatesActivityListItem(index: Int, activity: TerminatesActivity, middleRangeStartHours: Long, middleRangeEndHours: Long) {
    // Built the same way as the continues label, but from the terminates template and tag prefix.
    MiddleRangeDecorator(
        AppStrings.terminatesActivityLabel.format(activity.time.toLocal().formatWith(AppStrings.timeFormat)).localized(),
        middleRangeStartHours,
        middleRangeEndHours,
        "TerminatesActivityListItem[$index]",
    )
}

/**
 * Every tag built here uses the regular-item prefix, so it extends that row's tag. For example,
 * itemTag("duration", 3) gives "RegularActivityListItem[3].duration".
 */
fun itemTag(tag: String, index: Int) = "RegularActivityListItem[$index].$tag"
