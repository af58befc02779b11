/*
 * Asks the settings repository whether selecting a lower environment is allowed, returning its
 * Result as is.
 */
package com.daldario.purecloud.wfmshared.domain.usecases

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.LowerEnvironmentSelectionPermission
import com.daldario.purecloud.wfmshared.domain.repositories.ISettingsRepository

class GetLowerEnvironmentSelectionUseCase(
    private val settings: ISettingsRepository
) : UseCase<Unit, LowerEnvironmentSelectionPermission> {
    override suspend fun invoke(unit: Unit): Result<LowerEnvironmentSelectionPermission> {
        // No input is needed; the Unit argument only fits the UseCase shape.
        return settings.getAllowLowerEnvironmentSelection()
    }
}
