/*
 * Turns domain errors into text for the UI. toUiText picks a message for each error type and, for
 * Api errors, for each ErrorKind, filling in dates, a category or a time range where the message
 * takes parameters; toResourceId picks a title from the Api resource that failed. The ErrorMapper
 * object and the map, mapToResourceId and mapToUiText extensions only forward to these functions
 * or to toError, so each entry point gives the same answer for the same error. Title and message
 * are chosen separately, so a caller that needs both calls both.
 */
package unnamed

import com.daldario.tempo.domain.common.ApiException
import com.daldario.tempo.domain.common.DateSelectionAboveRangeException
import com.daldario.tempo.utilities.toZonedDateTimeUtcOrLocal

/**
 * A when expression with no else branch must cover every case, so a new DomainError subtype or
 * ApiException.ErrorKind will not compile until it gets a message here. Several cases share text:
 * Error.HrisMisconfigured and the HrisMisconfigured kind, Error.NoMu and the NoMu kind, and the
 * Network and Cancelled kinds give the same messages.
 */
fun DomainError.toUiText(): TitleProvider = when (this) {
    is Error.Authentication -> AUTHENTICATION_ERROR_MESSAGE.asUiText()
    is Error.Network -> NETWORK_ERROR_MESSAGE.asUiText()
    is Error.NoConnection -> NO_CONNECTION_ERROR_MESSAGE.asUiText()
    is Error.Unexpected -> UNEXPECTED_ERROR_MESSAGE.asUiText()
    is Error.TooManyRequests -> TEXT_RATE_LIMIT.asUiText()
    is Error.Forbidden -> FORBIDDEN_ERROR_MESSAGE.asUiText()
    is Error.ResourceNotFound -> RESOURCE_NOT_FOUND_ERROR_MESSAGE.asUiText()
    is Error.BadRequest -> BAD_REQUEST_ERROR_MESSAGE.asUiText()
    is Error.Api -> when (val kind = kind) {
        is ApiException.ErrorKind.Forbidden -> FORBIDDEN_ERROR_MESSAGE.asUiText()
        is ApiException.ErrorKind.BadRequest -> BAD_REQUEST_ERROR_MESSAGE.asUiText()
        is ApiException.ErrorKind.ResourceNotFound -> RESOURCE_NOT_FOUND_ERROR_MESSAGE.asUiText()
        is ApiException.ErrorKind.TooManyRequests -> TEXT_RATE_LIMIT.asUiText()
        is ApiException.ErrorKind.NotAllowedNonPendingTimeOff ->
            APPROVE_REQUEST_TIME_OFF_NON_PENDING_ERROR.asUiText()
        is ApiException.ErrorKind.InvalidRange -> ERROR_INVALID_TIME_OFF_RANGE.asUiText()
        is ApiException.ErrorKind.Duplicate -> {
            // Messages with placeholders get their values through asUiTextWithParams: the
            // duplicate dates as one formatted list here, the category for
            // ActivityCategoryNotAllowed, the overlap date for IntervalOverlaps, and for
            // ExpirationOutOfRange four values in order, start time, start date, end time, end
            // date. A null category, or a null date or conversion result, is passed as an empty
            // string instead of failing.
            ERROR_NEW_TOR_DUPLICATE_RANGE.asUiTextWithParams(kind.dates.formatDateList(true))
        }

        is ApiException.ErrorKind.InvalidShiftTradeRange -> ERROR_NEW_SHIFT_TRADE_VALIDATION.asUiText()
        is ApiException.ErrorKind.NoPotentialMatch ->
            NO_POTENTIAL_MATCH_FOR_TRADE.asUiText()
        is ApiException.ErrorKind.UnpublishedShift -> NO_POTENTIAL_MATCH_FOR_UNPUBLISHED_SHIFT.asUiText()
        is ApiException.ErrorKind.Authentication -> AUTHENTICATION_ERROR_MESSAGE.asUiText()
        is ApiException.ErrorKind.ActivityCategoryNotAllowed ->
            ACTIVIY_CATEGORY_NOT_ALLOWED.asUiTextWithParams(kind.category ?: "")
        is ApiException.ErrorKind.IntervalOverlaps ->
            INTERVAL_OVERLAPS.asUiTextWithParams(
                kind.date?.toZonedDateTimeUtcOrLocal(true)?.formatTimeWith(dateFormat = COMPLETE_DATE_FORMAT) ?: ""
            )
        is ApiException.ErrorKind.OneSided -> SHIFT_TRADE_ONE_SIDED.asUiText()
        is ApiException.ErrorKind.DirectShiftTrade -> DIRECT_SHIFT_TRADE.asUiText()
        is ApiException.ErrorKind.VersionConflict -> VERSION_CONFLICT.asUiText()
        is ApiException.ErrorKind.ShiftNotFound -> SHIFT_NOT_FOUND.asUiText()
        is ApiException.ErrorKind.LateRequestOverlapping -> LATE_REQUEST_OVERLAPPING_EXPLANATIONS.asUiText()
        is ApiException.ErrorKind.NoMu -> NO_MU_ERROR_MESSAGE.asUiText()
        is ApiException.ErrorKind.HrisMisconfigured -> HRIS_MISCONFIGURED_ERROR.asUiText()
        is ApiException.ErrorKind.DateRangeInvalid -> GET_TIME_OFF_BALANCE_DATERANGE_INVALID_TITLE.asUiText()
        is ApiException.ErrorKind.ExpirationOutOfRange -> EXPIRATION_OUT_OF_RANGE.asUiTextWithParams(
            kind.range.from.toLocalTime(false),
            kind.range.from.toZonedDateTimeUtcOrLocal(false)
                .date.formatDateTimeWith(DATE_FORMAT_DATE_WITH_SLASHES),
            kind.range.to.toLocalTime(false),
            kind.range.to.toZonedDateTimeUtcOrLocal(false)
                .date.formatDateTimeWith(DATE_FORMAT_DATE_WITH_SLASHES)
        )
        is ApiException.ErrorKind.RequestTimedOut -> REQUEST_TIMED_OUT_ERROR_MESSAGE.asUiText()
        is ApiException.ErrorKind.ConnectTimedOut -> CONNECT_TIMED_OUT_ERROR_MESSAGE.asUiText()
        is ApiException.ErrorKind.SocketTimedOut -> SOCKET_TIMED_OUT_ERROR_MESSAGE.asUiText()
        is ApiException.ErrorKind.Network -> NETWORK_ERROR_MESSAGE.asUiText()
        is ApiException.ErrorKind.Cancelled -> NETWORK_ERROR_MESSAGE.asUiText()
    }

    is Error.TradeStateChanged -> ERROR_TRADE_STATE_CHANGED.asUiText()
    is Error.TradeNotFound -> ERROR_TRADE_NOT_FOUND.asUiText()
    is Error.NoMatchingShifts -> NO_MATCHING_SHIFTS_AVAILABLE.asUiText()
    is Error.ShiftNotFound -> ERROR_SHIFT_NOT_FOUND.asUiText()
    is Error.FailedToMatch -> ERROR_FAILED_TO_MATCH.asUiText()
    is Error.ShiftNotAvailable -> SHIFT_NOT_AVAILABLE_EXCEPTION.asUiText()
    is Error.LateRequestFailed -> LATE_REQUEST_FAILED_AFTER_START_TIME.asUiText()
    is Error.JobNotFound -> JOB_NOT_FOUND.asUiText()
    is Error.HrisMisconfigured -> HRIS_MISCONFIGURED_ERROR.asUiText()
    is Error.HrisLoadFailure -> HRIS_LOAD_FAILURE.asUiText()
    is Error.DateSelectionAboveRange -> {
        // The Error carries its throwable, and this branch assumes it is a
        // DateSelectionAboveRangeException; any other type throws ClassCastException.
        val exception = throwable as DateSelectionAboveRangeException
        val format = DATE_MONTH_DAY_YEAR
        // A strict limit gets the minimum-range title and a non-strict one the maximum-range
        // title; both insert the limit formatted with DATE_MONTH_DAY_YEAR, and this branch uses
        // formatPattern where the others use asUiText.
        if (exception.strict) {
            GET_DATE_SELECTION_INVALID_RANGE_MINIMUM_TITLE
                .formatPattern(exception.limit.formatIntWith(format))
        } else {
            GET_DATE_SELECTION_INVALID_RANGE_MAXIMUM_TITLE
                .formatPattern(exception.limit.formatIntWith(format))
        }
    }
    is Error.NoMu -> NO_MU_ERROR_MESSAGE.asUiText()
}

/**
 * Picks the title for the error. Only rate limiting and Api errors get a specific title; every
 * other error, and an Api error of a resource without a title of its own, falls back to
 * ANOTHER_ERROR_TITLE.
 */
fun DomainError.toResourceId(): TitleProvider =
    when (this) {
        is Error.TooManyRequests -> RATE_LIMIT_TITLE
        is Error.Api -> when (resource) {
            // Unlike toUiText, this when has an else, so a new Resource compiles and silently gets
            // ANOTHER_ERROR_TITLE until a line is added here. Whatever constant is chosen becomes
            // text through the single asUiText call at the end.
            ApiException.Resource.CancelTrade -> CANCEL_TRADE_ERROR_TITLE
            ApiException.Resource.CreateAdherencePunchExceptionExplanation ->
                CREATE_MY_ADHERENCE_EXPLANATION_ERROR_TITLE
            ApiException.Resource.CreateTimeOffRequest -> CREATE_TIME_OFF_REQUEST_ERROR_TITLE
            ApiException.Resource.CreateTrade -> CREATE_TRADE_ERROR_TITLE
            ApiException.Resource.DeleteNotificationsPushRegistrations ->
                DELETE_NOTIFICATIONS_PUSH_REGISTRATION_ERROR_TITLE
            ApiException.Resource.DeleteTrade -> DROP_TRADE_ERROR_TITLE
            ApiException.Resource.GetActivityCodes -> ACTIVITY_CODES_ERROR_TITLE
            ApiException.Resource.GetAvailableTimeOffByJob -> AVAILABLE_TIME_OFF_ERROR_TITLE
            ApiException.Resource.GetBusinessUnitById -> BUSINESS_UNIT_ERROR_TITLE
            ApiException.Resource.GetFeatureToggles -> FEATURE_TOGGLES_ERROR_TITLE
            ApiException.Resource.GetHrisSyncStatus -> HRIS_SYNC_STATUS_ERROR_TITLE
            ApiException.Resource.GetAdherencePunchExplanationByShift ->
                GET_MU_ADHERENCE_EXPLANATION_ERROR_TITLE
            ApiException.Resource.GetManagementUnitById ->
                MANAGEMENT_UNIT_ERROR_TITLE
            ApiException.Resource.GetAdherencePunchExceptionExplanations -> GET_ADHERENCE_EXPLANATIONS_ERROR_TITLE
            ApiException.Resource.GetTimeOffBalanceJobByUserTimeZone -> TIME_OFF_BALANCE_ERROR_TITLE
            ApiException.Resource.GetTradesUsers -> GET_MY_TRADES_USERS_ERROR_TITLE
            ApiException.Resource.GetTradesUsersPossibleShifts -> MY_TRADE_USERS_POSSIBLE_SHIFTS_ERROR_TITLE
            ApiException.Resource.GetTimeOffBalanceJobById -> TIME_OFF_BALANCE_JOB_ERROR_TITLE
            ApiException.Resource.GetTimeOffEstimate -> GET_TIME_OFF_ESTIMATE_ERROR_TITLE
            ApiException.Resource.GetTimeOffRequestById -> GET_TIME_OFF_REQUEST_ERROR_TITLE
            ApiException.Resource.GetTimeOffRequests -> GET_TIME_OFF_REQUESTS_ERROR_TITLE
            ApiException.Resource.GetUserById -> GET_USERS_BY_ID_ERROR_TITLE
            ApiException.Resource.GetUserSchedule -> USER_SCHEDULE_ERROR_TITLE
            ApiException.Resource.GetTradesWaitListPositions -> WAIT_LIST_POSITIONS_ERROR_TITLE
            ApiException.Resource.GetManagementUnitUsersTradesPossibleShifts -> MANAGEMENT_UNIT_TRADES_USERS_ERROR_TITLE
            ApiException.Resource.RequestMatch -> MATCH_TRADE_ERROR_TITLE
            // These three resources get NO_ERROR instead of the fallback title.
            ApiException.Resource.RequestMatchWithEnhance,
            ApiException.Resource.User,
            ApiException.Resource.Session -> NO_ERROR
            ApiException.Resource.Scheduling -> GET_USERS_SEARCH_ERROR_TITLE
            ApiException.Resource.GetTradesEnhanced -> GET_TRADES_ERROR_TITLE
            ApiException.Resource.UpdateTimeOffRequest -> UPDATE_TIME_OFF_REQUEST_ERROR_TITLE
            ApiException.Resource.UpdateTrade -> UPDATE_TRADE_ERROR_TITLE
            // The data layer's names for the same calls.
            ApiException.Resource.CreateAdherenceExplanation -> CREATE_MY_ADHERENCE_EXPLANATION_ERROR_TITLE
            // DeleteTrade above and DropTrade here both give DROP_TRADE_ERROR_TITLE, so changing
            // the title for one call means editing both lines; the same holds for each pair in
            // this group.
            ApiException.Resource.DropTrade -> DROP_TRADE_ERROR_TITLE
            ApiException.Resource.GetAdherenceExplanation -> GET_MU_ADHERENCE_EXPLANATION_ERROR_TITLE
            ApiException.Resource.GetAvailableTimeOff -> AVAILABLE_TIME_OFF_ERROR_TITLE
            ApiException.Resource.GetBusinessUnit -> BUSINESS_UNIT_ERROR_TITLE
            ApiException.Resource.GetManagementUnit -> MANAGEMENT_UNIT_ERROR_TITLE
            ApiException.Resource.GetMyAdherenceExplanations -> GET_ADHERENCE_EXPLANATIONS_ERROR_TITLE
            ApiException.Resource.GetMyTimeOffBalanceQuery -> TIME_OFF_BALANCE_ERROR_TITLE
            ApiException.Resource.GetTimeOffBalanceJobQuery -> TIME_OFF_BALANCE_JOB_ERROR_TITLE
            // GetMyTrades and SearchTrades share the title that GetTradesEnhanced uses.
            ApiException.Resource.GetMyTrades, ApiException.Resource.SearchTrades -> GET_TRADES_ERROR_TITLE
            ApiException.Resource.GetPossibleShifts -> MY_TRADE_USERS_POSSIBLE_SHIFTS_ERROR_TITLE
            ApiException.Resource.GetTimeOffRequest -> GET_TIME_OFF_REQUEST_ERROR_TITLE
            ApiException.Resource.GetUser -> GET_USERS_BY_ID_ERROR_TITLE
            ApiException.Resource.ManagementUnitTradeUsers -> MANAGEMENT_UNIT_TRADES_USERS_ERROR_TITLE
            ApiException.Resource.MatchTrade -> MATCH_TRADE_ERROR_TITLE
            ApiException.Resource.PostUsersSearch -> GET_USERS_SEARCH_ERROR_TITLE
            else -> ANOTHER_ERROR_TITLE
        }
        else -> ANOTHER_ERROR_TITLE
    }.asUiText()

/**
 * The same mapping as one object, for the screens and presenters that call it by name.
 */
object ErrorMapper {
    // Each member forwards to the matching function, so the object keeps no state and returns what
    // toError, toResourceId or toUiText would return directly.
    fun map(throwable: Throwable): Error = throwable.toError()

    fun toResourceId(error: Error): TitleProvider = error.toResourceId()

    fun toUiText(error: Error): TitleProvider = error.toUiText()
}

/** The error a failure stands for, as the sign-in screen asks for it. */
fun Throwable.map(): Error = toError()

/** The error's title and message, as the presenters read them. */
val Error.mapToResourceId: TitleProvider get() = toResourceId()

/**
 * A getter-only property has no backing field, so each read calls toUiText again instead of
 * reusing an earlier result.
 */
val Error.mapToUiText: TitleProvider get() = toUiText()

