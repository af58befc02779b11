package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * This data class represents how the platform details an error.
 */
@Serializable
data class ErrorBody(
    val message: String,
    val code: String,
    val status: Int,
    val entityId: String? = null,
    val entityName: String? = null,
    val messageWithParams: String? = null,
    val messageParams: Map<String, String>? = null,
    val contextId: String? = null,
    val details: List<Detail>? = null,
    val errors: List<ErrorBody>? = null
)
