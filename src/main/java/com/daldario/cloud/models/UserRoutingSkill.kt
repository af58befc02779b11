/*
 * Models a user's routing skill for kotlinx.serialization, where every field is nullable and
 * defaults to null, so JSON missing any key still decodes.
 */
package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserRoutingSkill(

    @SerialName("id")
    val id: String? = null,

    @SerialName("name")
    val name: String? = null,

    @SerialName("proficiency")
    val proficiency: Double? = null,

    @SerialName("state")
    val state: State? = null,

    @SerialName("skillUri")
    val skillUri: String? = null,

    @SerialName("selfUri")
    val selfUri: String? = null,

    ) {

    /**
     * Each state is read and written as its lowercase JSON string; under default Json settings,
     * any other string fails decoding.
     */
    @Serializable
    enum class State {
        @SerialName("active")
        ACTIVE,
        @SerialName("inactive")
        INACTIVE,
        @SerialName("deleted")
        DELETED,
    }
}
