/*
 * String constants: a cache key for stored time-off requests, plus codes identifying validation
 * failures and refused updates for time-off requests.
 */
@file:JvmName("TimeOffRequestRepositoryKt")

package com.daldario.purecloud.wfmshared.data.repositories

const val timeOffRequestsCacheKey = "timeOffRequestsCache"

const val VALIDATION_FAILURE_OVERLAPPING_PARTIAL_DAY_TOR    = "wfm.validationFailure.overlapping.partialDayTimeOffRequest"
const val VALIDATION_FAILURE_VALUE_NOT_IN_RANGE_TOR         = "wfm.validationFailure.valueNotInRange.timeOffRequestSubmission"
const val VALIDATION_FAILURE_OVERLAPPING_FULL_DAY_TOR       = "wfm.validationFailure.overlapping.fullDayTimeOffRequest"
/**
 * This code marks an update that is not allowed, unlike the three validation-failure codes above.
 */
const val VALIDATION_FAILURE_TIME_OFF_NOT_PATCHABLE         = "wfm.notAllowed.updateTimeOffRequest"
