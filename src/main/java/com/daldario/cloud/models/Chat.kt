package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * The user's chat address. The key may be absent.
 */
@Serializable
data class Chat(
    val jabberId: String? = null
)
