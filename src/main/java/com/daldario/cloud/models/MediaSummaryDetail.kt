/*
 * Serializable holder for two optional integer counts; either field left out of the input decodes
 * as null.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class MediaSummaryDetail(
    val active: Int? = null,
    val acw: Int? = null,
)
