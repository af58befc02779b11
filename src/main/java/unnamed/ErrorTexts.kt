/*
 * Gives each message key a constant-style name and turns keys into texts that are resolved later.
 * Most names are getters that reach into StringResourceHolder on every access rather than once.
 * The helpers at the end wrap a key in a TitleProvider lambda, so no Context is needed until the
 * text is shown. formatPattern is only another name for asUiTextWithParams.
 */
package unnamed

import dev.icerock.moko.resources.desc.StringDesc

/**
 * The message keys of the error texts (ErrorMapper.kt) and their other names in StringResourceHolder, the app's
 * string table. A key is a string resource; the helpers below turn one into the text a dialog shows.
 */
typealias KeyProvider = StringResource

/**
 * A property's name and the holder entry it reads need not match, so search by the right-hand side
 * when looking for where a text comes from.
 */
val ACTIVITY_CODES_ERROR_TITLE: KeyProvider get() = StringResourceHolder.getActivityCodesErrorTitle
val ACTIVIY_CATEGORY_NOT_ALLOWED: KeyProvider get() = StringResourceHolder.activityCategoryNotAllowed
/**
 * Reads the holder's generic errorTitle.
 */
val ANOTHER_ERROR_TITLE: KeyProvider get() = StringResourceHolder.errorTitle
/**
 * Its holder entry is notAllowedNonPendingTimeOff, the same name as the ApiException kind that
 * toError turns into Error.NotAllowed.
 */
val APPROVE_REQUEST_TIME_OFF_NON_PENDING_ERROR: KeyProvider get() = StringResourceHolder.notAllowedNonPendingTimeOff
val AUTHENTICATION_ERROR_MESSAGE: KeyProvider get() = StringResourceHolder.authenticationErrorMessage
val AVAILABLE_TIME_OFF_ERROR_TITLE: KeyProvider get() = StringResourceHolder.getAvailableTimeOffErrorTitle
val BAD_REQUEST_ERROR_MESSAGE: KeyProvider get() = StringResourceHolder.badRequestErrorMessage
val BUSINESS_UNIT_ERROR_TITLE: KeyProvider get() = StringResourceHolder.getBusinessUnitErrorTitle
val CANCEL_TRADE_ERROR_TITLE: KeyProvider get() = StringResourceHolder.cancelTradeErrorTitle
val COMPLETE_DATE_FORMAT: KeyProvider get() = StringResourceHolder.completeDateFormat
val CONNECT_TIMED_OUT_ERROR_MESSAGE: KeyProvider get() = StringResourceHolder.connectTimedOutErrorMessage
val CREATE_MY_ADHERENCE_EXPLANATION_ERROR_TITLE: KeyProvider get() = StringResourceHolder.createMyAdherenceExplanationErrorTitle
val CREATE_TIME_OFF_REQUEST_ERROR_TITLE: KeyProvider get() = StringResourceHolder.createTimeOffRequestErrorTitle
val CREATE_TRADE_ERROR_TITLE: KeyProvider get() = StringResourceHolder.createTradeErrorTitle
val DATE_FORMAT_DATE_WITH_SLASHES: KeyProvider get() = StringResourceHolder.dateFormatDateWithSlashes
val DATE_MONTH_DAY_YEAR: KeyProvider get() = StringResourceHolder.dateMonthDayYear
val DELETE_NOTIFICATIONS_PUSH_REGISTRATION_ERROR_TITLE: KeyProvider get() = StringResourceHolder.deleteNotificationsPushRegistrationsErrorTitle
val DIRECT_SHIFT_TRADE: KeyProvider get() = StringResourceHolder.directShiftTrade
val DROP_TRADE_ERROR_TITLE: KeyProvider get() = StringResourceHolder.dropTradeErrorTitle
val ERROR_FAILED_TO_MATCH: KeyProvider get() = StringResourceHolder.errorFailedToMatch
/**
 * This key and ERROR_NEW_TOR_DUPLICATE_RANGE read holder entries whose names begin with
 * errorNewTor.
 */
val ERROR_INVALID_TIME_OFF_RANGE: KeyProvider get() = StringResourceHolder.errorNewTorHasInvalidRange
val ERROR_NEW_SHIFT_TRADE_VALIDATION: KeyProvider get() = StringResourceHolder.errorNewShiftTradeShouldBeInValidRange
val ERROR_NEW_TOR_DUPLICATE_RANGE: KeyProvider get() = StringResourceHolder.errorNewTorIsDuplicate
val ERROR_SHIFT_NOT_FOUND: KeyProvider get() = StringResourceHolder.errorShiftNotFound
val ERROR_TRADE_NOT_FOUND: KeyProvider get() = StringResourceHolder.errorTradeNotFound
val ERROR_TRADE_STATE_CHANGED: KeyProvider get() = StringResourceHolder.errorTradeStateChanged
val EXPIRATION_OUT_OF_RANGE: KeyProvider get() = StringResourceHolder.expirationOutOfRange
val FEATURE_TOGGLES_ERROR_TITLE: KeyProvider get() = StringResourceHolder.getFeatureTogglesErrorTitle
val FORBIDDEN_ERROR_MESSAGE: KeyProvider get() = StringResourceHolder.forbiddenErrorMessage
val GET_ADHERENCE_EXPLANATIONS_ERROR_TITLE: KeyProvider get() = StringResourceHolder.getMyAdherenceExplanationsErrorTitle
val GET_DATE_SELECTION_INVALID_RANGE_MAXIMUM_TITLE: KeyProvider get() = StringResourceHolder.getDateSelectionInvalidRangeMaximumTitle
val GET_DATE_SELECTION_INVALID_RANGE_MINIMUM_TITLE: KeyProvider get() = StringResourceHolder.getDateSelectionInvalidRangeMinimumTitle
val GET_MU_ADHERENCE_EXPLANATION_ERROR_TITLE: KeyProvider get() = StringResourceHolder.getMyAdherenceExplanationErrorTitle
val GET_MY_TRADES_USERS_ERROR_TITLE: KeyProvider get() = StringResourceHolder.getMyTradesUsersErrorTitle
val GET_TIME_OFF_BALANCE_DATERANGE_INVALID_TITLE: KeyProvider get() = StringResourceHolder.getTimeOffBalanceDateRangeInvalidTitle
val GET_TIME_OFF_ESTIMATE_ERROR_TITLE: KeyProvider get() = StringResourceHolder.getTimeOffEstimateErrorTitle
val GET_TIME_OFF_REQUESTS_ERROR_TITLE: KeyProvider get() = StringResourceHolder.getTimeOffRequestsErrorTitle
val GET_TIME_OFF_REQUEST_ERROR_TITLE: KeyProvider get() = StringResourceHolder.getTimeOffRequestErrorTitle
/**
 * Reads searchTradesErrorTitle, not a get-prefixed entry.
 */
val GET_TRADES_ERROR_TITLE: KeyProvider get() = StringResourceHolder.searchTradesErrorTitle
/**
 * The by-id title reads getUserErrorTitle, in the singular, while the search title reads
 * usersSearchErrorTitle.
 */
val GET_USERS_BY_ID_ERROR_TITLE: KeyProvider get() = StringResourceHolder.getUserErrorTitle
val GET_USERS_SEARCH_ERROR_TITLE: KeyProvider get() = StringResourceHolder.usersSearchErrorTitle
val HRIS_LOAD_FAILURE: KeyProvider get() = StringResourceHolder.hrisLoadFailure
val HRIS_MISCONFIGURED_ERROR: KeyProvider get() = StringResourceHolder.hrisMisconfiguredError
val HRIS_SYNC_STATUS_ERROR_TITLE: KeyProvider get() = StringResourceHolder.getHrisSyncStatusErrorTitle
val INTERVAL_OVERLAPS: KeyProvider get() = StringResourceHolder.intervalOverlaps
val JOB_NOT_FOUND: KeyProvider get() = StringResourceHolder.jobNotFound
val LATE_REQUEST_FAILED_AFTER_START_TIME: KeyProvider get() = StringResourceHolder.lateRequestFailedAfterStartTime
val LATE_REQUEST_OVERLAPPING_EXPLANATIONS: KeyProvider get() = StringResourceHolder.lateRequestOverlappingExplanations
val MANAGEMENT_UNIT_ERROR_TITLE: KeyProvider get() = StringResourceHolder.getManagementUnitErrorTitle
val MANAGEMENT_UNIT_TRADES_USERS_ERROR_TITLE: KeyProvider get() = StringResourceHolder.managementUnitTradesUsersErrorTitle
val MATCH_TRADE_ERROR_TITLE: KeyProvider get() = StringResourceHolder.matchTradeErrorTitle
/**
 * Reads getPossibleShiftsErrorTitle; the MY_TRADE_USERS prefix is not part of the holder name.
 */
val MY_TRADE_USERS_POSSIBLE_SHIFTS_ERROR_TITLE: KeyProvider get() = StringResourceHolder.getPossibleShiftsErrorTitle
val NETWORK_ERROR_MESSAGE: KeyProvider get() = StringResourceHolder.networkErrorMessage
val NO_CONNECTION_ERROR_MESSAGE: KeyProvider get() = StringResourceHolder.noConnectionErrorMessage
val NO_MATCHING_SHIFTS_AVAILABLE: KeyProvider get() = StringResourceHolder.noMatchingShiftsAvailable
val NO_MU_ERROR_MESSAGE: KeyProvider get() = StringResourceHolder.noMuErrorMessage
/**
 * Reads errorNoPotentialMatchForUser, and the next key reads errorShiftTradeUnpublishedShift.
 */
val NO_POTENTIAL_MATCH_FOR_TRADE: KeyProvider get() = StringResourceHolder.errorNoPotentialMatchForUser
val NO_POTENTIAL_MATCH_FOR_UNPUBLISHED_SHIFT: KeyProvider get() = StringResourceHolder.errorShiftTradeUnpublishedShift
/**
 * There are two rate-limit keys: this title comes from the holder, while TEXT_RATE_LIMIT below is
 * built from the R string text_rate_limit.
 */
val RATE_LIMIT_TITLE: KeyProvider get() = StringResourceHolder.rateLimitTitle
val REQUEST_TIMED_OUT_ERROR_MESSAGE: KeyProvider get() = StringResourceHolder.requestTimedOutErrorMessage
val RESOURCE_NOT_FOUND_ERROR_MESSAGE: KeyProvider get() = StringResourceHolder.resourceNotFoundErrorMessage
val SHIFT_NOT_AVAILABLE_EXCEPTION: KeyProvider get() = StringResourceHolder.shiftNotAvailableException
val SHIFT_NOT_FOUND: KeyProvider get() = StringResourceHolder.shiftNotFound
val SHIFT_TRADE_ONE_SIDED: KeyProvider get() = StringResourceHolder.shiftTradeOneSided
val SOCKET_TIMED_OUT_ERROR_MESSAGE: KeyProvider get() = StringResourceHolder.socketTimedOutErrorMessage
val TIME_OFF_BALANCE_ERROR_TITLE: KeyProvider get() = StringResourceHolder.getTimeOffBalanceErrorTitle
val TIME_OFF_BALANCE_JOB_ERROR_TITLE: KeyProvider get() = StringResourceHolder.getTimeOffBalanceJobErrorTitle
val UNEXPECTED_ERROR_MESSAGE: KeyProvider get() = StringResourceHolder.unexpectedErrorMessage
val UPDATE_TIME_OFF_REQUEST_ERROR_TITLE: KeyProvider get() = StringResourceHolder.updateTimeOffRequestErrorTitle
val UPDATE_TRADE_ERROR_TITLE: KeyProvider get() = StringResourceHolder.updateTradeErrorTitle
val USER_SCHEDULE_ERROR_TITLE: KeyProvider get() = StringResourceHolder.getUserScheduleErrorTitle
val VERSION_CONFLICT: KeyProvider get() = StringResourceHolder.versionConflict
val WAIT_LIST_POSITIONS_ERROR_TITLE: KeyProvider get() = StringResourceHolder.getWaitlistPositionsErrorTitle
/**
 * Unlike the getters above, this key and NO_ERROR are plain vals. Each StringResource is created
 * once from a compiled R id, so it does not follow any later change to StringResourceHolder.
 */
val TEXT_RATE_LIMIT: KeyProvider = StringResource(com.daldario.purecloud.wfmandroid.R.string.text_rate_limit)
val NO_ERROR: KeyProvider = StringResource(com.daldario.purecloud.wfmandroid.R.string.no_error)

/**
 * The returned text holds only the key; resolve(context) runs when the TitleProvider is given a
 * context, not when it is built, so the same value can be shown under different configurations.
 */
fun KeyProvider.asUiText(): TitleProvider = TitleProvider { context -> resolve(context) }

/** Each parameter may itself be a text that depends on the context (any StringDesc); it is resolved first. */
fun KeyProvider.asUiTextWithParams(vararg params: Any?): TitleProvider = TitleProvider { context ->
    context.getString(resourceId, *params.map { if (it is StringDesc) it.toString(context) else it }.toTypedArray())
}

/**
 * Forwards params unchanged through the spread operator. For a key whose text is like "%1$s, %2$d
 * days", formatPattern(desc, 3) gives a TitleProvider that, once given a context, turns desc into
 * its string with that context, keeps 3 as an Int and passes both to context.getString for
 * formatting. A null param is passed on as null.
 */
fun KeyProvider.formatPattern(vararg params: Any?): TitleProvider = asUiTextWithParams(*params)
