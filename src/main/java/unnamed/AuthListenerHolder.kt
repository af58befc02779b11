package unnamed

import org.kodein.di.DI
import org.kodein.di.LazyDI
import org.kodein.di.instance

object AuthListenerHolder {
    /**
     * This must be assigned before di is read, or the access throws.
     */
    lateinit var kodein: DI

    fun getDi(): DI = kodein

    /**
     * Resolves the container only on first use, so it may be created before kodein is assigned.
     */
    fun lazyDi(): DI = LazyDI { kodein }

    fun configureAuth(apiUrl: String, accessToken: String) {
        val authListener: Listenable by getDi().instance()
        authListener.updateListener(AuthListener(apiUrl, accessToken))
    }
}
