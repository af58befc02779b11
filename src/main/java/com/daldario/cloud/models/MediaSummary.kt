package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * Media summary, split by contact center and enterprise.
 **/

@Serializable
data class MediaSummary(
    val contactCenter: MediaSummaryDetail? = null,
    val enterprise: MediaSummaryDetail? = null
)
