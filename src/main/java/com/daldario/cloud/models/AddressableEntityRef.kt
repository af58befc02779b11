package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * A reference to an addressable entity.
 *
 * @param id Resource identifier
 * @param selfUri The URI for this object
 */
@Serializable
data class AddressableEntityRef(

    val id: kotlin.String? = null,

    val selfUri: kotlin.String? = null
)
