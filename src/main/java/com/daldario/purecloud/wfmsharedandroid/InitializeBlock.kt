/*
 * Sets up a DI main builder by extending the shared base container, then adding a platform module
 * built from the stored application and user agent.
 */
package com.daldario.purecloud.wfmsharedandroid

import android.app.Application

import com.daldario.purecloud.wfmshared.baseKodein
import com.daldario.purecloud.wfmshared.di.platformModule

import m.b.a.b_2

import org.kodein.di.DI

internal class InitializeBlock(val application: Application, val userAgent: String): (DI.MainBuilder) -> Unit {
    override fun invoke(p1: DI.MainBuilder) {
        // Base bindings are added before the platform module.
        p1.extend(baseKodein, false, b_2.a)
        p1.k(platformModule(application, userAgent), false)
    }
}
