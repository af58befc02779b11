/*
 * These are the status values a date's available time off maps to, as returned by
 * availableStatusFor for a requested duration.
 */
package com.daldario.purecloud.wfmshared.presentation.entities

enum class AvailableTimeOffStatus { NO_STATUS, FIRE, HOT, RED_HOT }
