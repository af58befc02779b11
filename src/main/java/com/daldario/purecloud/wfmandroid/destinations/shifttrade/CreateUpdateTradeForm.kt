/*
 * Connects the create/update trade form to its presenter and fragment. Reads go through select,
 * which runs a small function over the store's TradeState during composition and returns the
 * result as Compose State, so each reader recomposes with the store. Labels, icons and colours are
 * fixed getters. User intents become ScheduleAction values passed to presenter.store.accept. The
 * fragment extensions open the platform date and time pickers, seeded from the current values, and
 * send the picked result back the same way, so the store's state, not the dialogs, holds the
 * form's values.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.text.format.DateFormat
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.daldario.purecloud.wfmandroid.R
import com.daldario.tempo.domain.entities.Shift
import dev.icerock.moko.resources.desc.StringDesc
import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.Time
import korlibs.time.TimezoneOffset
import korlibs.time.wrapped.WDate
import korlibs.time.wrapped.WDateTime
import korlibs.time.wrapped.WTime
import unnamed.AppIcons
import unnamed.DelegatingCreateUpdateTradePresenter
import unnamed.ScheduleAction
import unnamed.StringResource
import unnamed.StringResourceHolder
import unnamed.TradeState
import unnamed.UserItem
import java.text.DateFormat as JavaDateFormat
import java.util.Calendar

/*
 * What the create/update trade form (CreateUpdateTradeContent) reads from and asks of its presenter and its
 * screen: the store's state, one piece at a time, and the store's intents.
 */

@Composable
private fun <T> DelegatingCreateUpdateTradePresenter.select(pick: (TradeState) -> T): State<T> {
    // Reading the delegated state here, in composition, makes the caller recompose whenever the
    // trade state changes.
    val state by tradeState()
    // pick runs again on every recomposition. rememberUpdatedState keeps one State object across
    // recompositions and updates its value to the newest result.
    return rememberUpdatedState(pick(state))
}

@Composable fun DelegatingCreateUpdateTradePresenter.userSearchActive() = select { it.userSelectionVisible }
/**
 * Returns the value, not a State, as read during this composition.
 */
@Composable fun DelegatingCreateUpdateTradePresenter.shiftItemState(): Shift? = select { it.tradedShift }.value
/**
 * No invalid-shift message is shown while the shift is still loading.
 */
@Composable fun DelegatingCreateUpdateTradePresenter.shiftInvalid() = select { it.invalidShift && !it.loading }
/**
 * The two radio choices are opposites. With no user picked, "anyone" is on; with a user picked,
 * the user choice is on.
 */
@Composable fun DelegatingCreateUpdateTradePresenter.anyoneSelected() = select { it.tradeWithUser == null }
@Composable fun DelegatingCreateUpdateTradePresenter.selectUserSelected() = select { it.tradeWithUser != null }
/**
 * Trading with a named user needs both the direct-to-user option and editing to be enabled.
 */
@Composable fun DelegatingCreateUpdateTradePresenter.selectUserEnabled() = select { it.directToUserEnabled && it.editTradeEnabled }
@Composable fun DelegatingCreateUpdateTradePresenter.pickedUser() = select { it.tradeWithUser }
// An existing trade that can no longer be edited (taken, approved, ...) is shown, not changed.
@Composable fun DelegatingCreateUpdateTradePresenter.tradeInvalid() = select { it.existingTrade != null && !it.isTradeEditable() }
/**
 * True whenever editing is off, which hides the willing-to-accept options.
 */
@Composable fun DelegatingCreateUpdateTradePresenter.willingToAcceptHidden() = select { !it.editTradeEnabled }
@Composable fun DelegatingCreateUpdateTradePresenter.timeRangeEnabled() = select { it.allowSpecificTimesToAccept }
@Composable fun DelegatingCreateUpdateTradePresenter.startTime() = select { it.tradeAcceptanceStartTimeLocal }
@Composable fun DelegatingCreateUpdateTradePresenter.endTime() = select { it.tradeAcceptanceEndTimeLocal }
/**
 * The times' text follows the device's short time format, through WTime.text below.
 */
@Composable fun DelegatingCreateUpdateTradePresenter.startTimeText() = select { it.tradeAcceptanceStartTimeLocal.text() }
@Composable fun DelegatingCreateUpdateTradePresenter.endTimeText() = select { it.tradeAcceptanceEndTimeLocal.text() }
@Composable fun DelegatingCreateUpdateTradePresenter.endsNextDay() = select { it.tradeAcceptanceEndTimeFallsOnNextDayOfStartTime }
@Composable fun DelegatingCreateUpdateTradePresenter.validationMessages() = select { validationMessages(it) }
@Composable fun DelegatingCreateUpdateTradePresenter.expiration() = select { it.expiration }
// The trade can't outlive the shift it offers, nor expire before now.
@Composable fun DelegatingCreateUpdateTradePresenter.latestExpiration() = select { it.tradedShift?.let { shift -> WDateTime(shift.start) } }
/**
 * This is the time of the recomposition that read it, and it moves only when the form recomposes.
 */
@Composable fun DelegatingCreateUpdateTradePresenter.earliestExpiration() = select { WDateTime(DateTime.now()) }
@Composable fun DelegatingCreateUpdateTradePresenter.tradeDates() = select { it.datesInWeekLocal }
/**
 * The three expiration texts use the platform's default locale and time zone: a medium date, a
 * short time, and a full date with a short time for the description.
 */
@Composable fun DelegatingCreateUpdateTradePresenter.expirationDateText() = select { JavaDateFormat.getDateInstance(JavaDateFormat.MEDIUM).format(it.expiration.local()) }
@Composable fun DelegatingCreateUpdateTradePresenter.expirationTimeText() = select { JavaDateFormat.getTimeInstance(JavaDateFormat.SHORT).format(it.expiration.local()) }
@Composable fun DelegatingCreateUpdateTradePresenter.expirationDescription() = select { JavaDateFormat.getDateTimeInstance(JavaDateFormat.FULL, JavaDateFormat.SHORT).format(it.expiration.local()) }
/**
 * An expiration equal to now already counts as passed.
 */
@Composable fun DelegatingCreateUpdateTradePresenter.expirationInvalid() = select { it.expiration.value <= DateTime.now() }
@Composable fun DelegatingCreateUpdateTradePresenter.submitEnabled() = select { submitEnabled(it) }
@Composable fun DelegatingCreateUpdateTradePresenter.searchQuery() = select { it.userSearchString }
@Composable fun DelegatingCreateUpdateTradePresenter.searching() = select { it.usersLoading }
/**
 * Keeps the users whose names contain the search text, ignoring case. An empty search matches
 * every user.
 */
@Composable fun DelegatingCreateUpdateTradePresenter.searchResults() = select { state ->
    state.users.filter { it.name.contains(state.userSearchString, ignoreCase = true) }
}

/**
 * Labels, icons and colours are the same for every state. The colours are resource ids for the
 * caller to resolve.
 */
val DelegatingCreateUpdateTradePresenter.tradeWithLabel: StringResource get() = StringResourceHolder.directShiftTrade
val DelegatingCreateUpdateTradePresenter.anyoneLabel: StringResource get() = StringResourceHolder.anyone
val DelegatingCreateUpdateTradePresenter.selectUserLabel: StringResource get() = StringResourceHolder.findUser
val DelegatingCreateUpdateTradePresenter.changeUserLabel: StringResource get() = StringResourceHolder.changeLabel
val DelegatingCreateUpdateTradePresenter.shiftInvalidMessage: StringResource get() = labelShiftTradeInvalid
val DelegatingCreateUpdateTradePresenter.tradeInvalidMessage: StringResource get() = messageInvalidTrade
val DelegatingCreateUpdateTradePresenter.willingToAcceptLabel: StringResource get() = labelWillingToAccept
val DelegatingCreateUpdateTradePresenter.anyTimeLabel: StringResource get() = labelAnyTime
val DelegatingCreateUpdateTradePresenter.startTimeLabel: StringResource get() = labelShiftStart
val DelegatingCreateUpdateTradePresenter.endTimeLabel: StringResource get() = labelShiftEnd
val DelegatingCreateUpdateTradePresenter.nextDayLabel: StringResource get() = labelNextDay
val DelegatingCreateUpdateTradePresenter.expirationLabel: StringResource get() = labelExpirationDate
val DelegatingCreateUpdateTradePresenter.expirationInvalidMessage: StringResource get() = labelExpirationPast
// Read in composition, so the label follows the trade's state.
val DelegatingCreateUpdateTradePresenter.submitLabel: StringResource @Composable get() = submitLabel(tradeState().value)
val DelegatingCreateUpdateTradePresenter.cancelTradeLabel: StringResource get() = labelCancelTrade
val DelegatingCreateUpdateTradePresenter.searchPlaceholder: StringResource get() = StringResourceHolder.findUser
val DelegatingCreateUpdateTradePresenter.searchingLabel: StringResource get() = StringResourceHolder.loadingUser
val DelegatingCreateUpdateTradePresenter.noResultsLabel: StringResource get() = StringResourceHolder.noAgentsFound
val DelegatingCreateUpdateTradePresenter.closeIcon: ImageVector get() = AppIcons.close()
val DelegatingCreateUpdateTradePresenter.closeIconDescription: StringResource get() = buttonClose
val DelegatingCreateUpdateTradePresenter.errorIcon: ImageVector get() = Icons.Filled.Warning
val DelegatingCreateUpdateTradePresenter.errorIconDescription: StringResource get() = messageInvalidTrade
val DelegatingCreateUpdateTradePresenter.accentColor: Int get() = R.color.daldario_blue
val DelegatingCreateUpdateTradePresenter.submitBackgroundColor: Int get() = R.color.daldario_blue
val DelegatingCreateUpdateTradePresenter.submitContentColor: Int get() = android.R.color.white
val DelegatingCreateUpdateTradePresenter.submitDisabledBackgroundColor: Int get() = R.color.paleGreyLightBgs
val DelegatingCreateUpdateTradePresenter.submitDisabledContentColor: Int get() = R.color.default_text

fun DelegatingCreateUpdateTradePresenter.openShiftPicker() = showShift()
/**
 * Choosing "anyone" clears the chosen user.
 */
fun DelegatingCreateUpdateTradePresenter.selectAnyone() = store.accept(ScheduleAction.SetTradeWithUser(null))
/**
 * Opening and closing the search only flips userSelectionVisible through the store.
 */
fun DelegatingCreateUpdateTradePresenter.openUserSearch() = store.accept(ScheduleAction.SetUserSelection(true))
fun DelegatingCreateUpdateTradePresenter.closeUserSearch() = store.accept(ScheduleAction.SetUserSelection(false))
/**
 * Each keystroke goes to the store, and searchResults filters on the stored string.
 */
fun DelegatingCreateUpdateTradePresenter.onSearchTextChanged(text: String) = store.accept(ScheduleAction.SetUserSearchString(text))
// The switch is "any time", the inverse of a time range.
fun DelegatingCreateUpdateTradePresenter.onAnyTimeChanged(anyTime: Boolean) =
    store.accept(ScheduleAction.SetAllowSpecificTimesToAccept(!anyTime))

/** The instant as the agent's wall clock shows it, for the platform's formats. */
private fun WDateTime.local(): java.util.Date = java.util.Date(value.unixMillisLong)

/**
 * The hour and minute are set on today's date in a Calendar, which keeps the current seconds; the
 * short format leaves them out. 13:05 shows as "13:05" or "1:05 PM", depending on the locale.
 */
private fun WTime.text(): String {
    val time = value
    val calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, time.hour)
        set(Calendar.MINUTE, time.minute)
    }
    return JavaDateFormat.getTimeInstance(JavaDateFormat.SHORT).format(calendar.time)
}

/** A text of the form: plain, a resource, or a formatted description. */
fun DestinationCreateUpdateTrade.localize(text: Any?): String = when (text) {
    is StringResource -> resolveTextRes(text)
    is StringDesc -> resolveText(text)
    else -> text?.toString().orEmpty()
}

fun DestinationCreateUpdateTrade.localizeDescription(text: StringResource): String = resolveTextRes(text)

val DestinationCreateUpdateTrade.tradeToUpdate get() = getExistingTrade()

@Composable
fun DestinationCreateUpdateTrade.WillingToAcceptOptions(presenter: DelegatingCreateUpdateTradePresenter) = renderWeekdaySelect(presenter)

@Composable
fun DestinationCreateUpdateTrade.SearchResultItem(user: UserItem, presenter: DelegatingCreateUpdateTradePresenter) {
    // Tapping a result picks that user as the trade partner. The tag carries the user's id for
    // tests.
    Text(
        text = user.name,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("user_${user.id.value}")
            .clickable { presenter.store.accept(ScheduleAction.SetTradeWithUser(user)) }
            .padding(horizontal = 24.dp, vertical = 12.dp)
    )
}

/**
 * Opens the platform time picker at the given hour and minute, in 24-hour mode when the device
 * uses it. The picked time reaches onPicked with zero seconds.
 */
private fun DestinationCreateUpdateTrade.pickTime(time: WTime, onPicked: (WTime) -> Unit) {
    TimePickerDialog(requireContext(), { _, hour, minute -> onPicked(WTime(Time(hour, minute))) },
        time.value.hour, time.value.minute, DateFormat.is24HourFormat(requireContext())).show()
}

/**
 * The picked start time is sent to the store as it is.
 */
fun DestinationCreateUpdateTrade.showStartTimePicker(time: WTime, presenter: DelegatingCreateUpdateTradePresenter) =
    pickTime(time) { presenter.store.accept(ScheduleAction.SetTradeAcceptanceStartTimeLocal(it)) }

fun DestinationCreateUpdateTrade.showEndTimePicker(time: WTime, presenter: DelegatingCreateUpdateTradePresenter) =
    pickTime(time) { presenter.store.accept(ScheduleAction.SetTradeAcceptanceEndTimeLocal(it)) }

/** The expiration's day, between now and the shift's start; its time of day stays. */
fun DestinationCreateUpdateTrade.showExpirationDatePicker(
    expiration: WDateTime,
    max: WDateTime?,
    min: WDateTime?,
    firstDayOfWeek: Int,
    presenter: DelegatingCreateUpdateTradePresenter
) {
    // offset is the device zone's offset at the current expiration, and local is the same instant
    // as wall-clock time.
    val offset = TimezoneOffset.local(expiration.value).time
    val local = expiration.value + offset
    // The picker's month is zero-based, hence month + 1 here and month1 - 1 below.
    DatePickerDialog(requireContext(), { _, year, month, day ->
        val date = Date(year, month + 1, day)
        // The new value is the picked day's start plus the old wall-clock time, minus the offset
        // to return to UTC. At an offset of +2h, an expiration of 10:00 UTC reads 12:00. Picking
        // the next day then gives 12:00 - 2h = 10:00 UTC on that day.
        presenter.store.accept(ScheduleAction.SetExpiration(WDateTime(date.dateTimeDayStart + local.time.encoded - offset)))
    }, local.yearInt, local.month1 - 1, local.dayOfMonth).apply {
        // The limits are instants in epoch milliseconds. The picker greys out days outside them,
        // and a null limit leaves that side open.
        max?.let { datePicker.maxDate = it.value.unixMillisLong }
        min?.let { datePicker.minDate = it.value.unixMillisLong }
        // firstDayOfWeek takes Calendar's day numbers, which is the form the platform DatePicker
        // expects.
        datePicker.firstDayOfWeek = firstDayOfWeek
    }.show()
}

fun DestinationCreateUpdateTrade.showExpirationTimePicker(
    expiration: WDateTime,
    max: WDateTime?,
    min: WDateTime?,
    presenter: DelegatingCreateUpdateTradePresenter
) {
    // Uses the same wall-clock conversion as the date picker, and local seeds the dialog with the
    // expiration's shown time.
    val offset = TimezoneOffset.local(expiration.value).time
    val local = expiration.value + offset
    // The picked wall-clock time is put on the expiration's own day. Clamping takes the later of
    // min and the pick, then the earlier of that and max. With min at 14:30 and max at 18:00, a
    // pick of 14:00 becomes 14:30 and a pick of 19:00 becomes 18:00. The !! holds because the list
    // always contains the pick.
    pickTime(WTime(local.time)) { time ->
        val picked = local.date.dateTimeDayStart + time.value.encoded - offset
        // A time outside the allowed range is kept within it.
        val bounded = listOfNotNull(min?.value, picked).maxOrNull()!!.let { t -> max?.value?.let { if (t > it) it else t } ?: t }
        presenter.store.accept(ScheduleAction.SetExpiration(WDateTime(bounded)))
    }
}
