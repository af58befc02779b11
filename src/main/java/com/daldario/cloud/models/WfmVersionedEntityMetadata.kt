/*
 * Serializable version metadata; version, modifier and modification date are required, creator
 * fields optional.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class WfmVersionedEntityMetadata(
    val version: Int,
    val modifiedBy: UserReference,
    val dateModified: String,
    val createdBy: UserReference? = null,
    val dateCreated: String? = null
)
