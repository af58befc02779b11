package com.daldario.purecloud.wfmandroid

import android.app.Application

import com.google.firebase.crashlytics.FirebaseCrashlytics

import org.kodein.di.DI
import org.kodein.di.DIAware

import unnamed.DiProvider
import unnamed.setUpDependencies

class WFMApplication : Application(), DIAware {

    /**
     * Set in onCreate before any other component runs; reading it earlier throws
     * UninitializedPropertyAccessException, since lateinit has no default value.
     */
    override lateinit var di: DI

    override fun onCreate() {
        super.onCreate()
        // The container is also published globally for code that has no context.
        di = DI { setUpDependencies(this@WFMApplication) }.also { DiProvider.di = it }
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }
}
