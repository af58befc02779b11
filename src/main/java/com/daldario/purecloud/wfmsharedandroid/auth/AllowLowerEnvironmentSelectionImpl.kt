/*
 * Answers the authenticator's synchronous question of whether lower environments may be selected.
 * It blocks the calling thread inside runBlocking until the app view model's permission lookup
 * returns.
 */
package com.daldario.purecloud.wfmsharedandroid.auth

import com.daldario.purecloud.wfmshared.domain.entities.LowerEnvironmentSelectionPermission
import com.daldario.purecloud.wfmshared.presentation.viewmodels.IAppViewModel
import com.ralrito.purecloud.android.session.authenticator.AllowLowerEnvironmentSelectionInterface

import kotlinx.coroutines.runBlocking

internal class AllowLowerEnvironmentSelectionImpl(val appViewModel: IAppViewModel): AllowLowerEnvironmentSelectionInterface {
    override fun isLowerEnvironmentSelectionAllowed(): Boolean {
        // Only the exact AllowLowerEnvironmentSelection value gives true; every other permission
        // gives false.
        return runBlocking { appViewModel.getLowerEnvironmentSelectionPermission() == LowerEnvironmentSelectionPermission.AllowLowerEnvironmentSelection }
    }
}
