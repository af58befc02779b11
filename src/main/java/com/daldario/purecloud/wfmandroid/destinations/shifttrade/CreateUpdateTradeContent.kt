/*
 * Renders the form for creating or updating a shift trade as a Compose screen. Every displayed
 * value comes from a TradeFormState, and every user action goes back either to that state or to
 * the DestinationCreateUpdateTrade the class was built with. The class keeps only its constructor
 * arguments, so Content rebuilds the whole tree from them on each composition. Below a shift
 * header, Content draws one of two things, chosen by userSearchActive: the trade details
 * (recipient choice, willing-to-accept options, time range, expiration and buttons) or a user
 * search. The trade object opens the pickers, draws the search rows and localizes text. Its
 * tradePresenter is dereferenced with !!, so it must be non-null before this content composes.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.RadioButton
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.util.Locale

import unnamed.AppColors
import unnamed.accent
import unnamed.cancelBackground
import unnamed.contentBackground
import unnamed.disabledText
import unnamed.error
import unnamed.primaryText
import unnamed.shiftItemBackground
import unnamed.switchThumb
import unnamed.LoadingMessage
import unnamed.ShiftItem
import unnamed.TradeFormState
import unnamed.TradeUser
import unnamed.resourceColor
import unnamed.resourcePainter
import unnamed.resourceString

/**
 * Holds the inputs for one trade form. hidden removes the whole "trade with" block. readOnly
 * disables the anyone choice, the any-time switch, the time and expiration pickers and both
 * buttons. selectedUser only decides whether the change-user link is drawn.
 */
class CreateUpdateTradeContent(
    private val paddingValues: PaddingValues,
    private val uiState: TradeFormState,
    private val scrollState: ScrollState,
    private val hidden: Boolean,
    private val trade: DestinationCreateUpdateTrade,
    private val readOnly: Boolean,
    private val selectedUser: TradeUser?
) {

    /**
     * Content is an extension on BoxScope: it is drawn inside the pull-to-refresh box.
     */
    @Composable
    @Suppress("LongMethod")
    fun BoxScope.Content() {
        // Short alias for the form state. Each .value read below happens during composition, so
        // the layout follows whatever the state reports at that moment.
        val presenter = uiState
        // Base modifier shared by both layouts of the outer column. verticalScroll is added to it
        // only when the user search is closed.
        val modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
        // The search list scrolls on its own, so the page only scrolls outside of the user search
        Column(
            modifier = if (!presenter.userSearchActive().value) modifier.verticalScroll(scrollState) else modifier
        ) {
            // The header row stays above the form in both the detail and the search layout.
            val shiftInfo = presenter.shiftItemState()
            // When the shift is invalid, no callback is passed, so the header gives no way to open
            // the shift picker. Otherwise the presenter's openShiftPicker is passed as a bound
            // reference.
            ShiftItem(
                shiftInfo,
                Modifier
                    .testTag("shiftItem")
                    .background(resourceColor(AppColors.shiftItemBackground))
                    .padding(start = 12.dp, top = 16.dp, bottom = 16.dp),
                if (presenter.shiftInvalid().value) null else presenter::openShiftPicker
            )
            // Fills the space under the header with the content background, so the form and the
            // search list sit on the same surface.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(resourceColor(AppColors.contentBackground))
            ) {

                // All form and search content below gets 24dp padding at the start and end.
                Column(
                    modifier = Modifier
                        .padding(start = 24.dp, end = 24.dp)
                ) {

                    // This is an AppColors key, not a resolved color. It is resolved with
                    // resourceColor where it is used: the change-user link and the checked track
                    // of the any-time switch.
                    val shiftTradeLabelColor = AppColors.accent
                    // When hidden is true, the title, close icon, both radio rows and the change
                    // link are all left out. The error, form or search sections below still
                    // render.
                    if (!hidden) {
                        Column(Modifier.padding(bottom = 16.dp)) {
                            Row(modifier = Modifier) {
                                Text(
                                    text = resourceString(presenter.tradeWithLabel),
                                    modifier = Modifier
                                        .padding(vertical = 16.dp)
                                        .testTag("tradeWithLabel"),
                                    fontSize = 18.sp
                                )
                                // The weighted spacer takes all spare width, which pushes the
                                // close icon to the end of the title row.
                                Spacer(modifier = Modifier.weight(1f))
                                // The close icon appears only while the user search is showing.
                                // Tapping it calls closeUserSearch, which is the way back from the
                                // search list to the form.
                                if (presenter.userSearchActive().value) {
                                    Image(
                                        painter = resourcePainter(trade.tradePresenter!!.closeIcon),
                                        contentDescription = trade.localizeDescription(
                                            trade.tradePresenter!!.closeIconDescription
                                        ),
                                        modifier = Modifier
                                            .padding(top = 8.dp)
                                            .clickable {
                                                presenter.closeUserSearch()
                                            }
                                    )
                                }
                            }

                            Row(Modifier.fillMaxWidth()) {
                                // One value drives both the radio dot and the row's semantics. The
                                // whole row is the click target, and the RadioButton gets onClick
                                // = null, so a tap anywhere on the row reaches selectAnyone
                                // exactly once.
                                val anyFieldTraded = presenter.anyoneSelected().value
                                // Only readOnly disables the anyone choice. The select-user row
                                // instead uses the presenter's selectUserEnabled and does not
                                // check readOnly here.
                                val anyoneEnabled = !readOnly
                                Row(
                                    modifier = Modifier
                                        .testTag("anyoneRadio")
                                        .clickable(
                                            enabled = anyoneEnabled,
                                            onClick = {
                                                presenter.selectAnyone()
                                            }
                                        )
                                        .semantics {
                                            selected = anyFieldTraded
                                        }
                                ) {
                                    RadioButton(
                                        selected = anyFieldTraded,
                                        onClick = null,
                                        enabled = anyoneEnabled
                                    )
                                    Spacer(modifier = Modifier.size(8.dp))
                                    Text(
                                        text = resourceString(presenter.anyoneLabel),
                                        modifier = Modifier.testTag("anyoneLabel")
                                    )
                                }
                                Spacer(modifier = Modifier.size(12.dp))

                                // Tapping this row opens the user search instead of marking a
                                // selection directly. The dot shows whatever selectUserSelected
                                // reports.
                                val selectUserTraded = presenter.selectUserSelected().value
                                val selectUserEnabled = presenter.selectUserEnabled().value
                                Row(
                                    modifier = Modifier
                                        .testTag("selectUserRadio")
                                        .clickable(
                                            enabled = selectUserEnabled,
                                            onClick = {
                                                presenter.openUserSearch()
                                            }
                                        )
                                        .semantics {
                                            selected = selectUserTraded
                                        }
                                ) {
                                    RadioButton(
                                        selected = selectUserTraded,
                                        onClick = null,
                                        enabled = presenter.selectUserEnabled().value,
                                    )

                                    Spacer(modifier = Modifier.size(8.dp))

                                    // Shows the picked user's name, or the generic select-user
                                    // label when pickedUser is null or its name is null.
                                    val userName = presenter.pickedUser().value?.name
                                        ?: resourceString(presenter.selectUserLabel)

                                    // With a picked user the label takes 40% of the row width,
                                    // leaving room for the change link after it. Without one it
                                    // takes 80%. Long names are cut with an ellipsis after three
                                    // lines.
                                    Text(
                                        text = userName,
                                        modifier = Modifier
                                            .testTag("selectUserLabel")
                                            .fillMaxWidth(if (presenter.pickedUser().value != null) 0.4F else 0.8F),
                                        color = resourceColor(AppColors.disabledText).takeUnless {
                                            // takeUnless returns null while selectUserEnabled is
                                            // true, so the elvis falls through to primaryText.
                                            // When disabled, the label uses disabledText.
                                            presenter.selectUserEnabled().value
                                        } ?: resourceColor(AppColors.primaryText),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 3
                                    )
                                }

                                // The link depends on the constructor's selectedUser, not on
                                // pickedUser. A user picked during this session does not by itself
                                // make the link appear. The link opens the same search as the
                                // select-user row.
                                if (selectedUser != null) {
                                    Spacer(modifier = Modifier.size(12.dp))
                                    Text(
                                        text = resourceString(presenter.changeUserLabel),
                                        modifier = Modifier
                                            .clickable {
                                                presenter.openUserSearch()
                                            },
                                        color = resourceColor(shiftTradeLabelColor),
                                        maxLines = 1
                                    )
                                }
                            }
                        }
                    }

                    // Shows an error icon and the shift-invalid message. The same flag earlier
                    // removed the header's picker callback.
                    val isAnyErrorDisplayed = presenter.shiftInvalid().value
                    if (isAnyErrorDisplayed) {
                        Row(
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .fillMaxWidth()
                        ) {

                            Image(
                                painter = resourcePainter(trade.tradePresenter!!.errorIcon),
                                contentDescription = trade.localizeDescription(trade.tradePresenter!!.errorIconDescription),
                                modifier = Modifier.padding(top = 8.dp)
                            )

                            Spacer(modifier = Modifier.size(12.dp))

                            Text(
                                text = resourceString(presenter.shiftInvalidMessage),
                                fontSize = 14.sp
                            )
                        }
                    }

                    // The trade-invalid error is separate from the shift error. Both rows can show
                    // at once, one under the other.
                    val errorMessage = presenter.tradeInvalid().value
                    if (errorMessage) {
                        Row(
                            modifier = Modifier.padding(top = 10.dp)
                        ) {
                            Image(
                                painter = resourcePainter(trade.tradePresenter!!.errorIcon),
                                contentDescription = trade.localizeDescription(trade.tradePresenter!!.errorIconDescription)
                            )
                            Text(
                                text = resourceString(presenter.tradeInvalidMessage),
                                fontSize = 14.sp
                            )
                        }
                    }

                    // Chooses between the trade details and the user search. The else branch below
                    // builds the search field and its results.
                    if (presenter.userSearchActive().value.not()) {
                        // Error color key. It is shared by the validation messages and the
                        // expiration-invalid message.
                        val color = AppColors.error
                        // When willingToAcceptHidden is true, the options, the any-time switch,
                        // the time range and the validation messages are all left out. Expiration
                        // and the buttons after this block still show.
                        if (presenter.willingToAcceptHidden().value.not()) {
                            Column(modifier = Modifier.padding(bottom = 24.dp)) {
                                Text(
                                    text = resourceString(presenter.willingToAcceptLabel),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .testTag("willingToAcceptLabel")
                                        .padding(vertical = 16.dp),
                                    fontSize = 18.sp
                                )
                                // The options list is drawn by the trade object, which gets the
                                // same form state.
                                trade.WillingToAcceptOptions(presenter)
                            }

                            Row(
                                modifier = Modifier.padding(bottom = 24.dp)
                            ) {
                                // The switch is checked when no time range applies, which is the
                                // negation of timeRangeEnabled. onAnyTimeChanged receives the
                                // switch's new checked state, so true means the user asked for any
                                // time.
                                val anyTimeToggled =
                                    presenter.timeRangeEnabled().value.not()
                                val anyTimeColors = SwitchDefaults.colors(
                                    checkedTrackColor = resourceColor(shiftTradeLabelColor),
                                    checkedThumbColor = resourceColor(AppColors.switchThumb)
                                )
                                // The switch is disabled only by readOnly. Its checked colors come
                                // from the accent key and the switch thumb key.
                                val anyTimeEnabled = readOnly.not()
                                Switch(
                                    checked = anyTimeToggled,
                                    onCheckedChange = { presenter.onAnyTimeChanged(it) },
                                    modifier = Modifier.testTag("anyTimeSwitch"),
                                    enabled = anyTimeEnabled,
                                    colors = anyTimeColors
                                )

                                Spacer(modifier = Modifier.size(24.dp))

                                Text(
                                    text = resourceString(presenter.anyTimeLabel),
                                    modifier = Modifier.align(Alignment.CenterVertically)
                                )
                            }

                            // The start and end times appear only while a time range is enabled,
                            // which is when the any-time switch is off.
                            val isToggled = presenter.timeRangeEnabled().value
                            if (isToggled) {
                                Row(
                                    modifier = Modifier
                                        .padding(bottom = 18.dp),
                                    verticalAlignment = Alignment.Bottom
                                ) {
                                    // Captured at composition and passed to the picker when
                                    // tapped. The picker opens with the start time shown at the
                                    // last recomposition.
                                    val startTime = presenter.startTime().value
                                    Column(modifier = Modifier.weight(1f)) {
                                        Text(text = resourceString(presenter.startTimeLabel))
                                        Spacer(modifier = Modifier.size(12.dp))

                                        // The localized time is upper-cased with the device's
                                        // default locale, so a text such as "9:00 am" shows as
                                        // "9:00 AM". The end time below is handled the same way.
                                        val timeString =
                                            trade.localize(presenter.startTimeText().value)
                                                .uppercase(Locale.getDefault())

                                        // Every tappable value in the form (start, end, expiration
                                        // date and time) is drawn in the presenter's accent color.
                                        val color1 = resourceColor(trade.tradePresenter!!.accentColor)

                                        Text(
                                            text = timeString,
                                            color = color1,
                                            fontWeight = FontWeight.Bold,
                                            modifier = Modifier
                                                .testTag("startTime")
                                                .clickable(enabled = readOnly.not()) {
                                                    // The trade object shows the picker. It gets the
                                                    // presenter so the chosen value can be reported
                                                    // back.
                                                    trade.showStartTimePicker(startTime, presenter)
                                                }
                                        )
                                    }

                                    Spacer(modifier = Modifier.size(36.dp))

                                    // Same pattern as the start time. The captured end time seeds
                                    // the end-time picker.
                                    val endTime = presenter.endTime().value
                                    Column(modifier = Modifier.weight(1f)) {
                                        Text(
                                            text = resourceString(presenter.endTimeLabel),
                                            fontSize = 16.sp
                                        )
                                        Spacer(modifier = Modifier.size(12.dp))
                                        val timeString =
                                            trade.localize(presenter.endTimeText().value)
                                                .uppercase(Locale.getDefault())

                                        val color1 = resourceColor(trade.tradePresenter!!.accentColor)
                                        Text(
                                            text = timeString,
                                            color = color1,
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Bold,
                                            modifier = Modifier
                                                .testTag("endTime")
                                                .clickable(enabled = readOnly.not()) {
                                                    trade.showEndTimePicker(endTime, presenter)
                                                }
                                        )
                                    }

                                    Spacer(modifier = Modifier.size(18.dp))

                                    // A next-day label follows the end time when the state reports
                                    // that the range ends on the following day.
                                    val isCheckedForNextDay =
                                        presenter.endsNextDay().value
                                    if (isCheckedForNextDay) {
                                        Text(
                                            text = resourceString(presenter.nextDayLabel),
                                            modifier = Modifier.testTag("nextDay")
                                        )
                                    }
                                }
                            }

                            // The column is always composed, even with no messages, so its 16dp
                            // bottom padding stays.
                            Column(
                                modifier = Modifier
                                    .padding(bottom = 16.dp)
                            ) {
                                // Each message is localized by the trade object and drawn in the
                                // error color, with 4dp of space after each one.
                                presenter.validationMessages().value.forEach {
                                    Text(
                                        text = trade.localize(it),
                                        color = resourceColor(color)
                                    )
                                    Spacer(modifier = Modifier.size(4.dp))
                                }
                            }
                        }

                        // The current expiration and its latest and earliest allowed values are
                        // read once here. Both the date picker and the time picker get these same
                        // three values.
                        val dateTimePrompt = presenter.expiration().value
                        val maxDate = presenter.latestExpiration().value
                        val minDate = presenter.earliestExpiration().value
                        // The first trade date's index1 day of week is passed on as the first day
                        // of the week for the date picker. With no trade dates, the elvis falls
                        // back to 1.
                        val firstDayOfWeek = presenter.tradeDates().value.firstOrNull()
                            ?.value?.dayOfWeek?.index1 ?: 1

                        // Localized and set as the accessibility content description of the
                        // expiration date text.
                        val dateTimeStatus = presenter.expirationDescription().value

                        Column(modifier = Modifier.padding(bottom = 8.dp)) {
                            Text(
                                text = resourceString(presenter.expirationLabel),
                                fontSize = 16.sp
                            )

                            Spacer(modifier = Modifier.size(12.dp))

                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // The date and time are separate tappable texts, joined by a small
                                // dot.
                                val dateText = trade.localize(presenter.expirationDateText().value)

                                val colorState = resourceColor(trade.tradePresenter!!.accentColor)

                                Text(
                                    text = dateText,
                                    color = colorState,
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 18.sp,
                                    modifier = Modifier
                                        .padding(end = 8.dp)
                                        .testTag("expirationDate")
                                        .semantics {
                                            contentDescription = trade.localize(dateTimeStatus)
                                        }
                                        .clickable(enabled = readOnly.not()) {
                                            // Only the date picker gets the first-day-of-week
                                            // value. The time picker below gets the same bounds
                                            // without it.
                                            trade.showExpirationDatePicker(
                                                dateTimePrompt,
                                                maxDate,
                                                minDate,
                                                firstDayOfWeek,
                                                presenter
                                            )
                                        },
                                )

                                // An 8dp black circle that separates the expiration date from the
                                // expiration time.
                                Box(
                                    modifier = Modifier
                                        .size(8.dp)
                                        .background(Color.Black, CircleShape)
                                )

                                // Upper-cased with the default locale, like the start and end
                                // times.
                                val timeText = trade.localize(presenter.expirationTimeText().value)
                                    .uppercase(Locale.getDefault())

                                val timecolorState = resourceColor(trade.tradePresenter!!.accentColor)

                                Text(
                                    text = timeText,
                                    color = timecolorState,
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 20.sp,
                                    modifier = Modifier
                                        .padding(start = 8.dp)
                                        .testTag("expirationTime")
                                        .clickable(enabled = readOnly.not()) {
                                            trade.showExpirationTimePicker(
                                                dateTimePrompt,
                                                maxDate,
                                                minDate,
                                                presenter
                                            )
                                        }
                                )
                            }
                        }

                        // Shown under the expiration row, in the same error color as the
                        // validation messages.
                        val errorStringInvalidTime = presenter.expirationInvalid().value
                        if (errorStringInvalidTime) {
                            Text(
                                text = resourceString(presenter.expirationInvalidMessage),
                                color = resourceColor(color)
                            )
                        }

                        // Each button has weight 1f. When the cancel button is present the two
                        // split the row equally; otherwise submit takes the full width less its
                        // padding.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 24.dp, bottom = 24.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // Neither button acts on a trade that can no longer be changed (readOnly).
                            Button(
                                onClick = { presenter.submit() },
                                modifier = Modifier
                                    .weight(1f)
                                    .clip(RoundedCornerShape(20))
                                    .padding(horizontal = 8.dp)
                                    .testTag("submitButton"),
                                enabled = presenter.submitEnabled().value && !readOnly,
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = resourceColor(trade.tradePresenter!!.submitBackgroundColor),
                                    contentColor = resourceColor(trade.tradePresenter!!.submitContentColor),
                                    disabledBackgroundColor = resourceColor(
                                        trade.tradePresenter!!.submitDisabledBackgroundColor
                                    ),
                                    disabledContentColor = resourceColor(trade.tradePresenter!!.submitDisabledContentColor)
                                )
                            ) {
                                // The button label is a companion composable that reads
                                // submitLabel.
                                SubmitButtonContent(presenter)
                            }

                            // The cancel button appears only when tradeToUpdate is set, meaning
                            // the form is editing an existing trade. Its rounded background comes
                            // from a modifier rather than from ButtonDefaults colors.
                            if (trade.tradeToUpdate != null) {
                                Spacer(modifier = Modifier.size(12.dp))
                                Button(
                                    onClick = { presenter.cancelTrade() },
                                    modifier = Modifier
                                        .weight(1f)
                                        .background(
                                            resourceColor(AppColors.cancelBackground),
                                            RoundedCornerShape(20)
                                        )
                                        .padding(horizontal = 8.dp)
                                        .testTag("cancelTrade"),
                                    enabled = !readOnly
                                ) {
                                    CancelButtonContent(presenter)
                                }
                            }
                        }
                    } else {
                        // The remembered text field is created outside the searching check, so it
                        // keeps its text while the loading message replaces it. remember has no
                        // key, so later searchQuery values do not reset the field after the first
                        // composition.
                        val query = presenter.searchQuery().value
                        var searchText by remember { mutableStateOf(TextFieldValue(text = query)) }
                        // While a search runs, a loading message replaces both the field and the
                        // results.
                        if (presenter.searching().value) {
                            LoadingMessage(resourceString(presenter.searchingLabel))
                        } else {
                            Column {
                                // The local value is updated first, so the field shows each
                                // keystroke at once. Only the plain text is then forwarded to
                                // onSearchTextChanged.
                                TextField(
                                    value = searchText,
                                    onValueChange = {
                                        searchText = it
                                        presenter.onSearchTextChanged(it.text)
                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .heightIn(50.dp, 80.dp)
                                        .padding(horizontal = 24.dp)
                                        .clip(RoundedCornerShape(50)),
                                    placeholder = { TextFieldLabelContent(presenter) },
                                    colors = TextFieldDefaults.textFieldColors(
                                        focusedIndicatorColor = Color.Transparent,
                                        unfocusedIndicatorColor = Color.Transparent,
                                        disabledIndicatorColor = Color.Transparent
                                    )
                                )
                            }
                            // An empty result list shows the no-results label instead of the list.
                            val results = presenter.searchResults().value
                            if (results.isEmpty()) {
                                Text(
                                    text = resourceString(presenter.noResultsLabel),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(5.dp),
                                    textAlign = TextAlign.Center
                                )
                            } else {
                                // The LazyColumn scrolls by itself. That is why the outer column
                                // drops verticalScroll while searching: Compose rejects a lazy
                                // list measured with unbounded height inside a vertical scroll.
                                LazyColumn {
                                    // The trade object draws each row and gets the presenter to
                                    // handle picking that user.
                                    items(results) { user ->
                                        trade.SearchResultItem(user, presenter)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Private composables that each render a single localized label taken from the form state.
     * They serve as the search placeholder, the cancel button label and the submit button label.
     */
    companion object {
        @Composable
        private fun TextFieldLabelContent(
            presenter: TradeFormState
        ) {
            Text(text = resourceString(presenter.searchPlaceholder))
        }

        @Composable
        private fun CancelButtonContent(
            presenter: TradeFormState
        ) {
            Text(text = resourceString(presenter.cancelTradeLabel))
        }

        @Composable
        private fun SubmitButtonContent(
            presenter: TradeFormState
        ) {
            Text(text = resourceString(presenter.submitLabel))
        }
    }
}
