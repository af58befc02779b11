/*
 * Serializable record of roles, permission strings and permission policies, each list defaulting
 * to null when absent.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable

@Serializable
data class UserAuthorization (
  val roles: List<DomainRole>? = null,
  val unusedRoles: List<DomainRole>? = null,
  val permissions: List<String>? = null,
  val permissionPolicies: List<ResourcePermissionPolicy>? = null
)
