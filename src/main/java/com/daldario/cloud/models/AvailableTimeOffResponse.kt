/*
 * Serializable wrapper that carries a list of available time-off ranges under a single values key.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
public data class AvailableTimeOffResponse(val values: List<AvailableTimeOffRange>)
