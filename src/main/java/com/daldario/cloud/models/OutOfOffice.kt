/*
 * Serializable out-of-office record whose fields all default to null, so input missing any key
 * still decodes.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class OutOfOffice(
    val id: String? = null,
    val name: String? = null,
    val user: User? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val active: Boolean? = null,
    val indefinite: Boolean? = null,
    val selfUri: String? = null
)
