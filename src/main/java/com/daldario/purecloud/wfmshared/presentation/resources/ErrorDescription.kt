/*
 * Turns failures into user-facing messages and titles. ApiException types and resources map to
 * string resources, and the Error properties wrap these as StringDesc. An ApiError takes its
 * message from its type and its title from the failed resource. The other Error kinds use fixed
 * strings.
 */
package com.daldario.purecloud.wfmshared.presentation.resources

import com.daldario.purecloud.wfmshared.MR
import com.daldario.purecloud.wfmshared.domain.common.ApiException
import com.daldario.purecloud.wfmshared.domain.entities.Error

import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.desc.StringDesc
import dev.icerock.moko.resources.desc.desc

/**
 * Only the listed types have their own text. Any other type falls to the generic network error
 * message, so a new type needs its own branch here to get specific wording.
 */
val ApiException.Type.errorMessage: StringResource
    get() = when (this) {
        ApiException.Type.Forbidden -> MR.strings.forbidden_error_message
        ApiException.Type.BadRequest -> MR.strings.bad_request_error_message
        ApiException.Type.ResourceNotFound -> MR.strings.resource_not_found_error_message
        ApiException.Type.Unauthorized -> MR.strings.authentication_error_message
        ApiException.Type.TooManyRequests -> MR.strings.too_many_requests
        ApiException.Type.OverlappingTimeOffRequest -> MR.strings.error_new_tor_is_duplicate
        ApiException.Type.NotInRangeTimeOffRequest -> MR.strings.error_new_tor_has_invalid_range
        ApiException.Type.NotAllowedUpdateTimeOffRequest -> MR.strings.not_allowed_non_pending_time_off
        else -> MR.strings.network_error_message
    }

/**
 * There is no else branch, so this compiles only while every Error subtype is listed. ApiError
 * delegates to its type's message, so an ApiError of type Forbidden reads the same as a
 * ForbiddenError.
 */
val Error.errorMessage: StringDesc
    get() = when (this) {
        is Error.AuthenticationError -> MR.strings.authentication_error_message
        is Error.NetworkError -> MR.strings.network_error_message
        is Error.NotConnectedError -> MR.strings.no_connection_error_message
        is Error.UnexpectedError -> MR.strings.unexpected_error_message
        is Error.TooManyRequestsError -> MR.strings.too_many_requests
        is Error.ForbiddenError -> MR.strings.forbidden_error_message
        is Error.ResourceNotFound -> MR.strings.resource_not_found_error_message
        is Error.BadRequest -> MR.strings.bad_request_error_message
        is Error.ApiError -> type.errorMessage
    }.desc()

/**
 * Every resource has its own title and there is no else branch. Adding a resource to ApiException
 * therefore fails compilation until it gets a title here.
 */
val ApiException.Resource.errorTitle: StringResource
    get() = when (this) {
        ApiException.Resource.GetActivityCodes -> MR.strings.get_activity_codes_error_title
        ApiException.Resource.GetAvailableTimeOff -> MR.strings.get_available_time_off_error_title
        ApiException.Resource.GetFeatureToggles -> MR.strings.get_feature_toggles_error_title
        ApiException.Resource.GetManagementUnit -> MR.strings.get_management_unit_error_title
        ApiException.Resource.GetUser -> MR.strings.get_user_error_title
        ApiException.Resource.GetUserSchedule -> MR.strings.get_user_schedule_error_title
        ApiException.Resource.PostNotificationsPushRegistrations -> MR.strings.post_notifications_push_registrations_error_title
        ApiException.Resource.DeleteNotificationsPushRegistrations -> MR.strings.delete_notifications_push_registrations_error_title
        ApiException.Resource.CreateTimeOffRequest -> MR.strings.create_time_off_request_error_title
        ApiException.Resource.UpdateTimeOffRequest -> MR.strings.update_time_off_request_error_title
        ApiException.Resource.GetTimeOffRequests -> MR.strings.get_time_off_requests_error_title
        ApiException.Resource.GetTimeOffRequest -> MR.strings.get_time_off_request_error_title
        ApiException.Resource.GetWaitlistPositions -> MR.strings.get_waitlist_positions_error_title
    }

/**
 * Only TooManyRequestsError gets the rate-limit title. An ApiError whose type is TooManyRequests
 * gets its resource's title instead, such as the user schedule title for GetUserSchedule, paired
 * with the too_many_requests message.
 */
val Error.errorTitle: StringDesc
    get() = when (this) {
        is Error.TooManyRequestsError -> MR.strings.rate_limit_title
        is Error.ApiError -> resource.errorTitle
        else -> MR.strings.error_title
    }.desc()
