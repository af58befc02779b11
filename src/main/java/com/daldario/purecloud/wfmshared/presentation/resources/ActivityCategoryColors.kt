/*
 * Maps each activity category to a shared color and returns its ColorDesc, so screens can tint an
 * activity by its category.
 */
package com.daldario.purecloud.wfmshared.presentation.resources

import com.daldario.purecloud.wfmshared.domain.entities.ActivityCode
import com.daldario.purecloud.wfmshared.util.resources.ColorDesc
import com.daldario.purecloud.wfmshared.util.resources.CommonColors

/**
 * The when has no else branch, so it compiles only while it covers every category. UNSCHEDULED and
 * UNAVAILABLE share one color, so the UI cannot tell them apart by color.
 */
val ActivityCode.Category.color: ColorDesc
    get() = when (this) {
        ActivityCode.Category.ON_QUEUE -> CommonColors.CATEGORY_ON_QUEUE_WORK
        ActivityCode.Category.BREAK -> CommonColors.CATEGORY_BREAK
        ActivityCode.Category.MEAL -> CommonColors.CATEGORY_MEAL
        ActivityCode.Category.MEETING -> CommonColors.CATEGORY_MEETING
        ActivityCode.Category.OFF_QUEUE_WORK -> CommonColors.CATEGORY_OFF_QUEUE_WORK
        ActivityCode.Category.TIME_OFF -> CommonColors.CATEGORY_TIME_OFF
        ActivityCode.Category.TRAINING -> CommonColors.CATEGORY_TRAINING
        ActivityCode.Category.UNSCHEDULED,
        ActivityCode.Category.UNAVAILABLE -> CommonColors.CATEGORY_UNAVAILABLE
    }.description
