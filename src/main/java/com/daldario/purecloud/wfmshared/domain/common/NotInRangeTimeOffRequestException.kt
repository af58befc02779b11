/*
 * An exception with an optional cause, whose type marks an out-of-range time-off request.
 */
package com.daldario.purecloud.wfmshared.domain.common

class NotInRangeTimeOffRequestException(cause: Throwable? = null) : Exception(cause)
