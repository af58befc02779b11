/*
 * Bundles a user id with a CacheAction as one immutable value.
 */
package com.daldario.purecloud.wfmshared.domain.entities

data class UserGet constructor(
    val userId: String,
    val cacheAction: CacheAction
)
