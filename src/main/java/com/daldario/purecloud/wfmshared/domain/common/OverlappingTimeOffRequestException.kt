/*
 * An exception with an optional cause, whose type marks overlapping time-off requests.
 */
package com.daldario.purecloud.wfmshared.domain.common

class OverlappingTimeOffRequestException(cause: Throwable? = null) : Exception(cause)
