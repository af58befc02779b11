package com.daldario.purecloud.wfmandroid

import android.app.Application

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

import org.kodein.di.DI
import org.kodein.di.DIAware

import unnamed.AuthListenerHolder as DiProvider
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
        di = DI { setUpDependencies(this@WFMApplication) }.also { DiProvider.kodein = it }
        // Android starts Firebase from its init provider before this runs; hosts that create the provider later
        // (such as Robolectric) need it started here. A second call does nothing.
        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }
}
