/*
 * Holds a team's data for kotlinx serialization; only the name must be supplied.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from decoded input.
 */
@Serializable
/**
 * Team
 */
data class Team(
    val name: String,
    val id: String? = null,
    val division: WritableDivision? = null,
    val description: String? = null,
    val dateCreated: String? = null,
    val dateModified: String? = null,
    val memberCount: Long? = null,
    val selfUri: String? = null
) {

}
