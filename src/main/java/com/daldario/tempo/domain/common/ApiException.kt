/*
 * Defines the app's API failure type and the wrapping that produces it. Invoking a Resource with a
 * block returns a Result; on failure it holds an ApiException built from what the block threw. A
 * NetworkException's status and message params are mapped to an ErrorKind, and Java I/O exceptions
 * map to timeout or network kinds with status -1. Type and reason are derived from the status each
 * time they are read. A cancellation is rethrown when the calling coroutine itself is no longer
 * active.
 */
package com.daldario.tempo.domain.common

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import korlibs.time.DateTime
import korlibs.time.DateTimeRange
import korlibs.time.ISO8601
import korlibs.time.parseUtc
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/**
 * A failed call of one API resource. kind tells the reason (from the HTTP status and the error
 * body's message params), type the HTTP status class.
 */
class ApiException(
    val resource: Resource?,
    val status: Int,
    val kind: ErrorKind,
    override val cause: Throwable? = null,
) : Exception("${resource?.name ?: "API"} failed with status $status: $kind", cause) {

    /**
     * Depends on the status alone, so local failures with status -1 read as Other whatever their
     * kind.
     */
    val type: Type
        get() = when (status) {
            400 -> Type.BadRequest
            401 -> Type.Unauthorized
            403 -> Type.Forbidden
            404 -> Type.NotFound
            409 -> Type.Conflict
            429 -> Type.TooManyRequests
            else -> Type.Other
        }

    /** Who is to blame, from the status: the sign-in, the request, the server or the connection. */
    val reason: Reason
        get() = when {
            // Checked before the 4xx range so that 401, or an Authentication kind under any
            // status, reads as Unauthorized. Status -1 from local failures falls through to
            // Network, and 408 reads as Client.
            status == 401 || kind is ErrorKind.Authentication -> Reason.Unauthorized
            status in 400..499 -> Reason.Client
            status >= 500 -> Reason.Server
            else -> Reason.Network
        }

    enum class Reason { Unauthorized, Client, Server, Network }

    sealed class Type {
        data object BadRequest : Type()
        data object Unauthorized : Type()
        data object Forbidden : Type()
        data object NotFound : Type()
        data object Conflict : Type()
        data object TooManyRequests : Type()
        data object Other : Type()
    }

    sealed class ErrorKind {
        data object Forbidden : ErrorKind()
        data object BadRequest : ErrorKind()
        /**
         * Sealed groups let callers match ResourceNotFound as NotFound, and ExpirationOutOfRange
         * as ExpirationRange.
         */
        sealed class NotFound : ErrorKind()
        data object ResourceNotFound : NotFound()
        data object TooManyRequests : ErrorKind()
        data object NotAllowedNonPendingTimeOff : ErrorKind()
        data object InvalidRange : ErrorKind()
        /**
         * Holds only the dates that parsed from the error params, so the list may be empty.
         */
        data class Duplicate(val dates: List<DateTime>) : ErrorKind()
        data object InvalidShiftTradeRange : ErrorKind()
        data object NoPotentialMatch : ErrorKind()
        data object UnpublishedShift : ErrorKind()
        data object Authentication : ErrorKind()
        data class ActivityCategoryNotAllowed(val category: String?) : ErrorKind()
        /**
         * The date is null when the interval start in the error params could not be parsed.
         */
        data class IntervalOverlaps(val date: DateTime?) : ErrorKind()
        data object OneSided : ErrorKind()
        data object DirectShiftTrade : ErrorKind()
        data object VersionConflict : ErrorKind()
        data object ShiftNotFound : ErrorKind()
        data object LateRequestOverlapping : ErrorKind()
        data object NoMu : ErrorKind()
        data object HrisMisconfigured : ErrorKind()
        data object DateRangeInvalid : ErrorKind()
        sealed class ExpirationRange : ErrorKind()
        data class ExpirationOutOfRange(val range: DateTimeRange) : ExpirationRange()
        data object RequestTimedOut : ErrorKind()
        data object ConnectTimedOut : ErrorKind()
        data object SocketTimedOut : ErrorKind()
        data object Network : ErrorKind()
        /** The call was cancelled from inside (e.g. by the HTTP client) while its caller still runs. */
        data object Cancelled : ErrorKind()
    }

    /**
     * The API resources the app calls. Calling a resource with a block runs the block and turns
     * a network failure into an ApiException of that resource; cancellation of the caller is passed on.
     */
    enum class Resource {
        CancelTrade, CreateAdherenceExplanation, CreateAdherencePunchExceptionExplanation, CreateTimeOffRequest,
        CreateTrade, DeleteNotificationsPushRegistrations, DeleteTrade, DropTrade, GetActivityCodes,
        GetAdherenceExplanation, GetAdherencePunchExceptionExplanations, GetAdherencePunchExplanationByShift,
        GetAvailableTimeOff, GetAvailableTimeOffByJob, GetBusinessUnit, GetBusinessUnitById, GetFeatureToggles,
        GetHrisSyncStatus, GetManagementUnit, GetManagementUnitById, GetManagementUnitUsersTradesPossibleShifts,
        GetMyAdherenceExplanations, GetMyTimeOffBalanceQuery, GetMyTrades, GetPossibleShifts,
        GetTimeOffBalanceJobById, GetTimeOffBalanceJobByUserTimeZone, GetTimeOffBalanceJobQuery, GetTimeOffEstimate,
        GetTimeOffRequest, GetTimeOffRequestById, GetTimeOffRequests, GetTradesEnhanced, GetTradesUsers,
        GetTradesUsersPossibleShifts, GetTradesWaitListPositions, GetUser, GetUserById, GetUserSchedule,
        ManagementUnitTradeUsers, MatchTrade, PostChannel, PostChannelSubscriptions,
        PostNotificationsPushRegistrations, PostUsersSearch, RequestMatch, RequestMatchWithEnhance, Scheduling,
        SearchTrades, Session, UpdateTimeOffRequest, UpdateTrade, User;

        /**
         * Only Exception subclasses are caught, so Errors propagate. A block that succeeds is
         * wrapped in Result.success.
         */
        suspend operator fun <T> invoke(block: suspend () -> T): Result<T> =
            try {
                Result.success(block())
            } catch (e: CancellationException) {
                // If the caller is still active, the cancellation came from inside the block, so
                // it becomes a Cancelled failure rather than ending the caller.
                if (!currentCoroutineContext().isActive) throw e
                Result.failure(ApiException(this, -1, ErrorKind.Cancelled, e))
            } catch (e: Exception) {
                Result.failure(toApiException(e))
            }

        /**
         * call, execute, onError and handleApiExceptions behave exactly like invoke.
         */
        suspend fun <T> call(block: suspend () -> T): Result<T> = invoke(block)

        suspend fun <T> execute(block: suspend () -> T): Result<T> = invoke(block)

        suspend fun <T> onError(block: suspend () -> T): Result<T> = invoke(block)

        suspend fun <T> handleApiExceptions(block: suspend () -> T): Result<T> = invoke(block)

        /**
         * An existing ApiException passes through unchanged, keeping its original resource.
         * SocketTimeoutException and ConnectException are IOExceptions, so they must be tested
         * first. Any other throwable is returned as is, so a failure need not be an ApiException.
         */
        fun toApiException(error: Throwable): Throwable = when (error) {
            is ApiException -> error
            is NetworkException -> ApiException(this, error.status, error.toErrorKind(), error as? Throwable)
            is SocketTimeoutException -> ApiException(this, -1, ErrorKind.SocketTimedOut, error)
            is ConnectException -> ApiException(this, -1, ErrorKind.ConnectTimedOut, error)
            is IOException -> ApiException(this, -1, ErrorKind.Network, error)
            else -> error
        }
    }
}

/**
 * The first matching branch wins. A 400 with an activity category is tested before dates, and
 * dates before interval start. Statuses matching no branch, such as 500, become Network. For
 * example, dates "2024-05-06, ,2024-05-07" yields two DateTimes after the blank entry is dropped.
 */
private fun NetworkException.toErrorKind(): ApiException.ErrorKind {
    val params = messageParams
    return when {
        status == 401 -> ApiException.ErrorKind.Authentication
        isForbidden -> ApiException.ErrorKind.Forbidden
        isResourceNotFound -> ApiException.ErrorKind.ResourceNotFound
        isTooManyRequests -> ApiException.ErrorKind.TooManyRequests
        status == 408 -> ApiException.ErrorKind.RequestTimedOut
        status == 409 -> ApiException.ErrorKind.VersionConflict
        isBadRequest && params.activityCategory != null ->
            ApiException.ErrorKind.ActivityCategoryNotAllowed(params.activityCategory)
        isBadRequest && params.dates != null ->
            ApiException.ErrorKind.Duplicate(
                params.dates.split(",").map { it.trim() }.filter { it.isNotEmpty() }
                    .mapNotNull { runCatching { ISO8601.DATE_CALENDAR_COMPLETE.parseUtc(it) }.getOrNull() }
            )
        isBadRequest && params.intervalStart != null ->
            ApiException.ErrorKind.IntervalOverlaps(
                runCatching { ISO8601.DATETIME_UTC_COMPLETE.parseUtc(params.intervalStart) }.getOrNull()
            )
        isBadRequest -> ApiException.ErrorKind.BadRequest
        else -> ApiException.ErrorKind.Network
    }
}
