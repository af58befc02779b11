/*
 * Gives each activity category a localized label as a StringDesc, built from the MR string
 * resources.
 */
package com.daldario.purecloud.wfmshared.presentation.resources

import com.daldario.purecloud.wfmshared.MR
import com.daldario.purecloud.wfmshared.domain.entities.ActivityCode

import dev.icerock.moko.resources.desc.StringDesc
import dev.icerock.moko.resources.desc.desc

/**
 * As with the color mapping, UNSCHEDULED and UNAVAILABLE both get the unavailable label. This
 * property is the fallback text for displayName and descriptionDesc.
 */
val ActivityCode.Category.description: StringDesc
    get() = when (this) {
        ActivityCode.Category.ON_QUEUE -> MR.strings.activity_on_queue_work
        ActivityCode.Category.BREAK -> MR.strings.activity_break
        ActivityCode.Category.MEAL -> MR.strings.activity_meal
        ActivityCode.Category.MEETING -> MR.strings.activity_meeting
        ActivityCode.Category.OFF_QUEUE_WORK -> MR.strings.activity_off_queue_work
        ActivityCode.Category.TIME_OFF -> MR.strings.activity_time_off
        ActivityCode.Category.TRAINING -> MR.strings.activity_training
        ActivityCode.Category.UNSCHEDULED,
        ActivityCode.Category.UNAVAILABLE -> MR.strings.activity_unavailable
    }.desc()
