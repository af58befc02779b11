package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Receives the device's push token from the messaging library and registers it with the server for the
 * signed-in user. A failed token request registers nothing.
 */
class PushTokenListener : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) return
        val token = task.result ?: return
        AuthListenerHolder.getDi().direct.instance<NotificationRegistrar>().registerToken(token)
    }
}
