package unnamed

import org.kodein.di.DI

/**
 * Bindings for this module are registered by ModuleInitializers, case 9.
 */
val domainUtilModule by DI.Module(init = ModuleInitializers(9))
