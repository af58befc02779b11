package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * Used to represent a time off request reference
 */
@Serializable
public data class TimeOffRequestReference (
    /**
     * The time off request id
     */
    val id: kotlin.String? = null,
    /**
     * The URI at which the time off request can be viewed
     */
    val selfUri: kotlin.String? = null
)
