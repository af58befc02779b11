/*
 * Declares androidPresenterModule as a Kodein DI.Module whose init block is BindingsHandler with
 * selector 5.
 */
package unnamed

import org.kodein.di.DI

val androidPresenterModule: DI.Module by DI.Module(init = BindingsHandler(5))
