/*
 * Stores the given lower-environment selection permission through the settings repository in a
 * suspending call, adding no validation or error handling, so the repository's Result, success or
 * failure, is returned as is.
 */
package com.daldario.purecloud.wfmshared.domain.usecases

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.LowerEnvironmentSelectionPermission
import com.daldario.purecloud.wfmshared.domain.repositories.ISettingsRepository

class SetAllowLowerEnvironmentSelectionUseCase(private val settings: ISettingsRepository) : UseCase<LowerEnvironmentSelectionPermission, Unit> {
    override suspend operator fun invoke(param: LowerEnvironmentSelectionPermission): Result<Unit> =
        settings.setAllowLowerEnvironmentSelection(param)
}
