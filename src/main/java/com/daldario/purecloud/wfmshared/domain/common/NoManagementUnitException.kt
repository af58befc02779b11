/*
 * An exception with an optional cause, whose type marks the no-management-unit case.
 */
package com.daldario.purecloud.wfmshared.domain.common

class NoManagementUnitException(cause: Throwable? = null) : Exception(cause)
