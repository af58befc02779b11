/*
 * Prefixes user ids to form cache keys, and null becomes "me".
 */
@file:JvmName("UsersRepositoryKt")

package com.daldario.purecloud.wfmshared.data.repositories

internal fun cacheKey(userId: String?) = "User:${userId ?: "me"}"
