/*
 * Holds one user's conversation summaries split by media type, for serialization with
 * kotlinx.serialization.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys absent from the input decode without error.
 */
@Serializable
data class UserConversationSummary(
        val userId: String? = null,
        val call: MediaSummary? = null,
        val callback: MediaSummary? = null,
        val email: MediaSummary? = null,
        val message: MediaSummary? = null,
        val chat: MediaSummary? = null,
        val socialExpression: MediaSummary? = null,
        val video: MediaSummary? = null
)
