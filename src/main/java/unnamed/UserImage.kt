package unnamed

/** One profile image of a user at one resolution. */
data class UserImage(val resolution: String?, val imageUri: String?)
