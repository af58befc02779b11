package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * One permission policy of a user's roles. Every key may be absent.
 */
@Serializable
data class ResourcePermissionPolicy(
    val id: String? = null,
    val domain: String? = null,
    val entityName: String? = null,
    val policyName: String? = null,
    val policyDescription: String? = null,
    val actionSetKey: String? = null,
    val allowConditions: Boolean? = null,
    val actionSet: List<String>? = null
)
