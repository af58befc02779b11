/*
 * Carries no message or cause, so callers can only match on its type.
 */
package com.daldario.tempo.domain.common

class InvalidFinalizeTradeRequestException : Exception(null as Throwable?)
