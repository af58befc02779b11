package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * A notification topic a channel is subscribed to, e.g. v2.users.{id}.tokens.
 */
@Serializable
data class ChannelTopic(
    val id: String,
    val selfUri: String? = null
)
