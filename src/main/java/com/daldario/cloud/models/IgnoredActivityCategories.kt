/*
 * Wraps a category list, which defaults to null when the field is absent.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class IgnoredActivityCategories(
    val values: List<IgnoredActivityCategory>? = null
)
