package unnamed

/** The signed-in user and the permissions the app checks. */
data class LoggedInUser(
    val userId: UserId,
    val userName: String,
    val hasScheduleManagementPermission: Boolean,
    val hasTimeOffPermission: Boolean,
    val hasPushNotificationManagementPermission: Boolean,
    val hasShiftTradePermission: Boolean,
    val hasTempoAccessPermission: Boolean,
    val hasAdherenceExceptionsPermission: Boolean,
    val hasPossibleWorkShiftsPermission: Boolean,
)
