/*
 * Builds the Kodein "Platform" module, which binds the application as both Application and
 * Context, gives a Locale read from that context, and creates an AuthHelper that sets up
 * PureCloudSessionHelper. The locale comes from the context's configuration, and whether lower
 * environments may be selected comes from the bound IAppViewModel.
 */
package com.daldario.purecloud.wfmshared.di

import android.app.Application
import android.content.Context
import com.daldario.purecloud.wfmshared.TempoConfig
import com.daldario.purecloud.wfmshared.presentation.viewmodels.IAppViewModel
import com.daldario.purecloud.wfmsharedandroid.auth.AllowLowerEnvironmentSelectionImpl
import com.daldario.purecloud.wfmsharedandroid.auth.AuthHelper
import com.ralrito.purecloud.android.session.authenticator.AllowLowerEnvironmentSelectionInterface
import com.ralrito.purecloud.android.session.authenticator.PureCloudSessionHelper
import com.ralrito.purecloud.android.session.util.Theme
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.eagerSingleton
import org.kodein.di.instance
import org.kodein.di.singleton
import org.kodein.di.with
import java.util.Locale

/**
 * Picks the first entry of the configuration's locale list, or the older single locale field when
 * that list is empty.
 */
fun Context.getLocale(): Locale {
    val config = this.resources.configuration
    val locales = config.locales
        .takeIf { !it.isEmpty }

    return locales?.get(0) ?: config.locale
}

fun platformModule(application: Application, userAgent: String) = DI.Module("Platform") {
    bind<Application>() with instance(application)

    bind<Context>() with instance(application)

    // A Kodein singleton is built on first retrieval and then cached, so later changes to the
    // device locale are not picked up.
    bind<Locale>() with singleton {
        instance<Context>().getLocale()
    }

    // An eager singleton is built when the container is created, so IAppViewModel must already be
    // resolvable at that point.
    bind<AuthHelper>() with eagerSingleton {
        AuthHelper(application, userAgent).also { helper ->
            // Whether lower environments may be selected is decided by the app view model.
            val allowLowerEnvSelection: AllowLowerEnvironmentSelectionInterface =
                AllowLowerEnvironmentSelectionImpl(instance<IAppViewModel>())

            // Environment flags handed to the session helper.
            val enabledEnvironments =
                if (allowLowerEnvSelection.isLowerEnvironmentSelectionAllowed()) {
                    6
                } else {
                    0
                }

            // Runs once, on the AuthHelper's first and only creation, and passes it the helper's
            // unauthenticated API client and a new AuthListener.
            PureCloudSessionHelper.initialize(
                helper.application,
                helper.userAgent,
                TempoConfig.OAUTH_CLIENT_ID,
                TempoConfig.OAUTH_CLIENT_SECRET,
                enabledEnvironments,
                allowLowerEnvSelection,
                helper.unauthenticatedApiClient,
                helper.AuthListener()
            )

            PureCloudSessionHelper.toggleTheme = Theme.DALDARIO_30
        }
    }
}
