package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * Either the entities or a downloadUrl to fetch them from; both keys may be absent.
 */
@Serializable
data class BusinessUnitActivityCodeListing(
    val entities: List<BusinessUnitActivityCode>? = null,
    val downloadUrl: String? = null
)
