/*
 * Serializable record of optional employer details for one employee.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * Null defaults let kotlinx decoding succeed when any field is missing.
 */
@Serializable
data class EmployerInfo(
    val officialName: String? = null,
    val employeeId: String? = null,
    val employeeType: String? = null,
    val dateHire: String? = null
)
