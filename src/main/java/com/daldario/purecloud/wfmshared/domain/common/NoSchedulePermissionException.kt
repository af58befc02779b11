/*
 * An exception with an optional cause, whose type marks missing schedule permission.
 */
package com.daldario.purecloud.wfmshared.domain.common

class NoSchedulePermissionException(cause: Throwable? = null) : Exception(cause)
