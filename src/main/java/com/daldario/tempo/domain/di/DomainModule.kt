/*
 * Combines the qualifycompletely and scoping modules into one Kodein DI module.
 */
package com.daldario.tempo.domain.di

import org.kodein.di.DI

val domainModule by DI.Module {
    import(qualifycompletely)
    import(scoping)
}
