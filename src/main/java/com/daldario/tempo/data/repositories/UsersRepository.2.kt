/*
 * Fetches the logged-in user and looked-up users through the api supplier and caches both results.
 * getUsersInfo splits the ids into requests of 50, sends one postUsersSearch per chunk, and caches
 * the list of responses under the joined ids. refresh clears only the logged-in user entry.
 */
package com.daldario.tempo.data.repositories

import com.daldario.cloud.models.UserSearchCriteria
import com.daldario.cloud.models.UserSearchRequest
import com.daldario.tempo.domain.common.ApiException
import unnamed.EnumValue
import unnamed.Expiration
import unnamed.KeyedCache
import unnamed.ItemA
import unnamed.SuspendingService
import unnamed.Supplier2
import unnamed.UsersSearchResult

class UsersRepository(
    private val api: Supplier2<Expiration>,
    private val loggedInUserResultCache: KeyedCache<Unit, ItemA>,
    private val usersSearchResultCache: KeyedCache<String, UsersSearchResult>
) : SuspendingService {

    /**
     * Keyed by Unit, so the cache holds a single logged-in user result.
     */
    override suspend fun getLoggedInUserInfo() = loggedInUserResultCache.getOrLoad(Unit) {
        api().getUsersMe()
    }

    override suspend fun getUsersInfo(userIds: List<String>) = ApiException.Resource.PostUsersSearch.execute {
        // Ceiling division gives the request count: 120 ids give (120+49)/50 = 3 requests, and an
        // empty list gives 0, so no call is made. The cache key depends on id order.
        usersSearchResultCache.getOrLoad(userIds.joinToString()) {
            (1..(userIds.size + 49) / 50).map { page ->
                api().postUsersSearch(UserSearchCriteriaFactory.createUserSearchRequest(page, userIds))
            }
        }
    }

    override suspend fun refresh() {
        loggedInUserResultCache.invalidate(Unit)
    }

    /**
     * The sublist end is capped at the list size, so page 3 of 120 ids takes indexes 100 until
     * 120. pageNumber stays 1, and the chunk is chosen by the sublist alone.
     */
    object UserSearchCriteriaFactory {

        // Builds the search request for one page of 50 user ids.
        fun createUserSearchRequest(peopleInfoRequestPage: Int, userIds: List<String>) = UserSearchRequest(
            pageSize = 50,
            pageNumber = 1,
            listOf(
                UserSearchCriteria(
                    type = EnumValue(UserSearchCriteria.Type.EXACT),
                    values = userIds.subList((peopleInfoRequestPage - 1) * 50, if (userIds.size > peopleInfoRequestPage * 50) peopleInfoRequestPage * 50 else userIds.size),
                    operator = EnumValue(UserSearchCriteria.Operator.OR),
                    fields = listOf("id")
                )
            )
        )
    }
}
