package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.TypedValue

/**
 * One criterion of a user search: the fields to look in and the values (or one value, several
 * joined with "|") to look for.
 */
@Serializable
data class UserSearchCriteria(
    val type: TypedValue<Type>? = null,
    val fields: List<String>? = null,
    val values: List<String>? = null,
    val operator: TypedValue<Operator>? = null,
    val field: String? = null,
    val value: String? = null
) {
    /**
     * How values match: exactly or as a substring.
     */
    @Serializable
    enum class Type { EXACT, CONTAINS }

    /**
     * How several values combine.
     */
    @Serializable
    enum class Operator { AND, OR }
}
