/*
 * Serializable pair of role id and name; either may be absent and decodes as null.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class DomainRole (
    val id : String? = null,
    val name : String? = null
)
