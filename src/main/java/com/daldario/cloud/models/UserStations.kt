package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * User Station information
 *
 * @property associatedStation Station to which the user is associated
 * @property lastAssociatedStation Previously associated station
 */
@Serializable
data class UserStations(
    val associatedStation: UserStation? = null,
    val effectiveStation: UserStation? = null,
    val defaultStation: UserStation? = null,
    val lastAssociatedStation: UserStation? = null
)
