package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * Error Detail information.
 */
@Serializable
data class Detail(
    val errorCode: String,
    val fieldName: String,
    val entityId: String,
    val entityName: String,
)
