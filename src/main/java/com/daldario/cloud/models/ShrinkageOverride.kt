/*
 * Serializable record pairing an interval index with a shrinkage percent that defaults to null
 * when omitted.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class ShrinkageOverride(
    val intervalIndex: Int,
    val shrinkagePercent: Double? = null
)
