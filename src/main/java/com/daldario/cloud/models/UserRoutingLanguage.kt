/*
 * Models a user's routing language as a serializable data class; every field is nullable and
 * defaults to null, so missing JSON keys decode as null.
 */
package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserRoutingLanguage(

	val id: String? = null,

	val name: String? = null,

	val proficiency: Double? = null,

	val state: State? = null,

	val languageUri: String? = null,

	val selfUri: String? = null
) {

	/**
	* Values: active,inactive,deleted
	*/
	@Serializable
	enum class State{
		/**
		 * Each constant maps to its lowercase JSON string, so ACTIVE is written and read as
		 * "active".
		 */
		@SerialName(value = "active") ACTIVE,
		@SerialName(value = "inactive") INACTIVE,
		@SerialName(value = "deleted") DELETED
	}

}
