/*
 * Converts a domain Activity into the schedule view model's ActivityInfo, taking its color from
 * the activity's category and its description and time-range text from resource extensions.
 */
package com.daldario.purecloud.wfmshared.presentation.features.schedule

import com.daldario.purecloud.wfmshared.domain.entities.Activity
import com.daldario.purecloud.wfmshared.presentation.resources.color
import com.daldario.purecloud.wfmshared.presentation.resources.descriptionDesc
import com.daldario.purecloud.wfmshared.presentation.resources.timeRange
import com.daldario.purecloud.wfmshared.presentation.viewmodels.IScheduleViewModel

/**
 * The getter builds a fresh ActivityInfo on every read and always passes false for both leading
 * boolean arguments.
 */
val Activity.toActivityInfo: IScheduleViewModel.ActivityInfo
    get() = IScheduleViewModel.ActivityInfo(
        false,
        false,
        this.category.color,
        this.descriptionDesc,
        this.timeRange,
    )
