package unnamed

import org.kodein.di.DI
import org.kodein.di.instance

object AuthListenerHolder {
    /**
     * This must be assigned before di is read, or the access throws.
     */
    lateinit var kodein: KodeinContainer

    val di: DI
        get() = kodein

    fun configureAuth(apiUrl: String, accessToken: String) {
        val authListener: Listenable by di.instance()
        authListener.removeListener(Listener3(apiUrl, accessToken))
    }
}
