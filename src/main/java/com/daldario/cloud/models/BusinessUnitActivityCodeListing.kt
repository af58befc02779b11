package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * Decoding fails without an entities key; an empty list decodes fine.
 */
@Serializable
data class BusinessUnitActivityCodeListing(
    val entities: List<BusinessUnitActivityCode>
)
