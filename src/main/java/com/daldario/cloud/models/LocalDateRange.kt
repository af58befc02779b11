/*
 * Serializable date range holding its start and end as unparsed strings.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class LocalDateRange(
    val startDate: String,
    val endDate: String
)
