/*
 * An exception with an optional cause, whose type marks a disallowed time-off update.
 */
package com.daldario.purecloud.wfmshared.domain.common

class NotAllowedUpdateTimeOffRequestException(cause: Throwable? = null) : Exception(cause)
