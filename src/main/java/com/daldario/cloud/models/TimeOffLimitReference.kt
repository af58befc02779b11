/*
 * Serializable reference holding only an optional id and selfUri, each defaulting to null.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class TimeOffLimitReference(
    val id: String? = null,
    val selfUri: String? = null
) {

}
