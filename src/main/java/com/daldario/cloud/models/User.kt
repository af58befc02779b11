/*
 * Holds a user record that kotlinx.serialization encodes and decodes, with a nested enum for the
 * account state. Only id and selfUri must be present when decoding. Every other property defaults
 * to null, so an absent field decodes as null instead of failing.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * The manager property is itself a User, so a decoded user can carry managers nested as deep as
 * the input goes.
 */
@Serializable
data class User(
    val id: String,
    val selfUri: String,
    val name: String? = null,
    val division: Division? = null,
    val chat: Chat? = null,
    val department: String? = null,
    val email: String? = null,
    val primaryContactInfo: List<Contact>? = null,
    val addresses: List<Contact>? = null,
    val state: State? = null,
    val title: String? = null,
    val username: String? = null,
    val manager: User? = null,
    val images: List<UserImage>? = null,
    val version: Int? = null,
    val certifications: List<String>? = null,
    val biography: Biography? = null,
    val employerInfo: EmployerInfo? = null,
    val routingStatus: RoutingStatus? = null,
    val presence: UserPresence? = null,
    val integrationPresence: UserPresence? = null,
    val conversationSummary: UserConversationSummary? = null,
    val outOfOffice: OutOfOffice? = null,
    val geolocation: Geolocation? = null,
    val station: UserStations? = null,
    val authorization: UserAuthorization? = null,
    val profileSkills: List<String>? = null,
    val locations: List<Location>? = null,
    val groups: List<Group>? = null,
    val team: Team? = null,
    val skills: List<UserRoutingSkill>? = null,
    val languages: List<UserRoutingLanguage>? = null,
    val acdAutoAnswer: Boolean? = null,
    val languagePreference: String? = null,
    val lastTokenIssued: OAuthLastTokenIssued? = null,
    val dateLastLogin: String? = null
)
{
    @kotlinx.serialization.Serializable
    enum class State {
        /**
         * Each constant maps to the lowercase wire name in its SerialName, so the string active
         * decodes to ACTIVE and encodes back the same way.
         */
        @kotlinx.serialization.SerialName("active")
        ACTIVE,
        @kotlinx.serialization.SerialName("inactive")
        INACTIVE,
        @kotlinx.serialization.SerialName("deleted")
        DELETED
    }
}
