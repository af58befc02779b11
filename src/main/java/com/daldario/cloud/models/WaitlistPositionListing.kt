/*
 * Serializable wrapper holding a required list of waitlist position entities.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class WaitlistPositionListing(
    val entities: List<WaitlistPosition>
)
