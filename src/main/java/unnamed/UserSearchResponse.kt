package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * One page of a user search: the users found and the page number the server answered for.
 */
@Serializable
data class UserSearchResponse(
    val results: List<@Serializable(with = UserModelSerializer::class) User>? = null,
    val pageNumber: Int = 1,
    val pageSize: Int? = null,
    val total: Long? = null,
    val pageCount: Int? = null
)

/** The user model is written in Java; its generated serializer, seen from Kotlin. */
internal object UserModelSerializer : KSerializer<User> by User.Companion.serializer()
