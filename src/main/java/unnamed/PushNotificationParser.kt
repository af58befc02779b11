package unnamed

import com.daldario.purecloud.wfmshared.domain.entities.PushNotification
import com.daldario.purecloud.wfmshared.domain.repositories.IPushNotificationsRepository

/**
 * Reads the `type` and `data` of a push message. A type it does not know gives null (nothing to show); a
 * payload that does not decode comes back as a failure.
 */
class PushNotificationParser(private val repository: IPushNotificationsRepository) {
    fun parse(type: String, data: String): Result<PushNotification?> =
        runCatching { repository.parseNotification(type, data) }
}
