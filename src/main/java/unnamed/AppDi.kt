package unnamed

import org.kodein.di.DI

/**
 * The application's DI container.
 */
fun appDi(): DI = AuthListenerHolder.getDi()
