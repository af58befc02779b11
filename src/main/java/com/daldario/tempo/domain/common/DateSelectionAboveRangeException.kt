/*
 * Exception carrying a limit and a strict flag as fields; its message and cause stay null.
 */
package com.daldario.tempo.domain.common

class DateSelectionAboveRangeException(val limit: Int, val strict: Boolean) : Exception(null as Throwable?)
