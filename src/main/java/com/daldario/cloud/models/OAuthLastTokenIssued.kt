/*
 * Serializable holder for one optional issue date, kept as an unparsed string and null when
 * absent.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class OAuthLastTokenIssued(val dateIssued: String? = null)
