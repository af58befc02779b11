package unnamed

import org.kodein.di.DI

/**
 * The use cases over the repositories, registered by bindUseCases.
 */
val domainUtilModule by DI.Module { bindUseCases() }
