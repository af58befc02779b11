/*
 * Defines a group record that kotlinx.serialization can encode and decode. Only name, type,
 * rulesVisible and visibility are required; every other property defaults to null, so decoding
 * accepts input that leaves them out. The nested enums tie lowercase wire strings to constants.
 */
package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Group(
    val name: String,
    val type: Type,
    val rulesVisible: Boolean,
    val visibility: Visibility,
    val id: String? = null,
    val description: String? = null,
    val dateModified: String? = null,
    val memberCount: Long? = null,
    val state: State? = null,
    val version: Int? = null,
    val images: List<UserImage>? = null,
    val addresses: List<GroupContact>? = null,
    val chat: Chat? = null,
    val owners: List<User>? = null,
    @SerialName("selfUri") val selfUri: String? = null
) {

    @Suppress("unused")
    @Serializable
    enum class Type {
        /**
         * SerialName sets the wire string, so "official" decodes to OFFICIAL.
         */
        @SerialName("official")
        OFFICIAL,

        @SerialName("social")
        SOCIAL
    }

    @Suppress("unused")
    @Serializable
    enum class Visibility {
        @SerialName("public")
        PUBLIC,

        @SerialName("owners")
        OWNERS,

        @SerialName("members")
        MEMBERS
    }

    @Suppress("unused")
    @Serializable
    enum class State {
        /**
         * The state property is nullable, so a missing state decodes as null rather than any of
         * these constants.
         */
        @SerialName("active")
        ACTIVE,

        @SerialName("inactive")
        INACTIVE,

        @SerialName("deleted")
        DELETED
    }
}
