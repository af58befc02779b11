/*
 * Carries a reason string as a field, not as the exception's message.
 */
package com.daldario.tempo.domain.common

class TimeOffBalanceFailureException(val reason: String) : Exception(null as Throwable?)
