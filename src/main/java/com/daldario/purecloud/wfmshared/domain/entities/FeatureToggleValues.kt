/*
 * Defines the toggle keys to request and maps fetched values into FeatureToggles, and JVM callers
 * see these declarations under FeatureTogglesKt.
 */
@file:JvmName("FeatureTogglesKt")

package com.daldario.purecloud.wfmshared.domain.entities

const val FEATURE_TOGGLE_SCHEDULE_PAGE_V2 = "tempo.schedulesUIv2"
const val FULLSTORY = "fullstory"

val RELEVANT_FEATURE_TOGGLES = listOf(FEATURE_TOGGLE_SCHEDULE_PAGE_V2, FULLSTORY)

/**
 * A missing key or a false value gives false.
 */
fun Map<String, Boolean>.toFeatureToggles(): FeatureToggles = FeatureToggles(
    canViewSchedulePageV2 = get(FEATURE_TOGGLE_SCHEDULE_PAGE_V2) == true,
    fullStoryEnabled = get(FULLSTORY) == true
)
