package unnamed

import org.kodein.di.DI

/**
 * Delegated to DI.d; the passed block declares no bindings.
 */
val storeModule: DI.Module by DI.d {
}
