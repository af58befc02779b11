package unnamed

import org.kodein.di.DI

/**
 * The passed block declares no bindings.
 */
val storeModule: DI.Module by DI.Module {
}
