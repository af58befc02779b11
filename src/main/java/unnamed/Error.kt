/*
 * Sorts any failure into a closed set of Error cases that callers can match with an exhaustive
 * when. toError tests the throwable's type in a fixed order: coroutine cancellation first, then
 * ApiException by its kind, then NetworkException by its status flags, then connection-level
 * IOExceptions, then each domain exception to its own case. Anything else becomes Unexpected. The
 * Ignored and Expected marker interfaces cut across the class tree, so a case is tested for them
 * with is, apart from its class.
 */
package unnamed

import com.daldario.tempo.domain.common.AdherenceExplanationSubmitAfterActivityStartException
import com.daldario.tempo.domain.common.ApiException
import com.daldario.tempo.domain.common.DateSelectionAboveRangeException
import com.daldario.tempo.domain.common.FailedToMatchTradeException
import com.daldario.tempo.domain.common.ManagementUnitNotFoundException
import com.daldario.tempo.domain.common.NetworkException
import com.daldario.tempo.domain.common.NoJobAvailableException
import com.daldario.tempo.domain.common.NoMatchingShiftAvailableException
import com.daldario.tempo.domain.common.ShiftNotAvailableException
import com.daldario.tempo.domain.common.ShiftNotFoundException
import com.daldario.tempo.domain.common.TimeOffBalanceException
import com.daldario.tempo.domain.common.TimeOffBalanceFailureException
import com.daldario.tempo.domain.common.TradeNotFoundException
import com.daldario.tempo.domain.common.TradeStateChangedException
import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

/**
 * A failure as the stores, presenters and screens see it; toError() makes one from any Throwable.
 * Ignored failures (cancelled work, no connection) and Expected ones (a rule of the service said
 * no) are shown but not logged as failures.
 */
sealed class Error {
    /**
     * Null is allowed for cases built without an exception; Unexpected always has one, since its
     * cause is non-null.
     */
    abstract val throwable: Throwable?

    sealed interface Ignored
    sealed interface Expected

    data class Unexpected(val cause: Throwable) : Error() {
        override val throwable: Throwable get() = cause
    }

    data class Authentication(override val throwable: Throwable?) : Error()

    /**
     * Open so that Cancelled can extend it, which means a check for is Network also matches a
     * Cancelled error, while Offline is not a Network.
     */
    open class Network(override val throwable: Throwable?) : Error()

    /** The work was cancelled before it got an answer. */
    class Cancelled(throwable: Throwable?) : Network(throwable), Ignored

    /**
     * Offline is the case toError makes under it, so a when over Error can handle NoConnection as
     * one branch.
     */
    sealed class NoConnection : Error()

    /** The device reaches no server. */
    data class Offline(override val throwable: Throwable?) : NoConnection(), Ignored

    /**
     * toError makes TooManyRequests, ResourceNotFound and BadRequest only from a
     * NetworkException's flags; Forbidden also comes from an ApiException of kind Forbidden.
     */
    data class TooManyRequests(override val throwable: Throwable?) : Error()
    data class Forbidden(override val throwable: Throwable?) : Error()
    data class ResourceNotFound(override val throwable: Throwable?) : Error()
    data class BadRequest(override val throwable: Throwable?) : Error()

    /** A failed call of one API resource; kind tells why. */
    open class Api(
        val resource: ApiException.Resource?,
        val kind: ApiException.ErrorKind,
        override val throwable: Throwable?,
    ) : Error()

    /** The service refuses the action on an object in its current state. */
    class NotAllowed(resource: ApiException.Resource?, kind: ApiException.ErrorKind, throwable: Throwable?) :
        Api(resource, kind, throwable), Expected

    /** The object changed on the service since it was read. */
    class Conflict(resource: ApiException.Resource?, kind: ApiException.ErrorKind, throwable: Throwable?) :
        Api(resource, kind, throwable), Expected

    /**
     * From here on, each case is made by toError from one domain exception class, except where
     * noted, and carries only that exception.
     */
    data class TradeStateChanged(override val throwable: Throwable?) : Error()
    data class TradeNotFound(override val throwable: Throwable?) : Error()
    data class NoMatchingShifts(override val throwable: Throwable?) : Error()
    data class ShiftNotFound(override val throwable: Throwable?) : Error()
    data class FailedToMatch(override val throwable: Throwable?) : Error()
    data class ShiftNotAvailable(override val throwable: Throwable?) : Error()
    data class LateRequestFailed(override val throwable: Throwable?) : Error()
    data class JobNotFound(override val throwable: Throwable?) : Error()
    /**
     * Made both from ApiException kind HrisMisconfigured and from TimeOffBalanceException;
     * TimeOffBalanceFailureException gives HrisLoadFailure instead.
     */
    data class HrisMisconfigured(override val throwable: Throwable?) : Error()
    data class HrisLoadFailure(override val throwable: Throwable?) : Error()
    data class DateSelectionAboveRange(override val throwable: Throwable?) : Error()

    /** The user belongs to no management unit. */
    sealed class NoMu : Error()

    /**
     * toError makes this case from ApiException kind NoMu and from
     * ManagementUnitNotFoundException.
     */
    data class MissingManagementUnit(override val throwable: Throwable?) : NoMu(), Expected
}

/**
 * Other names for the same class; a value typed DomainError or AppError is an Error and matches
 * every case above.
 */
typealias DomainError = Error

typealias AppError = Error

/**
 * The order of the branches matters. A kotlinx CancellationException is checked before anything
 * else. UnknownHostException, ConnectException and NoRouteToHostException are checked before the
 * general IOException branch they would otherwise fall into. A SocketTimeoutException, for
 * example, is an IOException not listed there, so it becomes Network, not Offline.
 */
fun Throwable.toError(): Error = when (this) {
    is CancellationException -> Error.Cancelled(this)
    is ApiException -> when (kind) {
        ApiException.ErrorKind.Cancelled -> Error.Cancelled(this)
        // A connect timeout counts as no connection, so it becomes Offline and is therefore
        // Ignored.
        ApiException.ErrorKind.Network, ApiException.ErrorKind.ConnectTimedOut -> Error.Offline(this)
        ApiException.ErrorKind.Authentication -> Error.Authentication(this)
        ApiException.ErrorKind.Forbidden -> Error.Forbidden(this)
        ApiException.ErrorKind.NoMu -> Error.MissingManagementUnit(this)
        ApiException.ErrorKind.HrisMisconfigured -> Error.HrisMisconfigured(this)
        ApiException.ErrorKind.NotAllowedNonPendingTimeOff -> Error.NotAllowed(resource, kind, this)
        // Besides VersionConflict, any other kind whose type is Conflict also becomes Conflict;
        // the remaining kinds stay plain Api, with resource and kind kept.
        ApiException.ErrorKind.VersionConflict -> Error.Conflict(resource, kind, this)
        else -> if (type == ApiException.Type.Conflict) Error.Conflict(resource, kind, this)
        else Error.Api(resource, kind, this)
    }
    is NetworkException -> when {
        // The flags are tried in this order and the first true one wins; a NetworkException with
        // none of them set becomes Network.
        isUnauthorized -> Error.Authentication(this)
        isTooManyRequests -> Error.TooManyRequests(this)
        isForbidden -> Error.Forbidden(this)
        isResourceNotFound -> Error.ResourceNotFound(this)
        isBadRequest -> Error.BadRequest(this)
        else -> Error.Network(this)
    }
    is UnknownHostException, is ConnectException, is NoRouteToHostException -> Error.Offline(this)
    is IOException -> Error.Network(this)
    is TradeStateChangedException -> Error.TradeStateChanged(this)
    is TradeNotFoundException -> Error.TradeNotFound(this)
    is NoMatchingShiftAvailableException -> Error.NoMatchingShifts(this)
    is ShiftNotFoundException -> Error.ShiftNotFound(this)
    is FailedToMatchTradeException -> Error.FailedToMatch(this)
    is ShiftNotAvailableException -> Error.ShiftNotAvailable(this)
    is AdherenceExplanationSubmitAfterActivityStartException -> Error.LateRequestFailed(this)
    is NoJobAvailableException -> Error.JobNotFound(this)
    is TimeOffBalanceException -> Error.HrisMisconfigured(this)
    is TimeOffBalanceFailureException -> Error.HrisLoadFailure(this)
    is DateSelectionAboveRangeException -> Error.DateSelectionAboveRange(this)
    is ManagementUnitNotFoundException -> Error.MissingManagementUnit(this)
    else -> Error.Unexpected(this)
}

fun Throwable.toDomainError(): DomainError = toError()
