/*
 * Gathers a large table of static StringResource constants, each wrapping one of the app's
 * generated R.string ids, together with static helpers that do not depend on each other. The
 * helpers classify ASCII characters, lowercase ASCII text, round a float to one decimal, turn two
 * element bit masks into a kotlinx.serialization MissingFieldException, read and write fields of
 * an int array laid out as five-int records, choose a Material corner treatment, translate Android
 * KeyEvents into Compose key codes and event types, and find a NavController for a Fragment. No
 * helper reads or writes static mutable state, so they can be called in any order. The only
 * instance state is the final type field.
 */
package unnamed;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.input.key.Key_androidKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import io.ktor.utils.io.ByteBufferChannel;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Instances carry a type. The class also holds the string resource constants and static helpers
 * for text coding, five-int record fields, serialization errors and navigation lookup.
 */
public class StringResourceHolder {

    /**
     * Fixed for the life of the instance because it is final and assigned only in the constructor;
     * none of the static helpers in this class read it, so they work without ever creating an
     * instance.
     */
    public final int type;
    /**
     * Every constant from here down is a static final built from a single R.string id, so all of
     * them are created together when the class is initialised, which happens the first time any
     * static member is touched, including a helper such as isDigitChar. Adding a constant means
     * the matching key must exist in the string resources, otherwise the R.string reference fails
     * to compile.
     */
    public static final StringResource dateFormatDateWithSlashes = new StringResource(com.daldario.purecloud.wfmandroid.R.string.date_format_date_with_slashes);
    public static final StringResource dateFormatFullDate = new StringResource(com.daldario.purecloud.wfmandroid.R.string.date_format_full_date);
    public static final StringResource dateFormatFullDateWithWeekday = new StringResource(com.daldario.purecloud.wfmandroid.R.string.date_format_full_date_with_weekday);
    /**
     * Resource key names mix camelCase, as with dateFormatShort here, and snake_case, as with the
     * date_format_* neighbours, so a key cannot be derived from its field name by rule; read the
     * R.string reference on the line itself when searching for or renaming a string.
     */
    public static final StringResource dateFormatShort = new StringResource(com.daldario.purecloud.wfmandroid.R.string.dateFormatShort);
    public static final StringResource dateFormatMedium = new StringResource(com.daldario.purecloud.wfmandroid.R.string.dateFormatMedium);
    public static final StringResource dateFormatDateShortWithSlashes = new StringResource(com.daldario.purecloud.wfmandroid.R.string.date_format_date_short_with_slashes);
    public static final StringResource dateFormatDayShort = new StringResource(com.daldario.purecloud.wfmandroid.R.string.date_format_day_short);
    public static final StringResource timeRangeFormat = new StringResource(com.daldario.purecloud.wfmandroid.R.string.time_range_format);
    /**
     * The status_* constants are picked by field name; nothing in this class maps a status value
     * to one of them, so adding a status means adding a constant here and also handling it
     * wherever that choice is made.
     */
    public static final StringResource statusPending = new StringResource(com.daldario.purecloud.wfmandroid.R.string.status_pending);
    public static final StringResource statusCanceled = new StringResource(com.daldario.purecloud.wfmandroid.R.string.status_canceled);
    public static final StringResource statusApproved = new StringResource(com.daldario.purecloud.wfmandroid.R.string.status_approved);
    public static final StringResource statusDenied = new StringResource(com.daldario.purecloud.wfmandroid.R.string.status_denied);
    /**
     * The substatus_* keys keep upper-case suffixes such as substatus_WAITLISTED while the fields
     * are camelCase, so renaming a field leaves the key untouched, and renaming the key breaks
     * this line until the reference is updated.
     */
    public static final StringResource substatusWaitlisted = new StringResource(com.daldario.purecloud.wfmandroid.R.string.substatus_WAITLISTED);
    public static final StringResource substatusAdvanceTimeElapsed = new StringResource(com.daldario.purecloud.wfmandroid.R.string.substatus_ADVANCE_TIME_ELAPSED);
    public static final StringResource substatusInvalidDailyDuration = new StringResource(com.daldario.purecloud.wfmandroid.R.string.substatus_INVALID_DAILY_DURATION);
    public static final StringResource substatusOutsideShift = new StringResource(com.daldario.purecloud.wfmandroid.R.string.substatus_OUTSIDE_SHIFT);
    public static final StringResource substatusAutoApproved = new StringResource(com.daldario.purecloud.wfmandroid.R.string.substatus_AUTO_APPROVED);
    public static final StringResource substatusRemovedFromWaitlist = new StringResource(com.daldario.purecloud.wfmandroid.R.string.substatus_REMOVED_FROM_WAITLIST);
    public static final StringResource substatusInsufficientBalance = new StringResource(com.daldario.purecloud.wfmandroid.R.string.substatus_INSUFFICIENT_BALANCE);
    public static final StringResource substatusOverlapsRestrictedActivityCode = new StringResource(com.daldario.purecloud.wfmandroid.R.string.substatus_OVERLAPS_RESTRICTED_ACTIVITY_CODE);
    public static final StringResource hrisSyncStatusFailed = new StringResource(com.daldario.purecloud.wfmandroid.R.string.hris_sync_status_failed);
    /**
     * The activity_* constants are independent of one another; declaration order carries no
     * meaning because each is reached by name, so entries can be reordered or inserted without
     * changing behaviour.
     */
    public static final StringResource activityOnQueueWork = new StringResource(com.daldario.purecloud.wfmandroid.R.string.activity_on_queue_work);
    public static final StringResource activityBreak = new StringResource(com.daldario.purecloud.wfmandroid.R.string.activity_break);
    public static final StringResource activityMeal = new StringResource(com.daldario.purecloud.wfmandroid.R.string.activity_meal);
    public static final StringResource activityMeeting = new StringResource(com.daldario.purecloud.wfmandroid.R.string.activity_meeting);
    public static final StringResource activityOffQueueWork = new StringResource(com.daldario.purecloud.wfmandroid.R.string.activity_off_queue_work);
    public static final StringResource activityTimeOff = new StringResource(com.daldario.purecloud.wfmandroid.R.string.activity_time_off);
    public static final StringResource activityTraining = new StringResource(com.daldario.purecloud.wfmandroid.R.string.activity_training);
    public static final StringResource activityUnavailable = new StringResource(com.daldario.purecloud.wfmandroid.R.string.activity_unavailable);
    public static final StringResource fullDayTimeOff = new StringResource(com.daldario.purecloud.wfmandroid.R.string.full_day_time_off);
    /**
     * A StringResource here is built from the id alone, so the format keys timespan_format,
     * hour_format and minute_format carry no arguments in this class; if they take arguments,
     * those are supplied where the text is produced.
     */
    public static final StringResource timespanFormat = new StringResource(com.daldario.purecloud.wfmandroid.R.string.timespan_format);
    public static final StringResource hourFormat = new StringResource(com.daldario.purecloud.wfmandroid.R.string.hour_format);
    public static final StringResource minuteFormat = new StringResource(com.daldario.purecloud.wfmandroid.R.string.minute_format);
    /**
     * Outcome keys for cancel, drop, update and create operations; the success, failure and
     * unavailable variants each wrap a separate key, so a new outcome needs its own constant
     * rather than a parameter.
     */
    public static final StringResource statusCancelRequestSuccess = new StringResource(com.daldario.purecloud.wfmandroid.R.string.status_cancel_request_success);
    public static final StringResource statusCancelRequestFailure = new StringResource(com.daldario.purecloud.wfmandroid.R.string.status_cancel_request_failure);
    public static final StringResource statusDropShiftFailure = new StringResource(com.daldario.purecloud.wfmandroid.R.string.statusDropShiftFailure);
    public static final StringResource statusCancelRequestUnavailable = new StringResource(com.daldario.purecloud.wfmandroid.R.string.status_cancel_request_unavailable);
    public static final StringResource statusUpdateRequestSuccess = new StringResource(com.daldario.purecloud.wfmandroid.R.string.status_update_request_success);
    public static final StringResource statusUpdateRequestUnavailable = new StringResource(com.daldario.purecloud.wfmandroid.R.string.status_update_request_unavailable);
    public static final StringResource statusCreateRequestSuccess = new StringResource(com.daldario.purecloud.wfmandroid.R.string.status_create_request_success);
    /**
     * Title keys run from errorTitle down to getTimeOffEstimateErrorTitle, and message keys follow
     * from noConnectionErrorMessage; adding new entries inside the matching block keeps titles and
     * messages easy to pair.
     */
    public static final StringResource errorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.error_title);
    public static final StringResource rateLimitTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.rate_limit_title);
    public static final StringResource getActivityCodesErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.get_activity_codes_error_title);
    public static final StringResource getAvailableTimeOffErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.get_available_time_off_error_title);
    public static final StringResource getFeatureTogglesErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.get_feature_toggles_error_title);
    public static final StringResource getManagementUnitErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.get_management_unit_error_title);
    public static final StringResource getBusinessUnitErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.get_business_unit_error_title);
    public static final StringResource getUserScheduleErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.get_user_schedule_error_title);
    public static final StringResource postNotificationsPushRegistrationsErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.post_notifications_push_registrations_error_title);
    public static final StringResource deleteNotificationsPushRegistrationsErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.delete_notifications_push_registrations_error_title);
    public static final StringResource createTimeOffRequestErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.create_time_off_request_error_title);
    public static final StringResource updateTimeOffRequestErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.update_time_off_request_error_title);
    public static final StringResource getTimeOffRequestsErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.get_time_off_requests_error_title);
    public static final StringResource getTimeOffBalanceErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.get_time_off_balance_error_title);
    public static final StringResource getPossibleShiftsErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.get_possible_shifts_error_title);
    public static final StringResource getTimeOffBalanceDateRangeInvalidTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.get_time_off_balance_date_range_invalid_title);
    public static final StringResource getDateSelectionInvalidRangeMinimumTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.get_date_selection_invalid_range_minimum_title);
    public static final StringResource getDateSelectionInvalidRangeMaximumTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.get_date_selection_invalid_range_maximum_title);
    public static final StringResource getTimeOffBalanceJobErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.get_time_off_balance_job_error_title);
    public static final StringResource getTimeOffRequestErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.get_time_off_request_error_title);
    public static final StringResource getWaitlistPositionsErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.get_waitlist_positions_error_title);
    public static final StringResource getUserErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.get_user_error_title);
    public static final StringResource createTradeErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.create_trade_error_title);
    public static final StringResource updateTradeErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.update_trade_error_title);
    public static final StringResource usersSearchErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.users_search_error_title);
    public static final StringResource searchTradesErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.search_trades_error_title);
    public static final StringResource dropTradeErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.drop_trade_error_title);
    public static final StringResource cancelTradeErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.cancel_trade_error_title);
    public static final StringResource matchTradeErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.match_trade_error_title);
    public static final StringResource managementUnitTradesUsersErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.managementunit_trades_users_error_title);
    public static final StringResource getMyTradesUsersErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.get_my_trades_users_error_title);
    public static final StringResource getMyAdherenceExplanationsErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.get_my_adherence_explanations_error_title);
    public static final StringResource getMyAdherenceExplanationErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.get_my_adherence_explanation_error_title);
    public static final StringResource createMyAdherenceExplanationErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.create_my_adherence_explanation_error_title);
    public static final StringResource getHrisSyncStatusErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.get_hris_sync_status_error_title);
    public static final StringResource getTimeOffEstimateErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.get_time_off_estimate_error_title);
    /**
     * The three timeout constants, requestTimedOutErrorMessage, connectTimedOutErrorMessage and
     * socketTimedOutErrorMessage, wrap three distinct keys, so each case can carry its own wording
     * instead of sharing one timeout text.
     */
    public static final StringResource noConnectionErrorMessage = new StringResource(com.daldario.purecloud.wfmandroid.R.string.no_connection_error_message);
    public static final StringResource networkErrorMessage = new StringResource(com.daldario.purecloud.wfmandroid.R.string.network_error_message);
    public static final StringResource authenticationErrorMessage = new StringResource(com.daldario.purecloud.wfmandroid.R.string.authentication_error_message);
    public static final StringResource tooManyRequests = new StringResource(com.daldario.purecloud.wfmandroid.R.string.too_many_requests);
    public static final StringResource notAllowedNonPendingTimeOff = new StringResource(com.daldario.purecloud.wfmandroid.R.string.not_allowed_non_pending_time_off);
    public static final StringResource forbiddenErrorMessage = new StringResource(com.daldario.purecloud.wfmandroid.R.string.forbidden_error_message);
    public static final StringResource resourceNotFoundErrorMessage = new StringResource(com.daldario.purecloud.wfmandroid.R.string.resource_not_found_error_message);
    public static final StringResource badRequestErrorMessage = new StringResource(com.daldario.purecloud.wfmandroid.R.string.bad_request_error_message);
    public static final StringResource unexpectedErrorMessage = new StringResource(com.daldario.purecloud.wfmandroid.R.string.unexpected_error_message);
    public static final StringResource requestTimedOutErrorMessage = new StringResource(com.daldario.purecloud.wfmandroid.R.string.request_timed_out_error_message);
    public static final StringResource connectTimedOutErrorMessage = new StringResource(com.daldario.purecloud.wfmandroid.R.string.connect_timed_out_error_message);
    public static final StringResource socketTimedOutErrorMessage = new StringResource(com.daldario.purecloud.wfmandroid.R.string.socket_timed_out_error_message);
    /**
     * shiftNotFound and jobNotFound use camelCase keys; errorShiftNotFound further down wraps
     * error_shift_not_found, a different key, so editing one string leaves the other unchanged.
     */
    public static final StringResource shiftNotFound = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftNotFound);
    public static final StringResource jobNotFound = new StringResource(com.daldario.purecloud.wfmandroid.R.string.jobNotFound);
    public static final StringResource submissionFormat = new StringResource(com.daldario.purecloud.wfmandroid.R.string.submission_format);
    public static final StringResource errorNewTorIsDuplicate = new StringResource(com.daldario.purecloud.wfmandroid.R.string.error_new_tor_is_duplicate);
    public static final StringResource noMuErrorMessage = new StringResource(com.daldario.purecloud.wfmandroid.R.string.no_mu_error_message);
    public static final StringResource errorNewTorHasInvalidRange = new StringResource(com.daldario.purecloud.wfmandroid.R.string.error_new_tor_has_invalid_range);
    public static final StringResource authenticationError = new StringResource(com.daldario.purecloud.wfmandroid.R.string.authentication_error);
    /**
     * Two parallel triples follow, permissions_error_* and missing_mu_error_*, each holding a
     * title, a message and a secondary message key; any further case kept in the same three-part
     * shape lines up with these.
     */
    public static final StringResource permissionsErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.permissions_error_title);
    public static final StringResource permissionsErrorMessage = new StringResource(com.daldario.purecloud.wfmandroid.R.string.permissions_error_message);
    public static final StringResource permissionsErrorSecondaryMessage = new StringResource(com.daldario.purecloud.wfmandroid.R.string.permissions_error_secondary_message);
    public static final StringResource missingMuErrorTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.missing_mu_error_title);
    public static final StringResource missingMuErrorMessage = new StringResource(com.daldario.purecloud.wfmandroid.R.string.missing_mu_error_message);
    public static final StringResource missingMuErrorSecondaryMessage = new StringResource(com.daldario.purecloud.wfmandroid.R.string.missing_mu_error_secondary_message);
    public static final StringResource scheduleLabel = new StringResource(com.daldario.purecloud.wfmandroid.R.string.schedule_label);
    public static final StringResource settingsLabel = new StringResource(com.daldario.purecloud.wfmandroid.R.string.settings_label);
    public static final StringResource timeOff = new StringResource(com.daldario.purecloud.wfmandroid.R.string.time_off);
    public static final StringResource submittedRequest = new StringResource(com.daldario.purecloud.wfmandroid.R.string.submitted_request);
    public static final StringResource editRequest = new StringResource(com.daldario.purecloud.wfmandroid.R.string.edit_request);
    public static final StringResource createRequest = new StringResource(com.daldario.purecloud.wfmandroid.R.string.create_request);
    public static final StringResource noScheduledTimeOff = new StringResource(com.daldario.purecloud.wfmandroid.R.string.no_scheduled_time_off);
    public static final StringResource torListSummaryPageTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.tor_list_summary_page_title);
    public static final StringResource torListAllRequestsPageTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.tor_list_all_requests_page_title);
    public static final StringResource notesLabel = new StringResource(com.daldario.purecloud.wfmandroid.R.string.notes_label);
    public static final StringResource dailyLength = new StringResource(com.daldario.purecloud.wfmandroid.R.string.daily_length);
    public static final StringResource hoursPerDay = new StringResource(com.daldario.purecloud.wfmandroid.R.string.hoursPerDay);
    public static final StringResource datesLabel = new StringResource(com.daldario.purecloud.wfmandroid.R.string.dates_label);
    public static final StringResource dateLabel = new StringResource(com.daldario.purecloud.wfmandroid.R.string.date_label);
    public static final StringResource lengthLabel = new StringResource(com.daldario.purecloud.wfmandroid.R.string.length_label);
    public static final StringResource cancelLabel = new StringResource(com.daldario.purecloud.wfmandroid.R.string.cancel_label);
    public static final StringResource saveLabel = new StringResource(com.daldario.purecloud.wfmandroid.R.string.save_label);
    public static final StringResource notesPlaceholder = new StringResource(com.daldario.purecloud.wfmandroid.R.string.notes_placeholder);
    public static final StringResource contentDescriptionForwardChevron = new StringResource(com.daldario.purecloud.wfmandroid.R.string.content_description_forward_chevron);
    public static final StringResource torSelectedDate = new StringResource(com.daldario.purecloud.wfmandroid.R.string.torSelectedDate);
    public static final StringResource torSelectedRange = new StringResource(com.daldario.purecloud.wfmandroid.R.string.torSelectedRange);
    public static final StringResource torSelectedRangeDescription = new StringResource(com.daldario.purecloud.wfmandroid.R.string.torSelectedRangeDescription);
    public static final StringResource estimatedWaitListPosition = new StringResource(com.daldario.purecloud.wfmandroid.R.string.estimatedWaitListPosition);
    public static final StringResource torScaleContextLegendAvailableBalance = new StringResource(com.daldario.purecloud.wfmandroid.R.string.torScaleContextLegendAvailableBalance);
    public static final StringResource torScaleContextLegendRequestedHours = new StringResource(com.daldario.purecloud.wfmandroid.R.string.torScaleContextLegendRequestedHours);
    public static final StringResource torScaleContextExceedsBalance = new StringResource(com.daldario.purecloud.wfmandroid.R.string.torScaleContextExceedsBalance);
    public static final StringResource torScaleContextExceedsBalanceDescription = new StringResource(com.daldario.purecloud.wfmandroid.R.string.torScaleContextExceedsBalanceDescription);
    public static final StringResource torScaleExceedsBalance = new StringResource(com.daldario.purecloud.wfmandroid.R.string.tor_scale_exceeds_balance);
    public static final StringResource torScaleWithinBalance = new StringResource(com.daldario.purecloud.wfmandroid.R.string.tor_scale_within_balance);
    public static final StringResource torScaleCompareBalance = new StringResource(com.daldario.purecloud.wfmandroid.R.string.tor_scale_compare_balance);
    /**
     * The tor_create_step_button_* keys cover go back, next, submit and submit anyway;
     * submitAnyway further down wraps the separate key submitAnyway, not
     * tor_create_step_button_submit_anyway, so the two texts can differ.
     */
    public static final StringResource torCreateStepButtonGoBack = new StringResource(com.daldario.purecloud.wfmandroid.R.string.tor_create_step_button_go_back);
    public static final StringResource torCreateStepButtonNext = new StringResource(com.daldario.purecloud.wfmandroid.R.string.tor_create_step_button_next);
    public static final StringResource torCreateStepButtonSubmit = new StringResource(com.daldario.purecloud.wfmandroid.R.string.tor_create_step_button_submit);
    public static final StringResource torCreateStepButtonSubmitAnyway = new StringResource(com.daldario.purecloud.wfmandroid.R.string.tor_create_step_button_submit_anyway);
    public static final StringResource torCreateDailyBreakdownDateFormat = new StringResource(com.daldario.purecloud.wfmandroid.R.string.tor_create_daily_breakdown_date_format);
    public static final StringResource torCreateDailyBreakdownDateShortFormat = new StringResource(com.daldario.purecloud.wfmandroid.R.string.tor_create_daily_breakdown_date_short_format);
    public static final StringResource torCreateDailyBreakdownEstimatedPaidFormat = new StringResource(com.daldario.purecloud.wfmandroid.R.string.tor_create_daily_breakdown_estimated_paid_format);
    public static final StringResource torCreateConfigureDayTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.tor_create_configure_day_title);
    /**
     * Generic yes, no and ok labels; requiredYes and requiredNo near the end of the table wrap
     * separate keys, so changing these does not change those.
     */
    public static final StringResource yesLabel = new StringResource(com.daldario.purecloud.wfmandroid.R.string.yes_label);
    public static final StringResource noLabel = new StringResource(com.daldario.purecloud.wfmandroid.R.string.no_label);
    public static final StringResource okLabel = new StringResource(com.daldario.purecloud.wfmandroid.R.string.ok_label);
    public static final StringResource submitRequest = new StringResource(com.daldario.purecloud.wfmandroid.R.string.submit_request);
    public static final StringResource submitAnyway = new StringResource(com.daldario.purecloud.wfmandroid.R.string.submitAnyway);
    public static final StringResource logoutLabel = new StringResource(com.daldario.purecloud.wfmandroid.R.string.logout_label);
    public static final StringResource openSourceLicenses = new StringResource(com.daldario.purecloud.wfmandroid.R.string.open_source_licenses);
    public static final StringResource notesTextPlaceholder = new StringResource(com.daldario.purecloud.wfmandroid.R.string.notes_text_placeholder);
    public static final StringResource scheduleMonthTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.schedule_month_title);
    public static final StringResource startTime = new StringResource(com.daldario.purecloud.wfmandroid.R.string.start_time);
    public static final StringResource loginSettings = new StringResource(com.daldario.purecloud.wfmandroid.R.string.login_settings);
    public static final StringResource accessLowerEnvironments = new StringResource(com.daldario.purecloud.wfmandroid.R.string.access_lower_environments);
    /**
     * The push_notification_* keys are tor approved, tor denied, and a schedule update base key
     * with new, updated and removed shift variants; each variant is its own constant, not an
     * argument to the base key.
     */
    public static final StringResource pushNotificationTorApproved = new StringResource(com.daldario.purecloud.wfmandroid.R.string.push_notification_tor_approved);
    public static final StringResource pushNotificationTorDenied = new StringResource(com.daldario.purecloud.wfmandroid.R.string.push_notification_tor_denied);
    public static final StringResource pushNotificationScheduleUpdate = new StringResource(com.daldario.purecloud.wfmandroid.R.string.push_notification_schedule_update);
    public static final StringResource pushNotificationScheduleUpdateNewShifts = new StringResource(com.daldario.purecloud.wfmandroid.R.string.push_notification_schedule_update_new_shifts);
    public static final StringResource pushNotificationScheduleUpdateUpdatedShifts = new StringResource(com.daldario.purecloud.wfmandroid.R.string.push_notification_schedule_update_updated_shifts);
    public static final StringResource pushNotificationScheduleUpdateRemovedShifts = new StringResource(com.daldario.purecloud.wfmandroid.R.string.push_notification_schedule_update_removed_shifts);
    /**
     * The dateHeader* keys come in Start and End forms for same month, different month and
     * different year, most with a Full variant; dateHeaderEndDateFormatSameMonth has no Full
     * counterpart among these fields, so code choosing between plain and Full forms has to treat
     * that case separately.
     */
    public static final StringResource dateHeaderSingleDateFormat = new StringResource(com.daldario.purecloud.wfmandroid.R.string.dateHeaderSingleDateFormat);
    public static final StringResource dateHeaderStartDateFormatSameMonth = new StringResource(com.daldario.purecloud.wfmandroid.R.string.dateHeaderStartDateFormatSameMonth);
    public static final StringResource dateHeaderStartDateFormatSameMonthFull = new StringResource(com.daldario.purecloud.wfmandroid.R.string.dateHeaderStartDateFormatSameMonthFull);
    public static final StringResource dateHeaderEndDateFormatSameMonth = new StringResource(com.daldario.purecloud.wfmandroid.R.string.dateHeaderEndDateFormatSameMonth);
    public static final StringResource dateHeaderStartDateFormatDifferentMonth = new StringResource(com.daldario.purecloud.wfmandroid.R.string.dateHeaderStartDateFormatDifferentMonth);
    public static final StringResource dateHeaderStartDateFormatDifferentMonthFull = new StringResource(com.daldario.purecloud.wfmandroid.R.string.dateHeaderStartDateFormatDifferentMonthFull);
    public static final StringResource dateHeaderEndDateFormatDifferentMonth = new StringResource(com.daldario.purecloud.wfmandroid.R.string.dateHeaderEndDateFormatDifferentMonth);
    public static final StringResource dateHeaderEndDateFormatDifferentMonthFull = new StringResource(com.daldario.purecloud.wfmandroid.R.string.dateHeaderEndDateFormatDifferentMonthFull);
    public static final StringResource dateHeaderStartDateFormatDifferentYear = new StringResource(com.daldario.purecloud.wfmandroid.R.string.dateHeaderStartDateFormatDifferentYear);
    public static final StringResource dateHeaderStartDateFormatDifferentYearFull = new StringResource(com.daldario.purecloud.wfmandroid.R.string.dateHeaderStartDateFormatDifferentYearFull);
    public static final StringResource dateHeaderEndDateFormatDifferentYear = new StringResource(com.daldario.purecloud.wfmandroid.R.string.dateHeaderEndDateFormatDifferentYear);
    public static final StringResource dateHeaderEndDateFormatDifferentYearFull = new StringResource(com.daldario.purecloud.wfmandroid.R.string.dateHeaderEndDateFormatDifferentYearFull);
    /**
     * The schedule_hour_min, hour, min and sec format keys that follow each have a Description
     * twin declared near the end of the table under the same field name with Description appended.
     */
    public static final StringResource dayLabel = new StringResource(com.daldario.purecloud.wfmandroid.R.string.day_label);
    public static final StringResource weekLabel = new StringResource(com.daldario.purecloud.wfmandroid.R.string.week_label);
    public static final StringResource schedulePaidTime = new StringResource(com.daldario.purecloud.wfmandroid.R.string.schedule_paid_time);
    public static final StringResource scheduleHourMinFormat = new StringResource(com.daldario.purecloud.wfmandroid.R.string.schedule_hour_min_format);
    public static final StringResource scheduleHourFormat = new StringResource(com.daldario.purecloud.wfmandroid.R.string.schedule_hour_format);
    public static final StringResource scheduleMinFormat = new StringResource(com.daldario.purecloud.wfmandroid.R.string.schedule_min_format);
    public static final StringResource scheduleSecFormat = new StringResource(com.daldario.purecloud.wfmandroid.R.string.schedule_sec_format);
    public static final StringResource scheduleTimeInHour = new StringResource(com.daldario.purecloud.wfmandroid.R.string.schedule_time_in_hour);
    public static final StringResource scheduleLeft = new StringResource(com.daldario.purecloud.wfmandroid.R.string.schedule_left);
    /**
     * Punctuation such as parentheses, and later ellipsis and exclamation_point_character, also
     * comes from string resources, so these texts can vary per locale like any other resource.
     */
    public static final StringResource parentheses = new StringResource(com.daldario.purecloud.wfmandroid.R.string.parentheses);
    public static final StringResource scheduleDayFormat = new StringResource(com.daldario.purecloud.wfmandroid.R.string.schedule_day_format);
    public static final StringResource scheduleDayFormatAccessibility = new StringResource(com.daldario.purecloud.wfmandroid.R.string.schedule_day_format_accessibility);
    public static final StringResource scheduleFullDayFormat = new StringResource(com.daldario.purecloud.wfmandroid.R.string.schedule_full_day_format);
    public static final StringResource timeOffPaid = new StringResource(com.daldario.purecloud.wfmandroid.R.string.timeOffPaid);
    public static final StringResource timeOffNotPaid = new StringResource(com.daldario.purecloud.wfmandroid.R.string.timeOffNotPaid);
    /**
     * The five notAutoApprovedReason* constants name the same conditions as the substatus_* keys
     * above (advance time elapsed, invalid daily duration, outside shift, overlaps restricted
     * activity code, insufficient balance) but wrap separate keys, so editing one set of strings
     * does not change the other.
     */
    public static final StringResource notAutoApprovedReasonAdvanceTimeElapsed = new StringResource(com.daldario.purecloud.wfmandroid.R.string.notAutoApprovedReasonAdvanceTimeElapsed);
    public static final StringResource notAutoApprovedReasonInvalidDailyDuration = new StringResource(com.daldario.purecloud.wfmandroid.R.string.notAutoApprovedReasonInvalidDailyDuration);
    public static final StringResource notAutoApprovedReasonOverlapsRestrictedActivityCode = new StringResource(com.daldario.purecloud.wfmandroid.R.string.notAutoApprovedReasonOverlapsRestrictedActivityCode);
    public static final StringResource notAutoApprovedReasonOutsideShift = new StringResource(com.daldario.purecloud.wfmandroid.R.string.notAutoApprovedReasonOutsideShift);
    public static final StringResource timeOffWaitlistStatus = new StringResource(com.daldario.purecloud.wfmandroid.R.string.timeOffWaitlistStatus);
    public static final StringResource notAutoApprovedReasonInsufficientBalance = new StringResource(com.daldario.purecloud.wfmandroid.R.string.notAutoApprovedReasonInsufficientBalance);
    public static final StringResource pendingLabel = new StringResource(com.daldario.purecloud.wfmandroid.R.string.pendingLabel);
    public static final StringResource torRemovedFromWaitlist = new StringResource(com.daldario.purecloud.wfmandroid.R.string.torRemovedFromWaitlist);
    /**
     * startedYesterday and continuesTomorrow are fixed texts, while continuesDateFormat and
     * terminatesDateFormat are separate format keys; choosing between the fixed and the dated
     * forms is left to the caller.
     */
    public static final StringResource startedYesterday = new StringResource(com.daldario.purecloud.wfmandroid.R.string.started_yesterday);
    public static final StringResource newShifts = new StringResource(com.daldario.purecloud.wfmandroid.R.string.new_shifts);
    public static final StringResource noShifts = new StringResource(com.daldario.purecloud.wfmandroid.R.string.no_shifts);
    public static final StringResource continuesTomorrow = new StringResource(com.daldario.purecloud.wfmandroid.R.string.continues_tomorrow);
    public static final StringResource continuesDateFormat = new StringResource(com.daldario.purecloud.wfmandroid.R.string.continues_date_format);
    public static final StringResource terminatesDateFormat = new StringResource(com.daldario.purecloud.wfmandroid.R.string.terminates_date_format);
    public static final StringResource dropLabel = new StringResource(com.daldario.purecloud.wfmandroid.R.string.drop_label);
    public static final StringResource editTradeLabel = new StringResource(com.daldario.purecloud.wfmandroid.R.string.edit_trade_label);
    public static final StringResource cancelTradeLabel = new StringResource(com.daldario.purecloud.wfmandroid.R.string.cancel_trade_label);
    public static final StringResource confirmDropTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.confirmDropTitle);
    public static final StringResource confirmDropPrompt = new StringResource(com.daldario.purecloud.wfmandroid.R.string.confirmDropPrompt);
    public static final StringResource scheduleDropButtonLabel = new StringResource(com.daldario.purecloud.wfmandroid.R.string.scheduleDropButtonLabel);
    public static final StringResource droppingShiftLabel = new StringResource(com.daldario.purecloud.wfmandroid.R.string.droppingShiftLabel);
    public static final StringResource tradeDropRequested = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_drop_requested);
    public static final StringResource myTrades = new StringResource(com.daldario.purecloud.wfmandroid.R.string.myTrades);
    public static final StringResource offered = new StringResource(com.daldario.purecloud.wfmandroid.R.string.offered);
    /**
     * Four different keys relate to pending: status_pending behind statusPending, pendingLabel,
     * pending here, and trading_pending behind tradingPending; each points at its own resource, so
     * they are not interchangeable.
     */
    public static final StringResource pending = new StringResource(com.daldario.purecloud.wfmandroid.R.string.pending);
    public static final StringResource completed = new StringResource(com.daldario.purecloud.wfmandroid.R.string.completed);
    public static final StringResource noTradesMessage = new StringResource(com.daldario.purecloud.wfmandroid.R.string.noTradesMessage);
    public static final StringResource tradingPending = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trading_pending);
    public static final StringResource tradingOffered = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trading_offered);
    /**
     * Trade outcome keys come in two sets, trade_* and trade_drop_*; the drop set has requested
     * (above), expired, denied and cancel, but no approved entry among these fields.
     */
    public static final StringResource tradeApproved = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_approved);
    public static final StringResource tradeCanceled = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_canceled);
    public static final StringResource tradeExpired = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_expired);
    public static final StringResource tradeDenied = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_denied);
    public static final StringResource tradeDropExpired = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_drop_expired);
    public static final StringResource tradeDropDenied = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_drop_denied);
    public static final StringResource tradeDropCancel = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_drop_cancel);
    public static final StringResource tradeCanceledMessage = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_canceled_message);
    public static final StringResource tradeAdded = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_added);
    public static final StringResource tradeAnyone = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_anyone);
    public static final StringResource tradeUnknown = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_unknown);
    public static final StringResource previewShiftTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.preview_shift_title);
    public static final StringResource previewShiftHeaderDateFormat = new StringResource(com.daldario.purecloud.wfmandroid.R.string.preview_shift_header_date_format);
    public static final StringResource tradeReviewTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_review_title);
    public static final StringResource completeDateFormat = new StringResource(com.daldario.purecloud.wfmandroid.R.string.complete_date_format);
    public static final StringResource tradeShift = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_shift);
    public static final StringResource pendingTradeShift = new StringResource(com.daldario.purecloud.wfmandroid.R.string.pending_trade_shift);
    /**
     * Seven separate weekday constants declared Sunday first rather than an array, so code that
     * turns a day number into a label has to map each number to a field itself; declaration order
     * cannot be indexed.
     */
    public static final StringResource sundayShort = new StringResource(com.daldario.purecloud.wfmandroid.R.string.sunday_short);
    public static final StringResource mondayShort = new StringResource(com.daldario.purecloud.wfmandroid.R.string.monday_short);
    public static final StringResource tuesdayShort = new StringResource(com.daldario.purecloud.wfmandroid.R.string.tuesday_short);
    public static final StringResource wednesdayShort = new StringResource(com.daldario.purecloud.wfmandroid.R.string.wednesday_short);
    public static final StringResource thursdayShort = new StringResource(com.daldario.purecloud.wfmandroid.R.string.thursday_short);
    public static final StringResource fridayShort = new StringResource(com.daldario.purecloud.wfmandroid.R.string.friday_short);
    public static final StringResource saturdayShort = new StringResource(com.daldario.purecloud.wfmandroid.R.string.saturday_short);
    /**
     * anyone here wraps the anyone key, while tradeAnyone above wraps trade_anyone, so the two
     * texts are separate resources even where they read alike.
     */
    public static final StringResource tradeWith = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_with);
    public static final StringResource anyone = new StringResource(com.daldario.purecloud.wfmandroid.R.string.anyone);
    public static final StringResource selectedUser = new StringResource(com.daldario.purecloud.wfmandroid.R.string.selected_user);
    public static final StringResource findUser = new StringResource(com.daldario.purecloud.wfmandroid.R.string.find_user);
    public static final StringResource noAgentsFound = new StringResource(com.daldario.purecloud.wfmandroid.R.string.no_agents_found);
    public static final StringResource willingToAccept = new StringResource(com.daldario.purecloud.wfmandroid.R.string.willing_to_accept);
    public static final StringResource anyTime = new StringResource(com.daldario.purecloud.wfmandroid.R.string.any_time);
    public static final StringResource shiftStart = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shift_start);
    public static final StringResource shiftEnd = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shift_end);
    public static final StringResource nextDay = new StringResource(com.daldario.purecloud.wfmandroid.R.string.next_day);
    public static final StringResource expirationDate = new StringResource(com.daldario.purecloud.wfmandroid.R.string.expiration_date);
    /**
     * cancelTradeButton wraps cancel_trade_button, distinct from cancel_trade_label behind
     * cancelTradeLabel, so the two cancel texts for trades can be worded independently.
     */
    public static final StringResource createTrade = new StringResource(com.daldario.purecloud.wfmandroid.R.string.create_trade);
    public static final StringResource sendTrade = new StringResource(com.daldario.purecloud.wfmandroid.R.string.send_trade);
    public static final StringResource updateTradeButton = new StringResource(com.daldario.purecloud.wfmandroid.R.string.update_trade_button);
    public static final StringResource cancelTradeButton = new StringResource(com.daldario.purecloud.wfmandroid.R.string.cancel_trade_button);
    public static final StringResource noDatesWillingToAcceptSelected = new StringResource(com.daldario.purecloud.wfmandroid.R.string.no_dates_willing_to_accept_selected);
    public static final StringResource expirationPastDate = new StringResource(com.daldario.purecloud.wfmandroid.R.string.expiration_past_date);
    public static final StringResource shiftOverlapsDay = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shift_overlaps_day);
    public static final StringResource dateShouldBeFuture = new StringResource(com.daldario.purecloud.wfmandroid.R.string.date_should_be_future);
    public static final StringResource tradeSent = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_sent);
    public static final StringResource tradeSentTo = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_sent_to);
    public static final StringResource creatingTrade = new StringResource(com.daldario.purecloud.wfmandroid.R.string.creating_trade);
    public static final StringResource updatingTrade = new StringResource(com.daldario.purecloud.wfmandroid.R.string.updating_trade);
    public static final StringResource cancellingTrade = new StringResource(com.daldario.purecloud.wfmandroid.R.string.cancelling_trade);
    public static final StringResource sentAdminReview = new StringResource(com.daldario.purecloud.wfmandroid.R.string.sent_admin_review);
    public static final StringResource loadingUser = new StringResource(com.daldario.purecloud.wfmandroid.R.string.loading_user);
    public static final StringResource matchingTrades = new StringResource(com.daldario.purecloud.wfmandroid.R.string.matching_trades);
    /**
     * Trade error keys mix naming styles: error_* snake_case keys sit beside camelCase keys such
     * as tradeWithPublishedSchedule, versionConflict and intervalOverlaps, and each field keeps
     * the exact key it points at.
     */
    public static final StringResource errorNewShiftTradeShouldBeInValidRange = new StringResource(com.daldario.purecloud.wfmandroid.R.string.error_new_shift_trade_should_be_in_valid_range);
    public static final StringResource errorNoPotentialMatchForUser = new StringResource(com.daldario.purecloud.wfmandroid.R.string.error_no_potential_match_for_user);
    public static final StringResource errorShiftTradeUnpublishedShift = new StringResource(com.daldario.purecloud.wfmandroid.R.string.error_shift_trade_unpublished_shift);
    public static final StringResource tradeWithPublishedSchedule = new StringResource(com.daldario.purecloud.wfmandroid.R.string.tradeWithPublishedSchedule);
    public static final StringResource shiftTradeOneSided = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftTradeOneSided);
    public static final StringResource versionConflict = new StringResource(com.daldario.purecloud.wfmandroid.R.string.versionConflict);
    public static final StringResource intervalOverlaps = new StringResource(com.daldario.purecloud.wfmandroid.R.string.intervalOverlaps);
    public static final StringResource directShiftTrade = new StringResource(com.daldario.purecloud.wfmandroid.R.string.directShiftTrade);
    public static final StringResource activityCategoryNotAllowed = new StringResource(com.daldario.purecloud.wfmandroid.R.string.activityCategoryNotAllowed);
    public static final StringResource expirationOutOfRange = new StringResource(com.daldario.purecloud.wfmandroid.R.string.expirationOutOfRange);
    public static final StringResource tradeCreatedMessage = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_created_message);
    public static final StringResource matchingTradesMessage = new StringResource(com.daldario.purecloud.wfmandroid.R.string.matching_trades_message);
    public static final StringResource errorTradeStateChanged = new StringResource(com.daldario.purecloud.wfmandroid.R.string.error_trade_state_changed);
    public static final StringResource errorTradeNotFound = new StringResource(com.daldario.purecloud.wfmandroid.R.string.error_trade_not_found);
    public static final StringResource errorShiftNotFound = new StringResource(com.daldario.purecloud.wfmandroid.R.string.error_shift_not_found);
    public static final StringResource errorFailedToMatch = new StringResource(com.daldario.purecloud.wfmandroid.R.string.error_failed_to_match);
    public static final StringResource createWithoutMatch = new StringResource(com.daldario.purecloud.wfmandroid.R.string.create_without_match);
    public static final StringResource confirmAddNewShift = new StringResource(com.daldario.purecloud.wfmandroid.R.string.confirm_add_new_shift);
    public static final StringResource trading = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trading);
    public static final StringResource receiving = new StringResource(com.daldario.purecloud.wfmandroid.R.string.receiving);
    public static final StringResource finalizeTrade = new StringResource(com.daldario.purecloud.wfmandroid.R.string.finalize_trade);
    public static final StringResource shiftAdded = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shift_added);
    public static final StringResource addShift = new StringResource(com.daldario.purecloud.wfmandroid.R.string.add_shift);
    public static final StringResource shiftTradeInvalid = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shift_trade_invalid);
    public static final StringResource unknownUser = new StringResource(com.daldario.purecloud.wfmandroid.R.string.unknownUser);
    public static final StringResource changeLabel = new StringResource(com.daldario.purecloud.wfmandroid.R.string.change_label);
    public static final StringResource tradeMatchedWith = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_matched_with);
    /**
     * Seven title keys, one per trade state: offered, unmatched, matched, approved, denied,
     * expired and canceled.
     */
    public static final StringResource shiftTradeOfferedTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftTradeOfferedTitle);
    public static final StringResource shiftTradeUnmatchedTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftTradeUnmatchedTitle);
    public static final StringResource shiftTradeMatchedTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftTradeMatchedTitle);
    public static final StringResource shiftTradeApprovedTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftTradeApprovedTitle);
    public static final StringResource shiftTradeDeniedTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftTradeDeniedTitle);
    public static final StringResource shiftTradeExpiredTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftTradeExpiredTitle);
    public static final StringResource shiftTradeCanceledTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftTradeCanceledTitle);
    /**
     * shiftTradeOffered wraps a key of its own, separate from shiftTradeOfferedTitle; the six
     * shiftTradeOffered*Message keys after it cover unmatched, matched, approved, denied, expired
     * and canceled.
     */
    public static final StringResource shiftTradeOffered = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftTradeOffered);
    public static final StringResource shiftTradeOfferedUnmatchedMessage = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftTradeOfferedUnmatchedMessage);
    public static final StringResource shiftTradeOfferedMatchedMessage = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftTradeOfferedMatchedMessage);
    public static final StringResource shiftTradeOfferedApprovedMessage = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftTradeOfferedApprovedMessage);
    public static final StringResource shiftTradeOfferedDeniedMessage = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftTradeOfferedDeniedMessage);
    public static final StringResource shiftTradeOfferedExpiredMessage = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftTradeOfferedExpiredMessage);
    public static final StringResource shiftTradeOfferedCanceledMessage = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftTradeOfferedCanceledMessage);
    /**
     * The SingleDate and MultipleDate families each cover the same six states, unmatched through
     * canceled, with no offered entry; the two families wrap different keys for the same state,
     * and nothing in this class decides which family applies.
     */
    public static final StringResource shiftTradeUnmatchedMessageSingleDate = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftTradeUnmatchedMessageSingleDate);
    public static final StringResource shiftTradeMatchedMessageSingleDate = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftTradeMatchedMessageSingleDate);
    public static final StringResource shiftTradeApprovedMessageSingleDate = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftTradeApprovedMessageSingleDate);
    public static final StringResource shiftTradeDeniedMessageSingleDate = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftTradeDeniedMessageSingleDate);
    public static final StringResource shiftTradeExpiredMessageSingleDate = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftTradeExpiredMessageSingleDate);
    public static final StringResource shiftTradeCanceledMessageSingleDate = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftTradeCanceledMessageSingleDate);
    public static final StringResource shiftTradeUnmatchedMessageMultipleDate = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftTradeUnmatchedMessageMultipleDate);
    public static final StringResource shiftTradeMatchedMessageMultipleDate = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftTradeMatchedMessageMultipleDate);
    public static final StringResource shiftTradeApprovedMessageMultipleDate = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftTradeApprovedMessageMultipleDate);
    public static final StringResource shiftTradeDeniedMessageMultipleDate = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftTradeDeniedMessageMultipleDate);
    public static final StringResource shiftTradeExpiredMessageMultipleDate = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftTradeExpiredMessageMultipleDate);
    public static final StringResource shiftTradeCanceledMessageMultipleDate = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shiftTradeCanceledMessageMultipleDate);
    /**
     * tradeReviewSelectShiftContentDescription points at a key ending in contentdescription
     * written as one word, so search the resources for that spelling rather than the field name.
     */
    public static final StringResource tradeReviewFromFormat = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_review_from_format);
    public static final StringResource tradeReviewExpiresFormat = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_review_expires_format);
    public static final StringResource tradeReviewMatchingShiftsSubheadText = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_review_matching_shifts_subhead_text);
    public static final StringResource tradeReviewSelectShiftContentDescription = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_review_select_shift_contentdescription);
    public static final StringResource tradeReviewSendingShiftSubheadText = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_review_sending_shift_subhead_text);
    public static final StringResource tradeReviewSendingToSubheadText = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_review_sending_to_subhead_text);
    public static final StringResource tradeReviewSendingToUnknownUserSubheadText = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_review_sending_to_unknown_user_subhead_text);
    public static final StringResource tradeReviewAdminReviewLabel = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_review_admin_review_label);
    /**
     * Fallback keys for review values that are not known (time range, duration, from, sending
     * date); unknownUser and tradeUnknown above are further separate keys of the same kind.
     */
    public static final StringResource tradeReviewTimeRangeUnknown = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_review_time_range_unknown);
    public static final StringResource tradeReviewDurationUnknown = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_review_duration_unknown);
    public static final StringResource tradeReviewFromUnknown = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_review_from_unknown);
    public static final StringResource tradeReviewSendingDateUnknown = new StringResource(com.daldario.purecloud.wfmandroid.R.string.trade_review_sending_date_unknown);
    public static final StringResource noMatchingShiftsAvailable = new StringResource(com.daldario.purecloud.wfmandroid.R.string.no_matching_shifts_available);
    public static final StringResource shiftNotAvailableException = new StringResource(com.daldario.purecloud.wfmandroid.R.string.shift_not_available_exception);
    public static final StringResource ellipsis = new StringResource(com.daldario.purecloud.wfmandroid.R.string.ellipsis);
    /**
     * The three lateRequestUnavailable* keys cover no activity, an existing request and too many
     * requests; each is a separate constant rather than one key with a reason argument.
     */
    public static final StringResource lateRequestUnavailableNoActivity = new StringResource(com.daldario.purecloud.wfmandroid.R.string.late_request_unavailable_no_activity);
    public static final StringResource lateRequestUnavailableExistingRequest = new StringResource(com.daldario.purecloud.wfmandroid.R.string.late_request_unavailable_existing_request);
    public static final StringResource lateRequestUnavailableTooManyRequests = new StringResource(com.daldario.purecloud.wfmandroid.R.string.late_request_unavailable_too_many_requests);
    /**
     * The 15-minute, 30-minute and 1-hour options are labels only; no duration value is stored
     * with them, so any number a caller pairs with a label has to be kept in step with the label
     * text by hand.
     */
    public static final StringResource lateRequestDurationOption15Minutes = new StringResource(com.daldario.purecloud.wfmandroid.R.string.late_request_duration_option_15_minutes);
    public static final StringResource lateRequestDurationOption30Minutes = new StringResource(com.daldario.purecloud.wfmandroid.R.string.late_request_duration_option_30_minutes);
    public static final StringResource lateRequestDurationOption1Hour = new StringResource(com.daldario.purecloud.wfmandroid.R.string.late_request_duration_option_1_hour);
    public static final StringResource lateRequestDurationOptionOther = new StringResource(com.daldario.purecloud.wfmandroid.R.string.late_request_duration_option_other);
    public static final StringResource lateRequestHeaderText = new StringResource(com.daldario.purecloud.wfmandroid.R.string.late_request_header_text);
    public static final StringResource lateRequestPromptText = new StringResource(com.daldario.purecloud.wfmandroid.R.string.late_request_prompt_text);
    public static final StringResource lateRequestPageTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.late_request_page_title);
    public static final StringResource lateRequestSubmitting = new StringResource(com.daldario.purecloud.wfmandroid.R.string.late_request_submitting);
    public static final StringResource lateRequestSubmitSuccessTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.late_request_submit_success_title);
    public static final StringResource lateRequestSubmitSuccessContent = new StringResource(com.daldario.purecloud.wfmandroid.R.string.late_request_submit_success_content);
    public static final StringResource lateRequestReturnText = new StringResource(com.daldario.purecloud.wfmandroid.R.string.late_request_return_text);
    public static final StringResource lateRequestFailedAfterStartTime = new StringResource(com.daldario.purecloud.wfmandroid.R.string.late_request_failed_after_start_time);
    public static final StringResource lateRequestOverlappingExplanations = new StringResource(com.daldario.purecloud.wfmandroid.R.string.late_request_overlapping_explantions);
    /**
     * estimateTooManyRequests is a third too-many-requests key, apart from too_many_requests
     * behind tooManyRequests and late_request_unavailable_too_many_requests; the three can carry
     * different wording.
     */
    public static final StringResource estimateTooManyRequests = new StringResource(com.daldario.purecloud.wfmandroid.R.string.estimate_too_many_requests);
    /**
     * hrisRequestedDates and hrisRequestedDate below are plural and singular keys held as two
     * constants; the caller picks one.
     */
    public static final StringResource balanceTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.balance_title);
    public static final StringResource balanceUnknown = new StringResource(com.daldario.purecloud.wfmandroid.R.string.balance_unknown);
    public static final StringResource supervisorActionRequired = new StringResource(com.daldario.purecloud.wfmandroid.R.string.supervisor_action_required);
    public static final StringResource dateTimeOffDetail = new StringResource(com.daldario.purecloud.wfmandroid.R.string.date_time_off_detail);
    public static final StringResource totalDuration = new StringResource(com.daldario.purecloud.wfmandroid.R.string.total_duration);
    public static final StringResource totalPayable = new StringResource(com.daldario.purecloud.wfmandroid.R.string.total_payable);
    public static final StringResource hrisMisconfiguredError = new StringResource(com.daldario.purecloud.wfmandroid.R.string.hris_misconfigured_error);
    public static final StringResource hrisLoadFailure = new StringResource(com.daldario.purecloud.wfmandroid.R.string.hris_load_failure);
    public static final StringResource hrisRequestedDates = new StringResource(com.daldario.purecloud.wfmandroid.R.string.hris_requested_dates);
    public static final StringResource hrisRequestedDate = new StringResource(com.daldario.purecloud.wfmandroid.R.string.hris_requested_date);
    public static final StringResource dateDurationText = new StringResource(com.daldario.purecloud.wfmandroid.R.string.date_duration_text);
    /**
     * dateWeekDayFormatShort and dateWeekDayFormatDescription form another short and Description
     * pair, and dateMonthDayYear is a key separate from complete_date_format and the date_format_*
     * keys at the top.
     */
    public static final StringResource dateWeekDayFormatShort = new StringResource(com.daldario.purecloud.wfmandroid.R.string.dateWeekDayFormatShort);
    public static final StringResource dateWeekDayFormatDescription = new StringResource(com.daldario.purecloud.wfmandroid.R.string.dateWeekDayFormatDescription);
    public static final StringResource dateMonthDayYear = new StringResource(com.daldario.purecloud.wfmandroid.R.string.dateMonthDayYear);
    public static final StringResource accessibilityClock = new StringResource(com.daldario.purecloud.wfmandroid.R.string.accessibility_clock);
    public static final StringResource exclamationPointCharacter = new StringResource(com.daldario.purecloud.wfmandroid.R.string.exclamation_point_character);
    /**
     * The agent_survey_* keys: a settings label, then a prompt title, a body, and negative and
     * positive button texts, each its own constant.
     */
    public static final StringResource agentSurveySettingsLabel = new StringResource(com.daldario.purecloud.wfmandroid.R.string.agent_survey_settings_label);
    public static final StringResource agentSurveyPromptTitle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.agent_survey_prompt_title);
    public static final StringResource agentSurveyPromptBody = new StringResource(com.daldario.purecloud.wfmandroid.R.string.agent_survey_prompt_body);
    public static final StringResource agentSurveyPromptButtonNegative = new StringResource(com.daldario.purecloud.wfmandroid.R.string.agent_survey_prompt_button_negative);
    public static final StringResource agentSurveyPromptButtonPositive = new StringResource(com.daldario.purecloud.wfmandroid.R.string.agent_survey_prompt_button_positive);
    public static final StringResource scheduledPaidLabel = new StringResource(com.daldario.purecloud.wfmandroid.R.string.scheduled_paid_label);
    public static final StringResource scheduleActivityProgressBarAccessibilityLabel = new StringResource(com.daldario.purecloud.wfmandroid.R.string.schedule_activity_progress_bar_accessibility_label);
    public static final StringResource probabilityPercentage = new StringResource(com.daldario.purecloud.wfmandroid.R.string.probability_percentage);
    public static final StringResource requiredYes = new StringResource(com.daldario.purecloud.wfmandroid.R.string.required_yes);
    public static final StringResource requiredNo = new StringResource(com.daldario.purecloud.wfmandroid.R.string.required_no);
    /**
     * Four estimated_paid_time keys: single value and range, each with a description variant, so a
     * caller showing a range needs the _range keys for both the text and its description.
     */
    public static final StringResource estimatedPaidTime = new StringResource(com.daldario.purecloud.wfmandroid.R.string.estimated_paid_time);
    public static final StringResource estimatedPaidTimeRange = new StringResource(com.daldario.purecloud.wfmandroid.R.string.estimated_paid_time_range);
    public static final StringResource estimatedPaidTimeDescription = new StringResource(com.daldario.purecloud.wfmandroid.R.string.estimated_paid_time_description);
    public static final StringResource estimatedPaidTimeRangeDescription = new StringResource(com.daldario.purecloud.wfmandroid.R.string.estimated_paid_time_range_description);
    public static final StringResource invalidTrade = new StringResource(com.daldario.purecloud.wfmandroid.R.string.invalid_trade);
    public static final StringResource personIcon = new StringResource(com.daldario.purecloud.wfmandroid.R.string.person_icon);
    public static final StringResource hrisBarLegend = new StringResource(com.daldario.purecloud.wfmandroid.R.string.hris_bar_legend);
    public static final StringResource scheduleLegendButton = new StringResource(com.daldario.purecloud.wfmandroid.R.string.schedule_legend_button);
    /**
     * The four cal_selection_* keys, single, start, end and middle, are separate constants, so
     * labelling a selection means choosing among them per day rather than passing a position
     * argument.
     */
    public static final StringResource calSelectionSingle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.cal_selection_single);
    public static final StringResource calSelectionStart = new StringResource(com.daldario.purecloud.wfmandroid.R.string.cal_selection_start);
    public static final StringResource calSelectionEnd = new StringResource(com.daldario.purecloud.wfmandroid.R.string.cal_selection_end);
    public static final StringResource calSelectionMiddle = new StringResource(com.daldario.purecloud.wfmandroid.R.string.cal_selection_middle);
    /**
     * running_late_button has a base key and pending, approved and denied variants; the variants
     * are separate constants rather than arguments to the base key.
     */
    public static final StringResource runningLateButton = new StringResource(com.daldario.purecloud.wfmandroid.R.string.running_late_button);
    public static final StringResource runningLateButtonPending = new StringResource(com.daldario.purecloud.wfmandroid.R.string.running_late_button_pending);
    public static final StringResource runningLateButtonApproved = new StringResource(com.daldario.purecloud.wfmandroid.R.string.running_late_button_approved);
    public static final StringResource runningLateButtonDenied = new StringResource(com.daldario.purecloud.wfmandroid.R.string.running_late_button_denied);
    /**
     * close_button, cancel_button and back_button are distinct from the keys behind cancelLabel,
     * cancelTradeButton and torCreateStepButtonGoBack earlier, so each can be worded on its own.
     */
    public static final StringResource closeButton = new StringResource(com.daldario.purecloud.wfmandroid.R.string.close_button);
    public static final StringResource cancelButton = new StringResource(com.daldario.purecloud.wfmandroid.R.string.cancel_button);
    public static final StringResource backButton = new StringResource(com.daldario.purecloud.wfmandroid.R.string.back_button);
    /**
     * The Description keys pair by name with format keys declared earlier: minuteFormat,
     * timespanFormat, scheduleHourMinFormat, scheduleHourFormat, scheduleMinFormat,
     * scheduleSecFormat and dateDurationText; adding a format may call for a matching Description
     * entry here.
     */
    public static final StringResource minuteFormatDescription = new StringResource(com.daldario.purecloud.wfmandroid.R.string.minute_format_description);
    public static final StringResource timespanFormatDescription = new StringResource(com.daldario.purecloud.wfmandroid.R.string.timespan_format_description);
    public static final StringResource scheduleHourMinFormatDescription = new StringResource(com.daldario.purecloud.wfmandroid.R.string.schedule_hour_min_format_description);
    public static final StringResource scheduleHourFormatDescription = new StringResource(com.daldario.purecloud.wfmandroid.R.string.schedule_hour_format_description);
    public static final StringResource scheduleMinFormatDescription = new StringResource(com.daldario.purecloud.wfmandroid.R.string.schedule_min_format_description);
    public static final StringResource scheduleSecFormatDescription = new StringResource(com.daldario.purecloud.wfmandroid.R.string.schedule_sec_format_description);
    public static final StringResource dateDurationTextDescription = new StringResource(com.daldario.purecloud.wfmandroid.R.string.date_duration_text_description);
    public static final StringResource scheduleActualShiftCalendar = new StringResource(com.daldario.purecloud.wfmandroid.R.string.schedule_actual_shift_calendar);
    public static final StringResource schedulePossibleShiftCalendar = new StringResource(com.daldario.purecloud.wfmandroid.R.string.schedule_possible_shift_calendar);
    /**
     * A shared zero-length array; having no elements, it has nothing to change, so one instance
     * can be handed out wherever an empty Object[] is needed instead of allocating a new one.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Accepts any int with no range check and stores it in the final type field.
     */
    public StringResourceHolder(int type) {
        this.type = type;
    }

    /**
     * ':' is the code point right after '9', so the half-open range '0' <= ch < ':' accepts
     * exactly the ten ASCII digits; '9' gives true, while ':' and non-ASCII digits give false.
     */
    public static boolean isDigitChar(char ch) {
        return '0' <= ch && ch < ':';
    }

    /**
     * True for control chars 0 to 8 and 10 to 31 (tab, char 9, is left out), the digits, ':', 'a'
     * to 'z' ('{' follows 'z'), 'A' to 'Z' ('[' follows 'Z'), and chars 127 to 255. Space and
     * every other ASCII punctuation char give false, as does any char at 256 or above. For chars
     * below 256 this is the exact complement of isSeparatorChar.
     */
    public static boolean isUriSafeChar(char c) {
        return (c >= 0 && c < '\t') || ('\n' <= c && c < ' ') || ('0' <= c && c < ':') || c == ':'
                || ('a' <= c && c < '{') || ('A' <= c && c < '[') || ('\u007F' <= c && c < '\u0100');
    }

    /**
     * True for every char below '0' (control chars, space and punctuation such as '/' or '#') and
     * for everything from 'J' up to char 255. Digits, ':' through '@', and 'A' through 'I' give
     * false, so 'A' is false while 'J' and 'a' are true; chars from 256 up are false.
     */
    public static boolean isSpecialChar(char c) {
        return (c >= 0 && c < '0') || ('J' <= c && c < '\u0100');
    }

    /**
     * Throws the given Throwable unchanged. The cast to T is erased at runtime, and with T
     * inferred as an unchecked type the compiler requires no throws clause even for a checked
     * exception; the RuntimeException return type lets a caller write throw sneakyThrow(e) so the
     * branch is seen to end. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Each bit set in the second mask but not in the first marks a missing element.
    public static void throwMissingFieldException(int i, int i2, SerialDescriptor serialDescriptor) {
        ArrayList arrayList;
        String str;
        // A null descriptor fails this check before any mask work is done.
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        ArrayList arrayList2 = new ArrayList();
        // Bits set in i2 but clear in i are the missing ones: with i = 0b101 and i2 = 0b111, ~i &
        // i2 = 0b010, so only element 1 is reported. Bits set in i but clear in i2 are ignored.
        int i3 = ~i & i2;
        // Bit k stands for element index k, so at most the first 32 elements can be reported; bits
        // are visited from 0 upward, so names come out in element order, and getElementName is
        // called only for set bits.
        for (int i4 = 0; i4 < 32; i4++) {
            if (((i3 >>> i4) & 1) != 0) {
                arrayList2.add(serialDescriptor.getElementName(i4));
            }
        }
        // The serial name is read after the names are collected and is placed in the message
        // verbatim between single quotes.
        String serialName = serialDescriptor.getSerialName();
        int size = arrayList2.size();
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        // Exactly one missing name gives the singular wording; two or more give the plural form
        // with the list printed through ArrayList.toString, for example [id, name]. If no bit is
        // missing the list is empty and the plural form is still used, printing [].
        if (size == 1) {
            arrayList = arrayList2;
            str = "Field '" + arrayList2.get(0)
                    + "' is required for type with serial name '" + serialName + "', but it was missing";
        } else {
            arrayList = arrayList2;
            str =
                    "Fields " + arrayList + " are required for type with serial name '"
                            + serialName + "', but they were missing";
        }
        // Always throws, so the method never returns; the exception carries the list of missing
        // names and the built message, with null passed as its last argument.
        throw new MissingFieldException(arrayList, str, null);
    }
    /**
     * Returns the same String instance when no char from 'A' to 'Z' is present, so text that is
     * already lowercase allocates nothing. Only ASCII upper-case letters change; other chars,
     * including non-ASCII letters, are copied as they are. A null str throws NullPointerException
     * at length().
     */
    public static String toLowerAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            // '[' is the char right after 'Z', so this tests 'A' to 'Z'. The first hit triggers
            // the copy; chars before index i are already known to hold no upper-case letter, which
            // is why the inner loop can start at i.
            if ('A' <= str.charAt(i) && str.charAt(i) < '[') {
                char[] charArray = str.toCharArray();
                for (int i2 = i; i2 < length; i2++) {
                    char c = charArray[i2];
                    if ('A' <= c && c < '[') {
                        // ASCII upper- and lower-case letters differ only in the bit worth 32, the
                        // value of ' ', so XOR with ' ' turns 'A' (65) into 'a' (97). Example:
                        // "HeLLo" finds an upper-case char at index 0 and becomes "hello".
                        charArray[i2] = (char) (c ^ ' ');
                    }
                }
                return String.valueOf(charArray);
            }
        }
        // Reached only when no char from 'A' to 'Z' was found, which includes the empty string.
        return str;
    }
    /**
     * Rounds f to one decimal place, with halves rounded away from zero, and returns
     * String.valueOf of the result. NaN and the infinities are handled first because the scaling
     * and int cast below would otherwise turn them into ordinary numbers.
     */
    public static String formatFloatTrimmed(float f) {
        if (Float.isNaN(f)) {
            return "NaN";
        }
        if (Float.isInfinite(f)) {
            return f < 0.0f ? "-Infinity" : "Infinity";
        }
        // decimals is always 1 because Math.max(1, 0) is 1, so pow is 10 and the
        // String.valueOf(float) branch at the end is the one taken; results therefore always print
        // with a decimal point, for example 3.0f gives "3.0".
        int decimals = Math.max(1, 0);
        float pow = (float) Math.pow(10.0f, decimals);
        float f2 = f * pow;
        // The int cast truncates toward zero, so i is the integer part of the scaled value and f2
        // - i is its signed fractional part.
        int i = (int) f2;
        // Example: f = 1.25 gives f2 = 12.5, i = 12 and a fraction of 0.5, which rounds up to 13
        // and returns 1.3; f = -1.25 gives i = -12 and a fraction of -0.5, which rounds to -13 and
        // returns -1.3. Fractions strictly between -0.5 and 0.5 keep i.
        float f3 = (f2 - i >= 0.5f ? i + 1 : f2 - i <= -0.5f ? i - 1 : i) / pow;
        return decimals > 0 ? String.valueOf(f3) : String.valueOf((int) f3);
    }
    /**
     * Returns i + 1 for i from 0 to 5 by scanning the table 1 to 6 for an entry one greater than
     * i; any other input, negative or 6 and above, falls through to 1. Example: i = 3 matches
     * entry 4, while i = 6 and i = -1 both give 1. The table is rebuilt on every call.
     */
    public static int findPrimeBucket(int i) {
        for (int i2 : new int[]{1, 2, 3, 4, 5, 6}) {
            if (i2 - 1 == i) {
                return i2;
            }
        }
        return 1;
    }

    /**
     * Wraps the whole array, offset 0 to its length, as the source of a Ktor ByteBufferChannel.
     * ByteBuffer.wrap does not copy, so the buffer shares storage with the caller's array and
     * later writes to that array are visible through it; a null array fails at the parameter
     * check.
     */
    public static ByteBufferChannel createByteChannel(byte[] content) {
        Intrinsics.checkNotNullParameter(content, "content");
        int length = content.length;
        ByteBuffer byteBufferWrap = ByteBuffer.wrap(content, 0, length);
        Intrinsics.checkNotNullExpressionValue(byteBufferWrap, "wrap(content, offset, length)");
        return new ByteBufferChannel(byteBufferWrap);
    }

    // Group records are five ints wide; the second int holds the flag bits.
    public static boolean hasFlagBit26(int[] iArr, int i) {
        // Record i starts at index i * 5, so record 2 reads its flag word from iArr[11]. Bit 26 is
        // the lowest bit above the 26-bit field that getBitsLow26 returns, so it never overlaps
        // that field. An i past the last record throws ArrayIndexOutOfBoundsException.
        return ((iArr[(i * 5) + 1] >> 26) & 1) != 0;
    }

    /**
     * Reads the fifth int of record i, at index i * 5 + 4; both getAnchorOffset helpers add a
     * flag-derived count to this same value.
     */
    public static int getIntAtOffset4(int[] iArr, int i) {
        return iArr[(i * 5) + 4];
    }

    /**
     * Reads the fourth int of record i; setIntAtOffset3 is its writer and only stores values of 0
     * or more.
     */
    public static int getIntAtOffset3(int[] iArr, int i) {
        return iArr[(i * 5) + 3];
    }

    /**
     * Bit 28 of the flag word; bits 28, 29 and 30 are the three bits that
     * getAnchorOffsetFromFlags28 counts.
     */
    public static boolean hasFlagBit28(int[] iArr, int i) {
        return ((iArr[(i * 5) + 1] >> 28) & 1) != 0;
    }

    /**
     * Bit 29 of the flag word, one of the three counted by getAnchorOffsetFromFlags28.
     */
    public static boolean hasFlagBit29(int[] iArr, int i) {
        return ((iArr[(i * 5) + 1] >> 29) & 1) != 0;
    }

    /**
     * Bit 30 of the flag word. The arithmetic shift copies bit 31 downward, but masking with 1
     * keeps only bit 30, so the sign bit does not affect the answer.
     */
    public static boolean hasFlagBit30(int[] iArr, int i) {
        return ((iArr[(i * 5) + 1] >> 30) & 1) != 0;
    }

    /**
     * 67108863 is 2^26 - 1, that is 0x03FFFFFF, so this keeps bits 0 to 25 and drops the six flag
     * bits above them. Example: a flag word of 0x14000005 gives 5.
     */
    public static int getBitsLow26(int[] iArr, int i) {
        return iArr[(i * 5) + 1] & 67108863;
    }

    /**
     * Adds to the fifth int the groupSizeClass of the flag word shifted right by 30. With bit 31
     * clear the shift yields 0 or 1, so the result is the base value plus 1 when bit 30 is set and
     * plus 0 otherwise. With bit 31 set the arithmetic shift gives a negative number, which
     * groupSizeClass maps to 3.
     */
    public static int getAnchorOffsetFromFlags30(int[] iArr, int i) {
        return iArr[(i * 5) + 4] + groupSizeClass(iArr[(i * 5) + 1] >> 30);
    }

    /**
     * Reads the third int of record i, at index i * 5 + 2; none of the helpers here pack bit
     * fields into it.
     */
    public static int getIntAtOffset2(int[] iArr, int i) {
        return iArr[(i * 5) + 2];
    }

    /**
     * Shifting by 28 leaves bits 28 and up; with bit 31 clear that is a value from 0 to 7, and
     * groupSizeClass returns how many of bits 28, 29 and 30 are set. Example: bits 28 and 30 set
     * give 0b101 = 5, class 2, so the result is the fifth int plus 2. A set bit 31 makes the
     * shifted value negative and the class 3.
     */
    public static int getAnchorOffsetFromFlags28(int[] iArr, int i) {
        return iArr[(i * 5) + 4] + groupSizeClass(iArr[(i * 5) + 1] >> 28);
    }

    /**
     * Negative values fail Compose's runtimeCheck before the write, so the array is left unchanged
     * when the check fails.
     */
    public static void setIntAtOffset3(int i, int value, int[] iArr) {
        androidx.compose.runtime.ComposerKt.runtimeCheck(value >= 0);
        iArr[(i * 5) + 3] = value;
    }

    public static void setBitsLow26(int i, int value, int[] iArr) {
        // Accepts 0 up to 67108862: the upper bound is strict, so 67108863, the largest number 26
        // bits can hold, also fails the check.
        androidx.compose.runtime.ComposerKt.runtimeCheck(value >= 0 && value < 67108863);
        int index = (i * 5) + 1;
        // & binds tighter than |, so this is value | (old & 0xfc000000): the top six bits 26 to
        // 31, which the hasFlagBit helpers read, are kept and the low 26 are replaced. Example:
        // old 0x14000005 with value 9 gives 0x14000009. Since value is checked to stay below 2^26,
        // it cannot spill into the flag bits.
        iArr[index] = value | iArr[index] & 0xfc000000;
    }

    /**
     * Returns the number of set bits in i for i from 0 to 6: 0 gives 0; 1, 2 and 4 give 1; 3, 5
     * and 6 give 2. Every other value, including 7 and any negative number, gives 3, which is also
     * the bit count of 7.
     */
    public static int groupSizeClass(int i) {
        if (i == 0) {
            return 0;
        }
        return (i == 1 || i == 2 || i == 4) ? 1 : (i == 3 || i == 5 || i == 6) ? 2 : 3;
    }

    /**
     * A cornerFamily of 1, the value Material's CornerFamily uses for CUT, gives a new
     * CutCornerTreatment; 0 and every other value give a new RoundedCornerTreatment, so unknown
     * families fall back to rounded. A fresh object is returned on each call.
     */
    public static CornerTreatment createCornerTreatment(int cornerFamily) {
        if (cornerFamily == 1) {
            return new CutCornerTreatment();
        }
        return new RoundedCornerTreatment();
    }

    /**
     * Plain primitive comparison; no boxing takes place.
     */
    public static boolean intsEqual(int a, int b) {

        return a == b;
    }

    /**
     * Search order: the fragment and each ancestor, checking at each level the fragment itself and
     * its parent manager's primary navigation fragment. Next comes the fragment's own view, then
     * the decor view of a DialogFragment's dialog. Without a match, an IllegalStateException naming
     * the fragment is thrown.
     */
    public static NavController findNavController(Fragment fragment) {
        // A null fragment fails this check before the search starts.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Walks from the fragment up through getParentFragment until a top-level fragment yields
        // null, so the nearest NavHostFragment wins over one further up the chain.
        for (Fragment fragment2 = fragment; fragment2 != null; fragment2 = fragment2.getParentFragment()) {
            if (fragment2 instanceof NavHostFragment) {
                return ((NavHostFragment) fragment2).getNavController();
            }
            // At each level the primary navigation fragment of the manager holding fragment2 is
            // checked as well, which finds a NavHostFragment that is a sibling rather than an
            // ancestor. getParentFragmentManager needs fragment2 to be attached to a
            // FragmentManager.
            Fragment fragment3 = fragment2.getParentFragmentManager().getPrimaryNavigationFragment();
            if (fragment3 instanceof NavHostFragment) {
                return ((NavHostFragment) fragment3).getNavController();
            }
        }
        // Views are tried only after the whole ancestor chain fails; getView is null before the
        // fragment's view is created or after it is destroyed, which skips this step.
        View view = fragment.getView();
        if (view != null) {
            // Navigation.findNavController searches this view and its parents for a NavController
            // and throws IllegalStateException itself when none is found, so once the fragment has
            // a view the dialog fallback below is never reached.
            return androidx.navigation.Navigation.findNavController(view);
        }
        // Only a DialogFragment gets the decor-view fallback; for any other fragment without a
        // view, baseFragment is null and control goes straight to the exception.
        DialogFragment baseFragment = fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
        View decorView = null;

        if (baseFragment != null) {
            Dialog dialog = baseFragment.getDialog();
            // The dialog or its window can be null, for instance before the dialog has been
            // created; any missing link leaves decorView null and leads to the exception.
            if (dialog != null) {

                Window window = dialog.getWindow();
                if (window != null) {
                    decorView = window.getDecorView();
                }
            }
        }
        if (decorView != null) {
            return androidx.navigation.Navigation.findNavController(decorView);
        }

        // The message includes the fragment's toString output so the failing fragment can be
        // identified.
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }
    public static final long getKeyActionCode(KeyEvent keyEvent) {
        // Compose's Key function turns the Android key code into a Compose Key, and the returned
        // long is that Key's underlying value, meant to be compared with Compose Key constants.
        return Key_androidKt.Key(keyEvent.getKeyCode());
    }
    public static final int getKeyActionType(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        // Maps ACTION_DOWN (0) to 2, ACTION_UP (1) to 1 and every other action, such as
        // ACTION_MULTIPLE (2), to 0; these are the values of Compose's KeyEventType KeyDown, KeyUp
        // and Unknown. So Android's 0 becomes 2 and Android's 2 becomes 0.
        return action != 0 ? action != 1 ? 0 : 1 : 2;
    }
    /**
     * True for tab, space through '/', ';' through '@', '[' through the backquote, and '{' through
     * '~': that is tab, space and every ASCII punctuation char except ':'. Digits, letters, ':',
     * other control chars, char 127 and anything above give false. Each char from 0 to 255
     * satisfies exactly one of this method and isUriSafeChar.
     */
    public static boolean isSeparatorChar(char c) {
        return c == '\t' || (' ' <= c && c < '0') || (';' <= c && c < 'A') || (('[' <= c && c < 'a') || ('{' <= c && c < '\u007F'));
    }

}
