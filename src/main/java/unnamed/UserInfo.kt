package unnamed

/** Another user as found by a user search: id, name and profile images. */
data class UserInfo(
    val userId: UserId,
    val userName: String,
    val images: List<UserImage>?,
)
