/*
 * Draws one row of a time-off request breakdown. The row has a weekday badge whose text, border
 * and fill colours depend on the item's status, with the date and duration stacked under it. An
 * optional start time and, for clickable items, a right arrow are pushed to the trailing edge. The
 * single isClickable flag both enables the tap and shows the arrow, so the two always agree. A tap
 * hands the item to the presenter's onTagAndAbsenceClicked. Screen readers get separate
 * description resources instead of the visible text.
 */
package com.daldario.purecloud.wfmandroid.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.daldario.tempo.presentation.entities.AvailableTimeOffStatus
import com.daldario.tempo.presentation.presenters.BaseTorCreatePresenter
import unnamed.AppColors
import unnamed.BadgeColors
import unnamed.TorBreakdownItem
import unnamed.imagePainter
import unnamed.textResource
import unnamed.themeColor

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TORBreakdownListItem(breakdownItem: TorBreakdownItem, presenter: BaseTorCreatePresenter) {
    // Resolved here, outside the semantics lambda, and captured below as the badge's accessibility
    // label.
    val dayOfWeekText = textResource(breakdownItem.weekDayDescription)
    // With isClickable false the row ignores taps, and no arrow is drawn further down.
    Row(
        modifier = Modifier
            .testTag("breakdownItem")
            .clickable(enabled = breakdownItem.isClickable) { presenter.onTagAndAbsenceClicked(breakdownItem) }
    ) {
        // The layout stacks the badge above the date and duration column, and centres each
        // horizontally between the parent's start and end.
        ConstraintLayout {
            val (weekDay, dateAndDuration) = createRefs()

            Row(
                modifier = Modifier
                    .constrainAs(weekDay) {
                        top.linkTo(parent.top)
                        // This link, together with the column's top link to weekDay.bottom, keeps
                        // the badge directly above the column.
                        bottom.linkTo(dateAndDuration.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(8.dp)
            ) {
                Box(
                    modifier = Modifier.testTag("weekDay"),
                    contentAlignment = Alignment.Center
                ) {
                    // Status drives three separate choices. The text is alert only for RED_HOT,
                    // the border is hot only for HOT, and the fill is picked by ordinal.
                    val status = breakdownItem.status
                    // Modifier order matters here. clip runs before border and background, so the
                    // fill stays circular. padding(top = 3.dp) comes after size(24.dp), so it
                    // moves the label down inside the 24dp circle and does not make the circle
                    // bigger.
                    Text(
                        text = textResource(breakdownItem.weekDay),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        color = themeColor(
                            if (status == AvailableTimeOffStatus.RED_HOT) AppColors.alert else AppColors.text
                        ),
                        modifier = Modifier
                            .padding(vertical = 2.dp)
                            .padding(horizontal = 4.dp)
                            .testTag("availableWeekDay")
                            .clip(CircleShape)
                            .semantics {
                                contentDescription = dayOfWeekText
                            }
                            .border(
                                1.dp,
                                themeColor(
                                    if (status == AvailableTimeOffStatus.HOT) AppColors.hot else AppColors.neutral
                                ),
                                CircleShape
                            )
                            .background(
                                themeColor(
                                    // background is chosen by the status' declaration position
                                    when (status.ordinal) {
                                        // For example, ordinal 1 gives neutral and ordinal 3 gives
                                        // hot. Ordinals 0 and 2, and any ordinal above 3, fall to
                                        // alert.
                                        1 -> AppColors.neutral
                                        3 -> AppColors.hot
                                        else -> AppColors.alert
                                    }
                                )
                            )
                            .size(24.dp)
                            .padding(top = 3.dp),
                        textAlign = TextAlign.Center
                    )
                    // Box stacks its children, so for FIRE this 12dp image overlaps the badge at
                    // its top-end corner.
                    if (status == AvailableTimeOffStatus.FIRE) {
                        Image(
                            painter = imagePainter(presenter.fireImage),
                            contentDescription = "",
                            modifier = Modifier
                                .size(12.dp)
                                .align(Alignment.TopEnd)
                                .background(BadgeColors.fireBackground)
                        )
                    }
                }
            }

            // Only top, start and end are constrained, so the column's height follows its two
            // texts.
            Column(
                modifier = Modifier
                    .constrainAs(dateAndDuration) {
                        top.linkTo(weekDay.bottom)
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                    }
                    .padding(start = 8.dp)
            ) {
                // Both descriptions are resolved before the Text calls because the semantics
                // lambdas below read them.
                val dateDescription = textResource(breakdownItem.date.description)
                val durationDescription = textResource(breakdownItem.duration.description)
                Text(
                    text = textResource(breakdownItem.date.text),
                    modifier = Modifier
                        .testTag("dateAndDuration")
                        .semantics {
                            contentDescription = dateDescription
                        },
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = textResource(breakdownItem.duration.text),
                    modifier = Modifier.semantics {
                        contentDescription = durationDescription
                    }
                )
            }
        }

        // Weight with fill = true takes all remaining row width, which pushes the start time and
        // arrow to the trailing edge.
        Spacer(modifier = Modifier.weight(1f, true))

        Column(
            modifier = Modifier.padding(top = 8.dp)
        ) {
            Spacer(modifier = Modifier.size(8.dp))
            // When startTime is null no text is drawn. The column still takes up space through its
            // 8dp spacer and top padding.
            val startTime = breakdownItem.startTime?.let { textResource(it) }
            startTime?.let {
                Text(
                    text = it,
                    modifier = Modifier.testTag("startTime"),
                    textAlign = TextAlign.Center
                )
            }
        }
        // Tied to the same flag as clickable above, so the arrow appears only on rows that respond
        // to taps.
        if (breakdownItem.isClickable) {
            Column(
                modifier = Modifier.padding(top = 6.dp)
            ) {
                Spacer(modifier = Modifier.size(8.dp))
                // invisibleToUser hides this image from accessibility services, so its "Right"
                // description is not announced.
                Image(
                    painter = imagePainter(presenter.rightArrowImage),
                    contentDescription = "Right",
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .semantics { invisibleToUser() }
                )
                // Weighted spacer that fills whatever height the column has left below the arrow.
                Spacer(modifier = Modifier.weight(1f, true))
            }
        }
    }
}
