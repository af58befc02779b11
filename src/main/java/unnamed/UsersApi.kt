package unnamed

import com.daldario.cloud.apis.UsersApiImpl
import com.daldario.cloud.models.UserSearchRequest
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json

/**
 * The users API as the tempo repositories call it. getUser reads the signed-in user ("me").
 */
interface UsersApi {
    /** GET users/me, with the given expansions (e.g. "authorization"). */
    suspend fun getUser(list: List<String>): User

    /** POST users/search; one page of users. */
    suspend fun postUsersSearch(body: UserSearchRequest?): UserSearchResponse

    companion object {
        operator fun invoke(basePath: String, httpClient: HttpClient, json: Json): UsersApi =
            UsersApiImpl(basePath, httpClient, json)
    }
}
