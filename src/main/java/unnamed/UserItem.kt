package unnamed

/** A colleague the trade can be offered to. */
data class UserItem(val id: UserId, val name: String)
