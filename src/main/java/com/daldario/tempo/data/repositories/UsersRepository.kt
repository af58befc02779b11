package com.daldario.tempo.data.repositories

import com.daldario.cloud.models.UserSearchCriteria
import com.daldario.cloud.models.UserSearchRequest
import com.daldario.tempo.domain.common.ApiException
import kotlin.math.ceil
import unnamed.EnumValue
import unnamed.KeyedCache
import unnamed.LoggedInUser
import unnamed.SuspendingService
import unnamed.User as UserDto
import unnamed.UserId
import unnamed.UserImage
import unnamed.UserInfo
import unnamed.UsersApi

internal class UsersRepository(
    private val api: () -> UsersApi,
    private val loggedInUserCache: KeyedCache<Unit, LoggedInUser>,
    private val usersSearchResultCache: KeyedCache<String, UserInfo?>
) : SuspendingService {

    override suspend fun fetchPending(): Result<LoggedInUser> = loggedInUserCache.getOrUpdate(Unit) { getLoggedInUserInfo() }

    override suspend fun saveItems(items: List<String>): Result<Map<String, UserInfo?>> = getUsersInfo(items)

    /**
     * Only the logged-in user cache is cleared; search results stay cached.
     */
    override suspend fun refresh() {
        loggedInUserCache.remove(Unit)
    }


    suspend fun getLoggedInUserInfo(): Result<LoggedInUser> {
        return ApiException.Resource.GetUser.execute {
            // Requests the "authorization" expansion so the permission checks below have data.
            val user = api().getUser(listOf("authorization"))
            // Push notification management needs both the create and the delete permission.
            LoggedInUser(
                userId = UserId(user.id),
                userName = user.name ?: "",
                hasScheduleManagementPermission = hasPermission(user, WFM_VIEW_SCHEDULE_PERMISSION),
                hasTimeOffPermission = hasPermission(user, WFM_SUBMIT_TIME_OFF_PERMISSION),
                hasPushNotificationManagementPermission = hasPermission(user, PUSH_NOTIFICATION_REGISTRATION_CREATE) &&
                        hasPermission(user, PUSH_NOTIFICATION_REGISTRATION_DELETE),
                hasShiftTradePermission = hasPermission(user, WFM_SHIFT_TRADE_PARTICIPATE_PERMISSION),
                hasTempoAccessPermission = hasPermission(user, MOBILE_TEMPO_VIEW_PERMISSION),
                hasAdherenceExceptionsPermission = hasPermission(user, WFM_ADHERENCE_SUBMIT_EXCEPTIONS_PERMISSION),
                hasPossibleWorkShiftsPermission = hasPermission(user, WFM_AGENT_POSSIBLE_WORK_SHIFTS_VIEW)
            )
        }
    }
    /**
     * Fetches information about multiple users identified by their IDs.
     *
     * The lookup goes through the cache (`usersSearchResultCache`). When the cache needs
     * to load data, the full list of requested user IDs is searched at the data source.
     *
     * @param userIds The list of user IDs for which information is to be fetched.
     * @return A [Result] wrapping a map containing information about the requested users, where
     * each entry maps a user ID to their corresponding [UserInfo].
     */
    suspend fun getUsersInfo(userIds: List<String>): Result<Map<String, UserInfo?>> {
        // Any exception from the cache or the search becomes a failed Result instead of
        // propagating.
        return runCatching {
            // The loader ignores the key it is given and searches the full id list.
            usersSearchResultCache.bulkGetOrUpdate(userIds) { _ ->
                fetchUsers(userIds)
            }
        }
    }

    /**
     * Fetches user profiles from the API based on the given list of user IDs.
     *
     * The function fetches the user profiles using paginated search requests, then combines
     * the results into a map of user IDs to user profiles.
     *
     * @param userIds The list of user IDs for which profiles are to be fetched.
     * @return A map associating user IDs with their corresponding user profiles.
     */
    private suspend fun fetchUsers(userIds: List<String>): Map<String, UserInfo?> {
        val allUsers = mutableListOf<UserDto>()

        val firstResponse = api().postUsersSearch(
            UserSearchCriteriaFactory
                .createUserSearchRequest(1, userIds))
        allUsers.addAll(firstResponse.results ?: emptyList())

        // Continues from the page number the server echoed back, so later pages follow whatever
        // page it reports for the first request.
        var page = firstResponse.pageNumber + 1
        // Page count comes from the number of requested ids, not from the response. For example,
        // 120 ids at 50 per page gives ceil(2.4) = 3, so pages 2 and 3 follow the first. With no
        // ids this is 0 and only page 1 is sent.
        val totalPages = ceil(userIds.size / USER_PAGE_SIZE.toFloat())

        while (page <= totalPages) {
            val response = api().postUsersSearch(
                UserSearchCriteriaFactory
                    .createUserSearchRequest(page, userIds))
            response.results?.let { allUsers.addAll(it) }
            page++
        }

        // Keyed by returned id: ids the search does not return are absent from the map, and a
        // duplicate id keeps its last entry.
        return allUsers.associateBy(
            keySelector = { it.id },
            valueTransform = {
                UserInfo(
                    userId = UserId(it.id),
                    userName = it.name ?: "",
                    images = it.images?.map { image -> UserImage(image.resolution, image.imageUri) }
                )
            })
    }

    private fun hasPermission(user: UserDto, permission: String): Boolean {
        // A user with no authorization list has no permissions.
        return user.authorization?.contains(permission) == true
    }

    internal object UserSearchCriteriaFactory {
        fun createUserSearchRequest(pageNumber : Int, userIdsList: List<String>) : UserSearchRequest =
            UserSearchRequest(
                USER_PAGE_SIZE,
                pageNumber,
                listOf(
                    UserSearchCriteria(type = EnumValue(UserSearchCriteria.Type.EXACT), fields = listOf(DEFAULT_FIELD), values = userIdsList),
                )
            )

    }
}

private const val USER_PAGE_SIZE = 50
private const val DEFAULT_FIELD = "id"
private const val WFM_VIEW_SCHEDULE_PERMISSION = "wfm:agentSchedule:view"
private const val WFM_SUBMIT_TIME_OFF_PERMISSION = "wfm:agentTimeOffRequest:submit"
private const val WFM_SHIFT_TRADE_PARTICIPATE_PERMISSION = "wfm:agentShiftTradeRequest:participate"
private const val WFM_ADHERENCE_SUBMIT_EXCEPTIONS_PERMISSION = "wfm:agentAdherenceExplanation:submit"
private const val PUSH_NOTIFICATION_REGISTRATION_CREATE = "pushnotification:registration:create"
private const val PUSH_NOTIFICATION_REGISTRATION_DELETE = "pushnotification:registration:delete"
private const val  MOBILE_TEMPO_VIEW_PERMISSION = "mobile:tempo:view"
private const val WFM_AGENT_POSSIBLE_WORK_SHIFTS_VIEW = "wfm:agentPossibleWorkShifts:view"
