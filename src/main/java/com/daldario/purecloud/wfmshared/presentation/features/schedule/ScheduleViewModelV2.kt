package com.daldario.purecloud.wfmshared.presentation.features.schedule

/**
 * Year limits for supported schedules: this one forward, the next one backward.
 */
const val SCHEDULE_SUPPORTED_NUMBER_OF_FUTURE_YEARS = 3
const val SCHEDULE_SUPPORTED_NUMBER_OF_PREVIOUS_YEARS = 1
